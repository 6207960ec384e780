/*
 * Result callback pair: it delivers either a loaded list of ContactBlock entries or an error
 * message string.
 */
package contactblock;

import java.util.List;

import vn.ralrerio.main.models.ContactBlock;

public interface ContactBlockCallbacks {
    void onContactBlocksLoaded(List<ContactBlock> blocks);
    void onError(String error);
}
