package request;

/**
 * The body of a callback interface's default method, called by the callbacks that keep it: it does
 * nothing.
 */
public final class RequestLifecycle {
    private RequestLifecycle() {
    }

    public static void finish(Object callback) {
    }
}
