package helpers;

/**
 * The body of a callback interface's default method, called by the callbacks that keep it: it does
 * nothing.
 */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    public static void notifyFinished(Object callback) {
    }

    public static void onRequestFinish(Object callback) {
    }

    public static void onUnauthorized(Object callback) {
    }

    public static void defaultRequestFinish(Object callback) {
    }

    public static void defaultUnauthorized(Object callback) {
    }
}
