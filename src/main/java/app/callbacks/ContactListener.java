/*
 * Callback interface that receives a ContactResponse through its one method, onContactLoaded.
 */
package app.callbacks;

import vn.ralrerio.main.models.ContactResponse;

public interface ContactListener {
    void onContactLoaded(ContactResponse contactResponse);
}
