package app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

// Fragment that shows a given dialog
public class SupportAlertDialogFragment extends DialogFragment {

    /**
     * Stays null when newInstance gets no listener, so cancel is then ignored.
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
     * @param dialog           A non-null dialog to display.
     * @param onCancelListener An optional cancelListener.
     * @see DialogFragment
     */
    @NonNull
    public static SupportAlertDialogFragment newInstance(
            @NonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        SupportAlertDialogFragment alertDialogFragment = new SupportAlertDialogFragment();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners the caller set on the dialog are cleared. Cancel handling reaches the caller
        // only through onCancelListener.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        alertDialogFragment.dialog = dialog;

        if (onCancelListener != null) {
            alertDialogFragment.cancelListener = onCancelListener;
        }

        return alertDialogFragment;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only newInstance sets dialog, so a no-arg instance such as a system-recreated one lands
        // here. It stops showing as a dialog and builds one empty AlertDialog from getContext,
        // which is reused on later calls.
        if (dialog == null) {
            setShowsDialog(false);

            if (this.ownedDialog == null) {
                ownedDialog = new AlertDialog.Builder(com.google.android.gms.common.internal.Preconditions.checkNotNull(this.getContext())).create();
            }
            return ownedDialog;
        } else {
            return dialog;
        }
    }
}
