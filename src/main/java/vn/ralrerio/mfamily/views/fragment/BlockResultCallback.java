/*
 * Receives the result of adding a contact block and tells the user how it went. PermissionListener
 * creates it in blockContact after showing a loading dialog, and both outcomes here first dismiss
 * that dialog and then show a message dialog. Only on success does closing the dialog refresh the
 * block list through ContactBlockFragment.loadBlocks, reached via the listener's fragment.
 */
package vn.ralrerio.mfamily.views.fragment;

import contactblock.BlockResultListener;

import app.contacts2.AppDialogs;
import app.storage.LoadingDialogHelper;

import vn.ralrerio.mfamily.R;

class BlockResultCallback implements BlockResultListener {
    /**
     * Gives access to the owning fragment, its context and loadBlocks.
     */
    final PermissionListener permissionListener;

    BlockResultCallback(PermissionListener listener) {
        permissionListener = listener;
    }

    @Override
    public void onSuccess() {
        // Dismisses the loading dialog that blockContact opened before the add request.
        LoadingDialogHelper.getInstance(permissionListener.fragment.context).dismissDialog();
        // The list is reloaded from the dialog callback, so it is refreshed only after the user
        // closes the success message.
        AppDialogs.showMessageDialog(
                permissionListener.fragment.context,
                permissionListener.fragment.context.getString(R.string.success),
                permissionListener.fragment.context.getString(R.string.block_success),
                () -> permissionListener.fragment.loadBlocks()
        );
    }

    @Override
    public void onError(String message) {
        LoadingDialogHelper.getInstance(permissionListener.fragment.context).dismissDialog();
        // The error text passed in is not shown; the user always sees the generic block_fail
        // string, and the list is not reloaded.
        AppDialogs.showMessageDialog(
                permissionListener.fragment.context,
                permissionListener.fragment.context.getString(R.string.error),
                permissionListener.fragment.context.getString(R.string.block_fail),
                null);
    }
}
