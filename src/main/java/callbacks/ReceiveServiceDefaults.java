package callbacks;

/**
 * The body of a callback interface's default method, called by the callbacks that keep it: it does
 * nothing.
 */
public final class ReceiveServiceDefaults {
    private ReceiveServiceDefaults() {
    }

    public static void unauthorized(Object callback) {
    }
}
