/*
 * Single callback that receives a list of ContactBlock entries whenever that list changes.
 */
package contactblock;

import java.util.List;

import vn.ralrerio.main.models.ContactBlock;

public interface ContactBlockListener {
    void onContactBlocksChanged(List<ContactBlock> blocks);
}
