/*
 * Keeps one shared loading dialog built with the SpotsDialog builder and rebinds it to the newest
 * context handed to getInstance. showDialog rebuilds the dialog lazily whenever it has been
 * dropped, either by dismissDialog or by a context swap while hidden.
 */
package app.storage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import app.core.AppUtils;

import java.lang.ref.WeakReference;

import vn.ralrerio.mfamily.R;

public class LoadingDialogHelper {
    private static LoadingDialogHelper instance;

    /**
     * Weak so the shared helper does not keep an activity alive; showDialog checks for a collected
     * reference before use.
     */
    private WeakReference<Context> contextRef;

    private AlertDialog dialog;

    public LoadingDialogHelper(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.dialog = createDialog(context, null, 0, true, null);
    }

    /**
     * A later call swaps the context reference; a dialog that is not showing is dropped so the next
     * showDialog builds it with the new context.
     */
    public static synchronized LoadingDialogHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LoadingDialogHelper(context);
        }
        else {
            instance.contextRef = new WeakReference<>(context);
            if (instance.dialog != null && !instance.dialog.isShowing()) instance.dialog = null;
        }
        return instance;
    }

    /**
     * A null or empty message falls back to the loading string, and a theme of 0 falls back to
     * CustomSpotDialog. The constructor and showDialog both rely on these defaults.
     */
    public AlertDialog createDialog(Context context, String message, int theme, boolean cancelable, DialogInterface.OnCancelListener listener) {
        return new dmax.dialog.SpotsDialog.Builder()
                .setContext(context)
                .setMessage(message == null || AppUtils.isEmpty(message)
                        ? context.getString(R.string.loading)
                        : message)
                .setTheme(theme == 0 ? R.style.CustomSpotDialog : theme)
                .setCancelable(cancelable)
                .setCancelListener(listener)
                .build();
    }

    public void dismissDialog() {
        // Only a showing dialog is dismissed and dropped; a hidden one is kept for reuse.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showDialog() {
        Context context = contextRef.get();
        // A collected context or a finishing activity can no longer host the dialog
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Rebuilt here after a dismiss or a context swap has left it null.
        if (dialog == null) dialog = createDialog(context, null, 0,true, null);
        dialog.show();
    }
}
