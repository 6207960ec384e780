/*
 * Broadcast receiver that turns connectivity broadcasts into a single boolean callback. On each
 * broadcast it reads the active network from ConnectivityManager and asks
 * NetworkUtils.shouldNotify whether to report at all. If so, it passes connected-or-connecting to
 * the ToggleListener set by its owner, which BaseActivity installs before registering it.
 */
package vn.ralrerio.main.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.NetworkUtils;

import app.callbacks.ToggleListener;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Set by the owner before registration; while it is null, broadcasts are read but nothing is
     * reported.
     */
    private ToggleListener connectivityListener;

    public void setConnectivityListener(ToggleListener listener) {
        this.connectivityListener = listener;
    }

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        // When this gate returns false, the listener is not called at all, not even with false.
        boolean flag = NetworkUtils.shouldNotify(context);
        if (flag) {
            // param true if has connected else param false
            if (connectivityListener != null) {
                // A null NetworkInfo means no active network, so it is reported as false;
                // connecting counts as connected.
                connectivityListener.onToggled(info != null && info.isConnectedOrConnecting());
            }
        }
    }
}
