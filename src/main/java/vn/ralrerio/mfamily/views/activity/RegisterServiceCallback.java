/*
 * Handles the result of the register-service call made by ListPackageActivity.registerPackage for
 * one plan and phone number. On a non-null response it logs the server's message and opens an OTP
 * dialog for that plan and number. It stores the dialog in the activity's smsDialog field so
 * fillOtpFromSms can fill in a code from SMS. A null response or a failure shows the same error
 * dialog, and requestFinish dismisses the loading dialog the activity showed before the call.
 */
package vn.ralrerio.mfamily.views.activity;

import callbacks.ReceiveServiceDefaults;

import app.contacts2.AppDialogs;

import app.otp.dialog.OtpInputDialog;

import app.storage.LoadingDialogHelper;

import util.ErrorLogger;

import vn.ralrerio.main.net.callback.ReceiveServiceInterface;
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;
import vn.ralrerio.mfamily.R;

class RegisterServiceCallback implements ReceiveServiceInterface {
    /**
     * Held so the callback can reach the activity's context, strings and smsDialog field; the plan
     * and phone are fixed when the request is made.
     */
    final ListPackageActivity activity;

    final ResponsePackagePlans plans;

    final String phone;

    RegisterServiceCallback(ListPackageActivity activity, ResponsePackagePlans plans, String phone) {
        this.activity = activity;
        this.plans = plans;
        this.phone = phone;
    }

    @Override
    public void receiveServiceFail(String error) {
        // The error text passed in is not shown; the user sees a fixed failure message.
        AppDialogs.showMessageDialog(activity.context, activity.getString(R.string.error), activity.getString(R.string.register_service_fail), null);
    }

    @Override
    public void receiveServiceSuccess(ReceiverServiceResponseEnvelope serviceResponseEnvelope) {
        if (serviceResponseEnvelope != null) {
            ErrorLogger.logError(serviceResponseEnvelope.getReceiverServiceResponseBody().getReceiverServiceResponse().getRespondMessage());
            // Replaces any earlier OTP dialog reference, so an SMS code always goes to the newest
            // dialog.
            activity.smsDialog = new OtpInputDialog(activity.context, plans.getId(), phone);
            activity.smsDialog.show();
        } else {
            AppDialogs.showMessageDialog(activity.context, activity.getString(R.string.error), activity.getString(R.string.register_service_fail), null);
        }
    }

    @Override
    public void unauthorized() {
        ReceiveServiceDefaults.unauthorized(this);
    }

    @Override
    public void requestFinish() {
        // Dismisses the loading dialog shown in registerPackage.
        LoadingDialogHelper.getInstance(activity.context).dismissDialog();
    }
}
