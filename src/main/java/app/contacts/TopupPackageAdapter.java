/*
 * Lists top-up package plans with their quotas, optional usage time and a buy button showing the
 * price. Buying goes either through an SMS with the plan's registration syntax or through a
 * network registration request, chosen by the plan's registered type. Each registration reply
 * passes through showRegistrationResult, which picks a dialog by the code in the message; a
 * confirmation code opens a two-button dialog whose TopupDialogListener sends a confirm request,
 * and that reply comes back to the same method. A shared loading dialog from LoadingDialogHelper
 * is shown before each request and hidden in the success, failure and unauthorized callbacks.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppPreferences;
import app.storage.LoadingDialogHelper;

import app.core.AppUtils;
import app.core.NetworkUtils;

import app.contacts2.AppDialogs.DismissListener;

import app.contacts2.AppDialogs;
import app.contacts2.DialogHelper;

import appconfig.StringUtils;

import util.ErrorLogger;

import helpers.CallbackHelper;

import java.util.List;

import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.ReceiveServiceInterface;
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;
import vn.ralrerio.mfamily.R;

public class TopupPackageAdapter extends RecyclerView.Adapter<TopupPackageAdapter.TopupViewHolder> {

    /**
     * Called only after a successful registration, through dismissDialog.
     */
    private DismissListener dismissListener;
    private final List<ResponsePackagePlans> packages;
    private final Context context;
    private final boolean isPrepaid;
    private String usageTime;

    public TopupPackageAdapter(Context context, List<ResponsePackagePlans> packages) {
        this.context = context;
        this.packages = packages;
        // Role 1 is read once here and controls whether the usage time and the buy button are
        // shown.
        this.isPrepaid = AppPreferences.getInstance()
                .getUserRole() == 1;
    }

    private void dismissDialog() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Without a network, only the no-internet dialog is shown and no request is sent.
     */
    private void registerTopupPackage(ResponsePackagePlans plan) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            showLoading();
            // The user's stored auth value is converted with AppUtils.toInternationalPhone and
            // used as the subscriber number for the request.
            String phoneNumber = AppUtils.toInternationalPhone(AppPreferences
                    .getInstance().getUserAuth());
            String planId = plan.getId();
            ServiceHelper.getDefault().registeringTopupPackagePlan(phoneNumber, planId,
                    new ReceiveServiceInterface() {
                        @Override
                        public void receiveServiceSuccess(ReceiverServiceResponseEnvelope envelope) {
                            hideLoading();
                            // A null envelope hides the loading dialog and shows nothing else.
                            if (envelope != null) {
                                String message = envelope.getReceiverServiceResponseBody()
                                        .getReceiverServiceResponse()
                                        .getRespondMessage().trim();
                                // The number is converted again from preferences, and the plan id
                                // is passed so that a confirm step can use it.
                                showRegistrationResult(context, message,
                                        AppUtils.toInternationalPhone(AppPreferences.getInstance()
                                                .getUserAuth()), plan.getId(), null);
                            }
                        }

                        @Override
                        public void receiveServiceFail(String msg) {
                            hideLoading();
                            AppDialogs.showMessageDialog(context,
                                    context.getString(R.string.error),
                                    msg, null);
                        }

                        @Override
                        public void requestFinish() {
                            CallbackHelper.defaultRequestFinish(this);
                        }

                        @Override
                        public void unauthorized() {
                            hideLoading();
                            AppDialogs.showUnauthorizedDialog(context);
                        }
                    });
        } else {
            AppDialogs.showNoInternetDialog(context);
        }
    }

    /**
     * Sends the plan's SMS syntax with no network check and no result dialog.
     */
    private void sendSmsRegistration(ResponsePackagePlans item) {
        String smsSyntax = item.getSmsRegistrationSyntax();
        AppUtils.sendSms(context, smsSyntax);
    }

    @Override
    public int getItemCount() {
        // packages must not be null, because its size is read directly.
        return packages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TopupViewHolder holder, int position) {
        ResponsePackagePlans item = packages.get(position);
        // The plan id is shown as the package name.
        holder.packageName.setText(item.getId());
        // Group calls always show the "unlimited" text, whatever the plan data.
        holder.groupCallText.setText(context.getString(R.string.unlimited));
        holder.ralrerioCallText.setText(AppUtils.formatQuota(item.getRalrerioCall()));
        holder.otherCallText.setText(AppUtils.formatQuota(item.getOtherCall()));
        holder.dataText.setText(AppUtils.formatQuota(item.getData()));
        // Sets the usage-time text only when a usage time has been given through setUsageTime.
        if (usageTime != null && !AppUtils.isEmpty(usageTime)) {
            holder.useTimeText.setVisibility(View.VISIBLE);
            holder.useTimeTitle.setVisibility(View.VISIBLE);
            holder.useTimeText.setText(context.getString(R.string.use_time,
                    AppUtils.formatUseTime(usageTime)));
        } else {
            holder.useTimeText.setVisibility(View.GONE);
            holder.useTimeTitle.setVisibility(View.GONE);
        }
        // These run after the usage-time block, so the final visibility of both usage-time views
        // depends only on isPrepaid; the block above only decides whether the text is filled in.
        holder.useTimeText.setVisibility(isPrepaid ? View.VISIBLE : View.GONE);
        holder.useTimeTitle.setVisibility(isPrepaid ? View.VISIBLE : View.GONE);
        holder.buyButton.setVisibility(isPrepaid ? View.VISIBLE : View.GONE);
        // The plan's price must not be null, since doubleValue is called on it.
        holder.buyButton.setText(AppUtils.formatPrice(item.getPrice().doubleValue()));
        holder.buyButton.setOnClickListener(v -> onBuyClick(item, v));
    }

    @NonNull
    @Override
    public TopupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topup, parent, false);
        return new TopupViewHolder(view);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Static nested class holding an explicit adapter reference, so the dialog callbacks can reach
     * showLoading, hideLoading and showRegistrationResult.
     */
    static class TopupDialogListener implements AppDialogs.TwoButtonListener {
        final TopupPackageAdapter adapter;
        final Context context;
        final String phone;
        final String packageId;

        TopupDialogListener(TopupPackageAdapter adapter, Context context, String phone, String packageId) {
            this.adapter = adapter;
            this.context = context;
            this.phone = phone;
            this.packageId = packageId;
        }

        @Override
        public void onStart() {
            // Pressing the dialog's confirm button sends the confirm request for the stored phone
            // and package id, again converted through toInternationalPhone.
            if (NetworkUtils.isNetworkAvailable(context)) {
                adapter.showLoading();
                ServiceHelper.getDefault().registeringTopupConfirm(AppUtils.toInternationalPhone(phone),
                        packageId, new TopupConfirmReceiver(this));
            } else {
                AppDialogs.showNoInternetDialog(context);
            }
        }

        @Override
        public void onEnd() {
            DialogHelper.defaultOnEnd(this);
        }

        /**
         * Handles the confirm reply; a success goes back through showRegistrationResult, so a
         * further confirmation code opens another confirm dialog.
         */
        static class TopupConfirmReceiver implements ReceiveServiceInterface {
            final TopupDialogListener dialogListener;

            TopupConfirmReceiver(TopupDialogListener dialogListener) {
                this.dialogListener = dialogListener;
            }

            @Override
            public void receiveServiceSuccess(ReceiverServiceResponseEnvelope envelope) {
                dialogListener.adapter.hideLoading();
                if (envelope != null) {
                    String message = envelope.getReceiverServiceResponseBody().getReceiverServiceResponse()
                            .getRespondMessage().trim();
                    // The phone passed on is converted through toLocalPhone before reaching
                    // showRegistrationResult.
                    dialogListener.adapter.showRegistrationResult(dialogListener.context, message,
                            AppUtils.toLocalPhone(dialogListener.phone),
                            dialogListener.packageId, null);
                } else {
                    // A null envelope shows the generic failed-registration text.
                    AppDialogs.showMessageDialog(dialogListener.context,
                            dialogListener.context.getString(R.string.error),
                            dialogListener.context.getString(R.string.register_topup_package_failed), null);
                }
            }

            @Override
            public void receiveServiceFail(String msg) {
                dialogListener.adapter.hideLoading();
                AppDialogs.showMessageDialog(dialogListener.context,
                        dialogListener.context.getString(R.string.error),
                        msg, null);
            }

            @Override
            public void requestFinish() {
                CallbackHelper.defaultRequestFinish(this);
            }

            @Override
            public void unauthorized() {
                // The loading dialog is hidden before the default unauthorized handling runs.
                dialogListener.adapter.hideLoading();
                CallbackHelper.defaultUnauthorized(this);
            }
        }
    }

    /**
     * Holds the row's views, looked up once per inflated row.
     */
    public static class TopupViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView packageName;
        private AppCompatTextView groupCallText;
        private AppCompatTextView ralrerioCallText;
        private AppCompatTextView otherCallText;
        private AppCompatTextView dataText;
        private AppCompatButton buyButton;
        private AppCompatTextView useTimeText;
        private AppCompatTextView useTimeTitle;

        public TopupViewHolder(@NonNull View itemView) {
            super(itemView);
            packageName = itemView.findViewById(R.id.tv_name_package);
            groupCallText = itemView.findViewById(R.id.tv_group_call);
            ralrerioCallText = itemView.findViewById(R.id.tv_ralrerio_call);
            otherCallText = itemView.findViewById(R.id.tv_other_call);
            dataText = itemView.findViewById(R.id.tv_data);
            useTimeText = itemView.findViewById(R.id.tv_use_time);
            useTimeTitle = itemView.findViewById(R.id.textUseTimeTitle);
            buyButton = itemView.findViewById(R.id.btn_buy);
        }
    }

    /**
     * Rebinds every row so that the usage-time text reflects the new value.
     */
    public void setUsageTime(String usageTime) {
        this.usageTime = usageTime;
        notifyDataSetChanged();
    }

    /**
     * Logs the reply through ErrorLogger, then checks the message for each code in turn with
     * contains, so the first matching code in this order decides which dialog is shown; the
     * listener argument is not read.
     */
    public void showRegistrationResult(@NonNull Context context, String message, String phone, String packageId, AppDialogs.DismissListener listener) {
        ErrorLogger.logError(message);
        if (message.contains("REQUEST_TIMEOUT")) {// timeout
            String title = context.getString(R.string.error);
            String msg = context.getString(R.string.system_is_busy);
            AppDialogs.showMessageDialog(context, title, msg, null);
        } else if (message.contains("MBIZFA_DKADDON_SUCC")) {// completed
            String title = context.getString(R.string.success);
            // The code prefix is removed from the message, for example "MBIZFA_DKADDON_SUCC: Done"
            // becomes "Done", and closing the dialog calls dismissDialog.
            String msg = message.replace("MBIZFA_DKADDON_SUCC:", "");
            AppDialogs.showMessageDialog(context, title, msg.trim(), () -> dismissDialog());
        } else if (message.contains("MBIZFA_DKADDON_WAIT2")) {// confirm
            String title = context.getString(R.string.req_confirm);
            String msg = message.replace("MBIZFA_DKADDON_WAIT2:", "");
            // Builds a TopupDialogListener carrying this adapter, the phone and the package id, so
            // confirming sends the second request.
            AppDialogs.showTwoButtonDialog(context, title, msg.trim(), context.getString(R.string.yes),
                    context.getString(R.string.cancel), false, true,
                    new TopupDialogListener(this, context, phone, packageId));
        } else if (message.contains("MBIZFA_DKADDON_NOTHAVENEN")) {//NOTHAVENEN
            String title = context.getString(R.string.error);
            String msg = message.replace("MBIZFA_DKADDON_NOTHAVENEN:", "");
            AppDialogs.showMessageDialog(context, title, msg.trim(), null);
        } else {
            String title = context.getString(R.string.error);
            // Any message with an unrecognized code is passed to StringUtils.getValueAfterColon,
            // with the register_topup_package_failed text as its second argument.
            String msg = StringUtils.getValueAfterColon(message,
                    context.getString(R.string.register_topup_package_failed));
            AppDialogs.showMessageDialog(context, title, msg, null);
        }
    }

    /**
     * Package-private so that the nested listener classes can show and hide the same loading
     * dialog obtained for this adapter's context.
     */
    final void showLoading() {
        LoadingDialogHelper.getInstance(context).showDialog();
    }

    final void hideLoading() {
        LoadingDialogHelper.getInstance(context).dismissDialog();
    }

    /**
     * Replaces the contents of the list given to the constructor, so that list must be modifiable,
     * and the caller's list sees the change.
     */
    public void setPackages(List<ResponsePackagePlans> packages) {
        this.packages.clear();
        this.packages.addAll(packages);
        notifyDataSetChanged();
    }

    private void onBuyClick(ResponsePackagePlans item, View v) {
        // An "SMS" type in any letter case sends the SMS; any other type uses the network request,
        // and the type must not be null.
        if (item.getRegisteredType().equalsIgnoreCase("SMS")) {
            sendSmsRegistration(item);
        } else {
            registerTopupPackage(item);
        }
    }
}
