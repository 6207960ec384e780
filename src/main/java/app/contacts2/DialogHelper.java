package app.contacts2;

/**
 * The body of a callback interface's default method, called by the callbacks that keep it: it does
 * nothing.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void close(Object callback) {
    }

    public static void onStart(Object callback) {
    }

    public static void defaultOnEnd(Object callback) {
    }
}
