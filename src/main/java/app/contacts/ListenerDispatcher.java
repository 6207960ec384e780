/*
 * One static method accepts a blocked-contacts listener and error text; its body is empty.
 */
package app.contacts;

public final class ListenerDispatcher {

    public static void onBlockedError(BlockedContactAdapter.BlockedContactsListener listener, String error) {
    }
}
