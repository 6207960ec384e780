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
}
