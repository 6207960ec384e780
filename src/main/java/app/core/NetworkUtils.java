package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Connectivity checks for the screens and NetworkChangeReceiver. */
public final class NetworkUtils {
    private static Boolean lastConnected;

    private NetworkUtils() {
    }

    /** True when the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** True when connectivity differs from what the previous call saw (always true on the first call). */
    public static synchronized boolean shouldNotify(Context context) {
        boolean connected = isNetworkAvailable(context);
        boolean changed = lastConnected == null || lastConnected != connected;
        lastConnected = connected;
        return changed;
    }
}
