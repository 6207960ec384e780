/*
 * Handles Dexter's phone permission result for ContactBlockFragment's add button. If every
 * permission is granted it opens the block contact dialog and sends the chosen contact to
 * ContactManager with a loading dialog showing, and BlockResultCallback handles the outcome. If
 * permissions are refused permanently without a rationale step, it offers a way to the app's
 * settings screen through SettingsOpenListener. Both helper listeners reach the fragment through
 * this object's fragment field.
 */
package vn.ralrerio.mfamily.views.fragment;

import app.storage.LoadingDialogHelper;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.contacts2.AppDialogs;
import app.contacts2.ContactManager;

import vn.ralrerio.main.models.ContactBlock;
import vn.ralrerio.mfamily.R;

class PermissionListener implements MultiplePermissionsListener {
    /**
     * Shared with BlockResultCallback and SettingsOpenListener for the context, string lookups and
     * reloading.
     */
    final ContactBlockFragment fragment;
    /**
     * Set during the request when Dexter asks for a rationale, and then holds the settings dialog
     * back for this check.
     */
    boolean rationaleShown;

    PermissionListener(ContactBlockFragment fragment) {
        this.fragment = fragment;
        this.rationaleShown = false;
    }

    /**
     * The loading dialog shown here is dismissed by BlockResultCallback for either outcome.
     */
    private void blockContact(ContactBlock block) {
        LoadingDialogHelper.getInstance(fragment.context).showDialog();
        ContactManager.peekInstance().addContactBlock(
                block,
                new BlockResultCallback(this)
        );
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // No rationale is shown; the request goes straight on to the system prompt.
        rationaleShown = true;
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Only a full grant opens the block dialog; a partial grant falls through to the next
        // check.
        if (report.areAllPermissionsGranted()) {
            AppDialogs.showBlockContactDialog(
                    fragment.context,
                    (contactBlock) -> blockContact(contactBlock)
            );
        } else if (!rationaleShown && report.isAnyPermissionPermanentlyDenied()) {
            // Shown only when a permission is permanently denied and no rationale came up in this
            // request; the second button opens settings.
            AppDialogs.showTwoButtonDialog(
                    fragment.requireContext(),
                    null,
                    fragment.getText(R.string.never_contact).toString(),
                    fragment.getText(android.R.string.cancel).toString(),
                    fragment.getText(R.string.settings).toString(),
                    false,
                    false,
                    new SettingsOpenListener(this)
            );
        }
    }
}
