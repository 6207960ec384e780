package callbacks;

/**
 * The body of a callback interface's default method, called by the callbacks that keep it: it does
 * nothing.
 */
public final class PackageCallbacks {
    private PackageCallbacks() {
    }

    public static void requestFinish(Object callback) {
    }
}
