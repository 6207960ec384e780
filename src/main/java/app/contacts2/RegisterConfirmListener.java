/*
 * Acts on the user's answer in the confirmation dialog that handleRegisterResult shows for a wait
 * reply. The request details sit in package-visible final fields that RegisterReceiveCallback
 * reads back. The start button defers to DialogHelper.onStart.
 */
package app.contacts2;

import android.content.Context;

import app.core.AppUtils;
import app.core.NetworkUtils;
import app.storage.LoadingDialogHelper;

import vn.ralrerio.main.net.ServiceHelper;

class RegisterConfirmListener implements AppDialogs.TwoButtonListener {

    final Context context;
    final String phoneNumber;
    final String packageId;
    final String responseMessage;
    final AppDialogs.DismissListener dismissListener;

    RegisterConfirmListener(Context context, String phoneNumber, String packageId, String responseMessage, AppDialogs.DismissListener dismissListener) {
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.packageId = packageId;
        this.responseMessage = responseMessage;
        this.dismissListener = dismissListener;
    }

    @Override
    public void onStart() {
        DialogHelper.onStart(this);
    }

    /**
     * With a network, shows the loading dialog and sends the confirm request for the normalized
     * number; without one, shows the no-internet alert instead.
     */
    @Override
    public void onEnd() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            LoadingDialogHelper.getInstance(context).showDialog();
            // The callback receives this normalized form, which later reaches
            // handleRegisterResult's analytics.
            String vphoneNumber = AppUtils.normalizePhoneNumber(phoneNumber);
            ServiceHelper.getDefault().registerPackagePlanConfirm(vphoneNumber, packageId, new RegisterReceiveCallback(this, vphoneNumber));
        } else {
            AppDialogs.showNoInternetDialog(context);
        }
    }
}
