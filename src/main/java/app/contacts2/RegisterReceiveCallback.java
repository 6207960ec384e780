/*
 * Handles the server's answer to the confirm request sent by RegisterConfirmListener.onEnd,
 * reading the context, package id and dismiss listener through the outer reference. Success,
 * failure and unauthorized each dismiss the shared loading dialog before anything else. A non-null
 * reply goes back through handleRegisterResult, so another wait reply opens another confirmation
 * dialog. A failure or null result shows the generic registration-failure message.
 */
package app.contacts2;

import helpers.CallbackHelper;

import util.ErrorLogger;
import app.storage.LoadingDialogHelper;

import vn.ralrerio.main.net.callback.ReceiveServiceInterface;
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;
import vn.ralrerio.mfamily.R;

class RegisterReceiveCallback implements ReceiveServiceInterface {

    final RegisterConfirmListener outer;
    final String phoneNumber;

    RegisterReceiveCallback(RegisterConfirmListener outer, String phoneNumber) {
        this.outer = outer;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void receiveServiceFail(String error) {
        LoadingDialogHelper.getInstance(outer.context).dismissDialog();
        AppDialogs.showMessageDialog(outer.context, outer.context.getString(R.string.error), outer.context.getString(R.string.register_service_fail), outer.dismissListener);
    }

    @Override
    public void receiveServiceSuccess(ReceiverServiceResponseEnvelope result) {
        LoadingDialogHelper.getInstance(outer.context).dismissDialog();
        if (result != null) {
            // The server's respond message to the confirm request is logged and handled, with a
            // null dismiss listener.
            String reply = result.getReceiverServiceResponseBody().getReceiverServiceResponse().getRespondMessage().trim();
            ErrorLogger.logError(reply);
            AppDialogs.handleRegisterResult(outer.context, reply, phoneNumber, outer.packageId, null);
        } else {
            AppDialogs.showMessageDialog(outer.context, outer.context.getString(R.string.error), outer.context.getString(R.string.register_service_fail), outer.dismissListener);
        }
    }

    @Override
    public void unauthorized() {
        LoadingDialogHelper.getInstance(outer.context).dismissDialog();
        // Unauthorized and finish handling are passed to CallbackHelper. requestFinish leaves the
        // loading dialog alone.
        CallbackHelper.onUnauthorized(this);
    }

    @Override
    public void requestFinish() {
        CallbackHelper.onRequestFinish(this);
    }
}
