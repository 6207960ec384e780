package app.net;

/**
 * The body of a callback interface's default method, called by the callbacks that keep it: it does
 * nothing.
 */
public final class RequestCallbacks {
    private RequestCallbacks() {
    }

    public static void finishRequest(Object callback) {
    }

    public static void onUnauthorized(Object callback) {
    }

    public static void onFinish(Object callback) {
    }
}
