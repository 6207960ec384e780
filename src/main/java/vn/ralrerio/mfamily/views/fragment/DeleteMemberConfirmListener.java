/*
 * Confirmation-dialog listener that removes one member number from the family group once the user
 * confirms, sending an SMS when the admin plan was registered by SMS and calling the server
 * otherwise.
 */
package vn.ralrerio.mfamily.views.fragment;

import app.contacts2.AppDialogs;

class DeleteMemberConfirmListener implements AppDialogs.TwoButtonListener {
    final ManageServiceFragment manageFragment;
    final String phone;

    DeleteMemberConfirmListener(ManageServiceFragment manageFragment, String phone) {
        this.manageFragment = manageFragment;
        this.phone = phone;
    }

    @Override
    public void onStart() {
        // adminPackagePlan stays null until ManageServiceFragment has loaded plans, so before that
        // the server removal is used.
        if (manageFragment.adminPackagePlan != null && manageFragment.adminPackagePlan.getRegisteredType().equalsIgnoreCase("SMS")) {
            manageFragment.sendSmsDeleteMember(manageFragment.adminPackagePlan, phone);
        } else {
            manageFragment.deleteMember(phone);
        }
    }

    @Override
    public void onEnd() {
        AppDialogs.TwoButtonListener.super.onEnd();
    }
}
