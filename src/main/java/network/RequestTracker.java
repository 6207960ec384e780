package network;

/**
 * The body of a callback interface's default method, called by the callbacks that keep it: it does
 * nothing.
 */
public final class RequestTracker {
    private RequestTracker() {
    }

    public static void finish(Object callback) {
    }
}
