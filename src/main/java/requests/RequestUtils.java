package requests;

/**
 * The body of a callback interface's default method, called by the callbacks that keep it: it does
 * nothing.
 */
public final class RequestUtils {
    private RequestUtils() {
    }

    public static void onRequestFinished(Object callback) {
    }
}
