/*
 * Content observer that, on every change notice, asks the ContactManager from peekInstance to
 * reload contacts asynchronously. The Handler given to the constructor decides the thread on which
 * onChange runs.
 */
package util;

import android.database.ContentObserver;
import android.os.Handler;

import app.contacts2.ContactManager;

public class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        ContactManager.peekInstance().loadContactsAsync();
    }
}
