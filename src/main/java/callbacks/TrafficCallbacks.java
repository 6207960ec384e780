package callbacks;

/**
 * The body of a callback interface's default method, called by the callbacks that keep it: it does
 * nothing.
 */
public final class TrafficCallbacks {
    private TrafficCallbacks() {
    }

    public static void requestFinish(Object callback) {
    }
}
