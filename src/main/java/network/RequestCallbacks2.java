package network;

/**
 * The body of a callback interface's default method, called by the callbacks that keep it: it does
 * nothing.
 */
public final class RequestCallbacks2 {
    private RequestCallbacks2() {
    }

    public static void onUnauthorized(Object callback) {
    }

    public static void onFinish(Object callback) {
    }
}
