/*
 * Opens the system app details settings page for this app when the user chooses the settings
 * button of PermissionListener's permanent denial dialog.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.contacts2.AppDialogs;

class SettingsOpenListener implements AppDialogs.TwoButtonListener {
    final PermissionListener permissionListener;

    SettingsOpenListener(PermissionListener listener) {
        permissionListener = listener;
    }

    /**
     * Nothing is done for this button, so the dialog just closes.
     */
    @Override
    public void onStart() {

    }

    /**
     * Builds a package: URI from the fragment's own package name so the details page for this app
     * opens.
     */
    @Override
    public void onEnd() {
        // navigate to settings screen
        permissionListener.fragment.startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", permissionListener.fragment.requireContext()
                                .getPackageName(), null))
        );
    }
}
