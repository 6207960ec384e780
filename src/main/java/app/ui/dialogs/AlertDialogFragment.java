package app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Fragment that shows a given dialog
public class AlertDialogFragment extends DialogFragment {
    /**
     * Null unless newInstance received one, and then onCancel does nothing.
     */
    private DialogInterface.OnCancelListener cancelListener;
    // Dialog given to newInstance(); ownedDialog is the fallback when it is missing.
    private Dialog dialog;
    @Nullable
    private Dialog ownedDialog;

    /**
     * Creates a new instance of this Fragment with the given dialog.
     * This Fragment may be shown using the {@link #show(FragmentManager, String)}
     * method.
     *
     * @param dialog A non-null dialog to display.
     * @param onCancelListener An optional cancelListener.
     */
    @NonNull
    public static AlertDialogFragment newInstance(
            @NonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(dialog,"Cannot display null dialog");
        // Listeners the caller set on the dialog are dropped here. Cancel handling must be passed
        // as onCancelListener, which onCancel forwards.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        alertDialogFragment.dialog = dialog;

        if (onCancelListener != null) {
            alertDialogFragment.cancelListener = onCancelListener;
        }

        return alertDialogFragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // dialog is only set by newInstance. An instance created through the no-arg constructor,
        // such as one the system recreates, has none. It is then not shown as a dialog and gets
        // one empty AlertDialog, created once and reused.
        if (dialog == null) {
            setShowsDialog(false);

            if (this.ownedDialog == null) {
                ownedDialog = new AlertDialog.Builder(com.google.android.gms.common.internal.Preconditions.checkNotNull(this.getActivity())).create();
            }

            return ownedDialog;
        } else {
            return dialog;
        }

    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
