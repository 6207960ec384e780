package request;

/**
 * The body of a callback interface's default method, called by the callbacks that keep it: it does
 * nothing.
 */
public final class RequestFinisher {
    private RequestFinisher() {
    }

    public static void finish(Object callback) {
    }
}
