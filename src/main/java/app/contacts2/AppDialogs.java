/*
 * Builds and shows the app's custom popup dialogs and routes their button taps to listener
 * interfaces supplied by the caller. Each show method follows the same sequence: create a
 * title-less Dialog and set its cancelability and layout. Only when the dialog has a window does
 * it size it through sizeDialogWindow, give it a transparent background and an animation style,
 * fill its views, attach click handlers and call show. Click handlers are private static methods
 * that dismiss the dialog and call the listener only when it is non-null. handleRegisterResult
 * maps a registration reply string to one of these dialogs and hands the confirmation step to
 * RegisterConfirmListener.
 */
package app.contacts2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import app.core.AnalyticsHelper;
import app.core.AppUtils;
import app.storage.AppPreferences;
import app.storage.LoadingDialogHelper;
import util.ErrorLogger;
import appconfig.StringUtils;

import vn.ralrerio.main.models.ContactBlock;
import vn.ralrerio.mfamily.R;
import vn.ralrerio.mfamily.views.activity.LoginActivity;

/**
 * Stateless holder of static methods: each dialog is local to one call and stays reachable only
 * through the lambdas attached to its views.
 */
public class AppDialogs {


    /**
     * Callback for the two-button dialogs: onStart for the start button, onEnd for the end button.
     * onEnd has an empty default, so a caller that only needs the start button implements one
     * method.
     */
    public interface TwoButtonListener {
        void onStart();

        default void onEnd() {}
    }

    /**
     * Sets the window width to 90% of the display's real width, which getRealSize reports without
     * subtracting system decorations, and leaves the height as -2, the layout constant for
     * WRAP_CONTENT. The context must be an Activity, because it is cast to reach the window
     * manager. A null context or window makes the call do nothing. Example: a 1080-pixel-wide
     * screen gives 1080 × 0.9 = 972.0, cast to 972.
     */
    public static void sizeDialogWindow(Context context, Window window) {
        if (context != null && window != null) {
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            window.setLayout((int) ((double) point.x * 0.9D), -2);
        }

    }


    /**
     * Shows a two-button dialog whose title, message and labels are parsed as HTML. A null or
     * empty title, start text or end text falls back to R.string.mfamily, R.string.ok and
     * R.string.cancel respectively. The start and end buttons dismiss the dialog and then call
     * onStart or onEnd.
     */
    public static void showTwoButtonDialog(@NonNull Context context, @Nullable String title, @NonNull String message, @Nullable String startText, @Nullable String endText, boolean isCancelable, boolean isBold, TwoButtonListener twoButtonListener) {

        final Dialog MessageDialog = new Dialog(context);
        MessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MessageDialog.setCancelable(isCancelable);
        MessageDialog.setContentView(R.layout.custom_dialog);

        // Views are looked up and handlers attached only inside this check, so when getWindow
        // returns null the dialog is built but never shown and no listener method is ever called.
        if (MessageDialog.getWindow() != null) {
            sizeDialogWindow(context, MessageDialog.getWindow());
            MessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            MessageDialog.getWindow().getAttributes().windowAnimations = R.style.AnimationDialog;


            AppCompatTextView vMessage = MessageDialog.findViewById(R.id.text_message_dialog);
            AppCompatTextView titlee = MessageDialog.findViewById(R.id.text_title_dialog);
            AppCompatImageView close = MessageDialog.findViewById(R.id.img_close_dialog);
            AppCompatButton start = MessageDialog.findViewById(R.id.btn_start);
            AppCompatButton end = MessageDialog.findViewById(R.id.btn_end);

            // Html.fromHtml interprets markup, so tags such as <b> in the text render as styling
            // rather than appearing literally.
            titlee.setText(Html.fromHtml(title == null || AppUtils.isEmpty(title) ? context.getText(R.string.mfamily).toString() : title), TextView.BufferType.SPANNABLE);
            vMessage.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE);
            // isBold changes only the message's style. Passing the view's current typeface keeps
            // its font family and switches just bold or normal.
            vMessage.setTypeface(vMessage.getTypeface(), isBold ? Typeface.BOLD : Typeface.NORMAL);
            start.setText(Html.fromHtml(startText == null || AppUtils.isEmpty(startText) ? context.getText(R.string.ok).toString() : startText), TextView.BufferType.SPANNABLE);
            end.setText(Html.fromHtml(endText == null || AppUtils.isEmpty(endText) ? context.getText(R.string.cancel).toString() : endText), TextView.BufferType.SPANNABLE);


            // The close icon only dismisses and never reaches the listener. With isCancelable
            // true, a back press likewise closes the dialog without a callback.
            close.setOnClickListener(v -> AppDialogs.onCloseClick(MessageDialog, v));

            start.setOnClickListener(v -> AppDialogs.onStartClick(MessageDialog, twoButtonListener, v));

            end.setOnClickListener(v -> AppDialogs.onEndClick(MessageDialog, twoButtonListener, v));

            MessageDialog.show();
        }


    }

    /**
     * Receives the name and phone number typed into the block-contact form, wrapped in a
     * ContactBlock, after both pass validation in onBlockConfirm.
     */
    public interface BlockListener {
        public void onContactBlocked(ContactBlock contactBlock);
    }

    /**
     * Shows a non-cancelable form for a name and phone number to block. The block button validates
     * through onBlockConfirm and keeps the dialog open while a field is wrong, so only the close
     * icon or a valid submission closes it. Tapping the background area hides the keyboard.
     */
    public static void showBlockContactDialog(@NonNull Context context, BlockListener mListener) {

        final Dialog MessageDialog = new Dialog(context);
        MessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MessageDialog.setCancelable(false);
        MessageDialog.setContentView(R.layout.custom_dialog_block_contact);

        if (MessageDialog.getWindow() != null) {
            sizeDialogWindow(context, MessageDialog.getWindow());
            MessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            MessageDialog.getWindow().getAttributes().windowAnimations = R.style.AnimationDialog;

            AppCompatImageView close = MessageDialog.findViewById(R.id.img_close_dialog);
            LinearLayoutCompat background = MessageDialog.findViewById(R.id.line_background);
            AppCompatEditText edittext_phone = MessageDialog.findViewById(R.id.edtPhoneNumber);
            AppCompatEditText edittext_name = MessageDialog.findViewById(R.id.edtName);
            AppCompatButton confirm = MessageDialog.findViewById(R.id.btnBlock);

            close.setOnClickListener(v -> AppDialogs.closeDialog(MessageDialog, v));
            // Focus starts in the name field, which is also the first field onBlockConfirm checks.
            edittext_name.requestFocus();
// OnClick
            confirm.setOnClickListener(v -> AppDialogs.onBlockConfirm(edittext_name, edittext_phone, context, mListener, MessageDialog, v));

            background.setOnClickListener(v -> AppDialogs.onBlockBackgroundClick(context, v));

            MessageDialog.show();
        }

    }


    /**
     * Fired by both the confirm button and the close icon of showConfirmDialog, so an
     * implementation cannot tell which one the user tapped.
     */
    public interface ConfirmListener {
        void onConfirm();
    }


    /**
     * Shows a single-button dialog with an HTML title and message. A null or empty title falls
     * back to R.string.mfamily, and a null or empty button label falls back to the platform
     * android.R.string.ok rather than the app's R.string.ok. Here isBold comes before
     * isCancelable, the reverse of showTwoButtonDialog's parameter order.
     */
    public static void showConfirmDialog(@NonNull Context context, @Nullable String title, @NonNull String message, @Nullable String buttonText, boolean isBold, boolean isCancelable, ConfirmListener mListener) {

        final Dialog MessageDialog = new Dialog(context);
        MessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MessageDialog.setCancelable(isCancelable);
        MessageDialog.setContentView(R.layout.custom_dialog_confirm);

        if (MessageDialog.getWindow() != null) {
            sizeDialogWindow(context, MessageDialog.getWindow());
            MessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            MessageDialog.getWindow().getAttributes().windowAnimations = R.style.AnimationDialog;


            AppCompatTextView vMessage = MessageDialog.findViewById(R.id.text_message_dialog);
            AppCompatTextView titlee = MessageDialog.findViewById(R.id.text_title_dialog);
            AppCompatImageView close = MessageDialog.findViewById(R.id.img_close_dialog);
            AppCompatButton confirm = MessageDialog.findViewById(R.id.btn_confirm);

            titlee.setText(Html.fromHtml(title == null || AppUtils.isEmpty(title) ? context.getText(R.string.mfamily).toString() : title), TextView.BufferType.SPANNABLE);
            vMessage.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE);
            vMessage.setTypeface(vMessage.getTypeface(), isBold ? Typeface.BOLD : Typeface.NORMAL);
            confirm.setText(Html.fromHtml(buttonText == null || AppUtils.isEmpty(buttonText) ? context.getText(android.R.string.ok).toString() : buttonText), TextView.BufferType.SPANNABLE);


            // The close icon goes to onConfirmYes, which dismisses and calls onConfirm just as the
            // button does, so closing also counts as confirming.
            close.setOnClickListener(v -> AppDialogs.onConfirmYes(MessageDialog, mListener, v));

// OnClick
            confirm.setOnClickListener(v -> AppDialogs.onConfirmOk(MessageDialog, mListener, v));


            MessageDialog.show();
        }


    }


    /**
     * Shows the invalid-credentials message in bold under an error title, cancelable, with the
     * default button label. It passes a null listener, which the click handlers skip.
     */
    public static void showErrorDialog(@NonNull Context context) {

        AppDialogs.showConfirmDialog(context, context.getText(R.string.error).toString(), context.getText(R.string.invalid_username_or_password).toString(), null, true, true, null);

    }

    /**
     * Called after a message dialog's close icon has dismissed it. It is also threaded through
     * handleRegisterResult and the registration callbacks.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Shows a non-cancelable dialog whose title and message are set as plain text, not parsed as
     * HTML. Because a back press cannot cancel it, the close icon is the only way out.
     */
    public static void showMessageDialog(@NonNull Context context, String title, String message, DismissListener mListener) {

        final Dialog MessageDialog = new Dialog(context);
        MessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MessageDialog.setCancelable(false);
        MessageDialog.setContentView(R.layout.custom_dialog_message);

        if (MessageDialog.getWindow() != null) {
            sizeDialogWindow(context, MessageDialog.getWindow());
            MessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            MessageDialog.getWindow().getAttributes().windowAnimations = R.style.AnimationDialog;


            TextView vMessage = MessageDialog.findViewById(R.id.textMessageDialog);
            TextView text_title_dialog = MessageDialog.findViewById(R.id.textTitleDialog);
            AppCompatImageView close = MessageDialog.findViewById(R.id.img_close_dialog);

            text_title_dialog.setText(title);
            vMessage.setText(message);

            close.setOnClickListener(v -> onMessageClose(MessageDialog, mListener, v));


            MessageDialog.show();
        }


    }


    /**
     * Closing this message runs logoutUser. The stored session keys are therefore cleared and
     * LoginActivity started only after the user acknowledges the dialog.
     */
    public static void showUnauthorizedDialog(@NonNull Context context) {
        AppDialogs.showMessageDialog(context, context.getString(R.string.error), context.getString(R.string.msg_unauthorized), () -> logoutUser(context));
    }

    /**
     * Receives the phone number exactly as typed, without normalization, once it is non-empty and
     * passes AppUtils.isValidPhoneNumber.
     */
    public interface RegisterListener {
        void onPhoneRegistered(String phoneNumber);

    }

    /**
     * Shows a non-cancelable registration form for packageName. The variable text_message_dialog
     * holds the view with id text_title_dialog and receives the register_service heading.
     * textTitleDialog holds the message view and gets a bold 'phone number:' label. The
     * explanation inserts packageName into the question_register_package format string. The
     * register button validates via onRegisterClick, and tapping the background clears focus from
     * the phone field and hides the keyboard.
     */
    public static void showRegisterServiceDialog(@NonNull Context context, String packageName, RegisterListener mListener) {

        final Dialog MessageDialog = new Dialog(context);
        MessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MessageDialog.setCancelable(false);
        MessageDialog.setContentView(R.layout.custom_dialog_register_service);

        if (MessageDialog.getWindow() != null) {
            MessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            sizeDialogWindow(context, MessageDialog.getWindow());
            MessageDialog.getWindow().getAttributes().windowAnimations = R.style.AnimationDialog;

            AppCompatTextView text_message_dialog = MessageDialog.findViewById(R.id.text_title_dialog);
            AppCompatTextView textTitleDialog = MessageDialog.findViewById(R.id.text_message_dialog);
            AppCompatTextView text_explained = MessageDialog.findViewById(R.id.text_explained_content);
            AppCompatImageView img_close_dialog = MessageDialog.findViewById(R.id.img_close_dialog);
            LinearLayoutCompat linear_cancel_dialog_register = MessageDialog.findViewById(R.id.line_background);
            AppCompatEditText phone_number = MessageDialog.findViewById(R.id.edt_phone_number);
            AppCompatButton btnRegister = MessageDialog.findViewById(R.id.btnRegister);

            text_message_dialog.setText(Html.fromHtml(context.getText(R.string.register_service).toString()), TextView.BufferType.SPANNABLE);
            textTitleDialog.setText(Html.fromHtml(context.getText(R.string.phone_number).toString() + ":"), TextView.BufferType.SPANNABLE);
            text_explained.setText(Html.fromHtml(context.getString(R.string.question_register_package, packageName)), TextView.BufferType.SPANNABLE);
            textTitleDialog.setTypeface(textTitleDialog.getTypeface(), Typeface.BOLD);


            img_close_dialog.setOnClickListener(v -> closeRegisterDialog(MessageDialog, v));
            // The phone field gets focus immediately, since it is the only input onRegisterClick
            // reads.
            phone_number.requestFocus();

            btnRegister.setOnClickListener(v -> AppDialogs.onRegisterClick(phone_number, context, mListener, MessageDialog, v));

            linear_cancel_dialog_register.setOnClickListener(v -> AppDialogs.onRegisterCancel(phone_number, context, v));

            MessageDialog.show();
        }


    }

    /**
     * Same two-button flow as showTwoButtonDialog, but with its own layout, R.string.app_name as
     * the fallback title, and a start button restyled as an outlined button with blue text. isBold
     * precedes isCancelable in this signature. The close icon only dismisses and calls no listener
     * method.
     */
    public static void showReverseDialog(@NonNull Context context, @Nullable String title, @NonNull String message, @Nullable String startText, @Nullable String endText, boolean isBold, boolean isCancelable, TwoButtonListener twoButtonListener) {

        final Dialog MessageDialog = new Dialog(context);
        MessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MessageDialog.setCancelable(isCancelable);
        MessageDialog.setContentView(R.layout.custom_dialog_reverse);

        if (MessageDialog.getWindow() != null) {
            sizeDialogWindow(context, MessageDialog.getWindow());
            MessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            MessageDialog.getWindow().getAttributes().windowAnimations = R.style.AnimationDialog;


            AppCompatTextView vMessage = MessageDialog.findViewById(R.id.text_message_dialog);
            AppCompatTextView titlee = MessageDialog.findViewById(R.id.text_title_dialog);
            AppCompatImageView close = MessageDialog.findViewById(R.id.img_close_dialog);
            AppCompatButton start = MessageDialog.findViewById(R.id.btn_start);
            AppCompatButton end = MessageDialog.findViewById(R.id.btn_end);

            titlee.setText(Html.fromHtml(title == null || AppUtils.isEmpty(title) ? context.getText(R.string.app_name).toString() : title), TextView.BufferType.SPANNABLE);
            vMessage.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE);
            vMessage.setTypeface(vMessage.getTypeface(), isBold ? Typeface.BOLD : Typeface.NORMAL);
            // Clearing the background tint lets the outlined drawable set next show with its own
            // colors.
            start.setBackgroundTintList(null);
            start.setBackgroundResource(R.drawable.bg_line_25sdp_mfamily);
            start.setTextColor(ColorStateList.valueOf(context.getColor(R.color.blue)));
            start.setText(Html.fromHtml(startText == null || AppUtils.isEmpty(startText) ? context.getText(R.string.ok).toString() : startText), TextView.BufferType.SPANNABLE);
            end.setText(Html.fromHtml(endText == null || AppUtils.isEmpty(endText) ? context.getText(R.string.cancel).toString() : endText), TextView.BufferType.SPANNABLE);


            close.setOnClickListener(v -> AppDialogs.closeReverseDialog(MessageDialog, v));

            start.setOnClickListener(v -> AppDialogs.onReverseStart(MessageDialog, twoButtonListener, v));

            end.setOnClickListener(v -> AppDialogs.onReverseEnd(MessageDialog, twoButtonListener, v));

            MessageDialog.show();
        }

    }


    /**
     * Receives a number that passed AppUtils.isValidPhoneNumber, exactly as typed. The input
     * dialog is already dismissed when this is called.
     */
    public interface PhoneInputListener {
        void onPhoneEntered(String phoneNumber);
    }

    /**
     * Shows a phone-entry dialog with an HTML title and message; the message is always bold and
     * the button label defaults to android.R.string.ok. The button checks the number through
     * onInputConfirm and keeps the dialog open with a field error until the number is valid. The
     * close icon dismisses with no callback, and tapping the card clears focus and hides the
     * keyboard.
     */
    public static void showPhoneInputDialog(@NonNull Context context, @Nullable String title, @NonNull String messageDialog, @Nullable String buttonText, boolean isCancelable, PhoneInputListener phoneInputListener) {

        final Dialog MessageDialog = new Dialog(context);
        MessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MessageDialog.setCancelable(isCancelable);
        MessageDialog.setContentView(R.layout.custom_dialog_input_number);

        if (MessageDialog.getWindow() != null) {
            sizeDialogWindow(context, MessageDialog.getWindow());
            MessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            MessageDialog.getWindow().getAttributes().windowAnimations = R.style.AnimationDialog;


            AppCompatTextView vMessage = MessageDialog.findViewById(R.id.text_message_dialog);
            AppCompatTextView titlee = MessageDialog.findViewById(R.id.text_title_dialog);
            AppCompatImageView close = MessageDialog.findViewById(R.id.img_close_dialog);
            CardView cv_parrent = MessageDialog.findViewById(R.id.cv_parrent);
            AppCompatEditText edt_phone_number = MessageDialog.findViewById(R.id.edt_phone_number);
            AppCompatButton btn_action = MessageDialog.findViewById(R.id.btn_action);


            btn_action.setText(Html.fromHtml(buttonText == null || AppUtils.isEmpty(buttonText) ? context.getText(android.R.string.ok).toString() : buttonText), TextView.BufferType.SPANNABLE);
            titlee.setText(Html.fromHtml(title == null || AppUtils.isEmpty(title) ? context.getText(R.string.mfamily).toString() : title), TextView.BufferType.SPANNABLE);
            vMessage.setText(Html.fromHtml(messageDialog), TextView.BufferType.SPANNABLE);
            vMessage.setTypeface(vMessage.getTypeface(), Typeface.BOLD);


            close.setOnClickListener(v -> closeInputDialog(MessageDialog, v));

// OnClick
            btn_action.setOnClickListener(v -> AppDialogs.onInputConfirm(edt_phone_number, MessageDialog, phoneInputListener, context, v));

            cv_parrent.setOnClickListener(v -> onPhoneCardClick(edt_phone_number, context, v));


            MessageDialog.show();
        }


    }

    /**
     * Behaves like showPhoneInputDialog with the same layout and fallbacks. The only difference is
     * that the action button gets a red outline background and red text. Its handlers are separate
     * methods with identical bodies.
     */
    public static void showRedPhoneInputDialog(@NonNull Context context, @Nullable String title, @NonNull String messageDialog, @Nullable String buttonText, boolean isCancelable, PhoneInputListener phoneInputListener) {

        final Dialog MessageDialog = new Dialog(context);
        MessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MessageDialog.setCancelable(isCancelable);
        MessageDialog.setContentView(R.layout.custom_dialog_input_number);

        if (MessageDialog.getWindow() != null) {
            sizeDialogWindow(context, MessageDialog.getWindow());
            MessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            MessageDialog.getWindow().getAttributes().windowAnimations = R.style.AnimationDialog;


            AppCompatTextView vMessage = MessageDialog.findViewById(R.id.text_message_dialog);
            AppCompatTextView titlee = MessageDialog.findViewById(R.id.text_title_dialog);
            AppCompatImageView close = MessageDialog.findViewById(R.id.img_close_dialog);
            CardView cv_parrent = MessageDialog.findViewById(R.id.cv_parrent);
            AppCompatEditText edt_phone_number = MessageDialog.findViewById(R.id.edt_phone_number);
            AppCompatButton btn_action = MessageDialog.findViewById(R.id.btn_action);
            //thay doi btn
            btn_action.setBackgroundResource(R.drawable.bg_line_25sdp_red);
            btn_action.setTextColor(ColorStateList.valueOf(context.getColor(R.color.color_red_e21a22)));


            btn_action.setText(Html.fromHtml(buttonText == null || AppUtils.isEmpty(buttonText) ? context.getText(android.R.string.ok).toString() : buttonText), TextView.BufferType.SPANNABLE);
            titlee.setText(Html.fromHtml(title == null || AppUtils.isEmpty(title) ? context.getText(R.string.mfamily).toString() : title), TextView.BufferType.SPANNABLE);
            vMessage.setText(Html.fromHtml(messageDialog), TextView.BufferType.SPANNABLE);
            vMessage.setTypeface(vMessage.getTypeface(), Typeface.BOLD);


            close.setOnClickListener(v -> closeRedInputDialog(MessageDialog, v));

// OnClick
            btn_action.setOnClickListener(v -> AppDialogs.onRedInputConfirm(edt_phone_number, MessageDialog, phoneInputListener, context, v));

            cv_parrent.setOnClickListener(v -> onRedPhoneCardClick(edt_phone_number, context, v));


            MessageDialog.show();
        }


    }

    /**
     * Shows a platform AlertDialog with only a title, a warning icon and a yes button. Because it
     * cannot be cancelled, that button, which just dismisses, is the only way to close it. No
     * callback is offered, so the caller is not told when it closes.
     */
    public static void showNoInternetDialog(@NonNull Context context) {

        new android.app.AlertDialog.Builder(context).setTitle(R.string.msg_no_internet_access).setCancelable(false).setPositiveButton(android.R.string.yes, (dialog, which) -> dismissAlert(dialog, which)).setIcon(android.R.drawable.ic_dialog_alert).show();
    }


    /**
     * Turns a registration reply into the next dialog by testing, in a fixed order, which known
     * code the reply contains. The first match wins, so a reply holding two codes is handled by
     * the earlier branch. The reply is logged first and must not be null, since contains is called
     * on it. For the prefixed codes, the 'CODE:' prefix is removed and the rest trimmed. Example:
     * 'ALO_ERR_001: Busy ' becomes 'Busy' under the error title.
     */
    public static void handleRegisterResult(@NonNull Context context, String responseMessage, String phoneNumber, String packageId, DismissListener dismissListener) {
        String message;
        String title;
        ErrorLogger.logError(responseMessage);
        if (responseMessage.contains("MBIZFA_DKSUCC")) {

            // On success, an analytics event records the phone number and package id before the
            // success message is shown.
            Bundle bundle = new Bundle();
            bundle.putString("phonenumber", phoneNumber);
            bundle.putString("package_id", packageId);
            AnalyticsHelper.getInstance().logEvent("register_package_successed", bundle);
            message = responseMessage.replace("MBIZFA_DKSUCC:", "").trim();
            title = context.getString(R.string.success);
        } else if (responseMessage.contains("MBIZFA_DK_WAIT2")) {
            String confirmMessage = responseMessage.replace("MBIZFA_DK_WAIT2:", "").trim();
            AppDialogs.showTwoButtonDialog(context, context.getString(R.string.req_confirm), confirmMessage, context.getString(R.string.cancel), context.getString(R.string.yes), false, true, new RegisterConfirmListener(context, phoneNumber, packageId, responseMessage, dismissListener));
            return;
        } else if (responseMessage.contains("REQUEST_TIMEOUT")) {
            // A timeout replaces any server text with the generic system-busy message.
            message = context.getString(R.string.system_is_busy);
            title = context.getString(R.string.error);
            AppDialogs.showMessageDialog(context, title, message, dismissListener);
            return;
        } else if (responseMessage.contains("ALO_ERR_001")) {
            message = responseMessage.replace("ALO_ERR_001:", "");
            message = message.trim();
            title = context.getString(R.string.error);
        } else if (responseMessage.contains("VASP_BARE_EXIST")) {
            message = responseMessage.replace("VASP_BARE_EXIST:", "");
            message = message.trim();
            title = context.getString(R.string.error);
        } else if (responseMessage.contains("ALL_DK_REMAIN_ORTHER_2")) {
            message = responseMessage.replace("ALL_DK_REMAIN_ORTHER_2:", "");
            message = message.trim();
            title = context.getString(R.string.error);

        } else {
            // Any unrecognised reply goes to StringUtils.getValueAfterColon, with the generic
            // registration-failure text given as its second argument.
            message = StringUtils.getValueAfterColon(responseMessage, context.getString(R.string.register_service_fail));
            title = context.getString(R.string.error);
        }
        // Every branch except the wait confirmation ends in a non-cancelable message dialog that
        // calls dismissListener after it is closed.
        AppDialogs.showMessageDialog(context, title, message, dismissListener);
    }

    /**
     * Positive-button handler for showNoInternetDialog. which is the button identifier supplied by
     * the platform.
     */
    private static void dismissAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    /**
     * Background tap in the register dialog: drops focus from the phone field and hides the
     * keyboard, but leaves the dialog open.
     */
    private static void onRegisterCancel(AppCompatEditText phone_number, Context context, View view) {
        phone_number.clearFocus();
        AppUtils.hideKeyboard(context);
    }

    /**
     * Card tap in the red phone-input dialog, with the same effect as onPhoneCardClick.
     */
    private static void onRedPhoneCardClick(AppCompatEditText edt_phone_number, Context context, View view) {
        edt_phone_number.clearFocus();
        AppUtils.hideKeyboard(context);
    }

    private static void onPhoneCardClick(AppCompatEditText edt_phone_number, Context context, View view) {
        edt_phone_number.clearFocus();
        AppUtils.hideKeyboard(context);
    }

    /**
     * Each close handler from here to closeDialog only dismisses its dialog. None of them calls a
     * listener, unlike onMessageClose and the button handlers.
     */
    private static void closeRedInputDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void closeInputDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void closeReverseDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void closeRegisterDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void closeDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Removes the three stored session preference keys and clears ContactSyncManager before
     * starting LoginActivity from the given context.
     */
    private static void logoutUser(Context context) {
        AppPreferences.getInstance().remove("KEY_CHECK_USER_ROLE");
        AppPreferences.getInstance().remove("Contact_group");
        AppPreferences.getInstance().remove("KEY_AUTHORIZED");
        ContactSyncManager.getInstance().clear();
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Dismisses first and then notifies, so the listener runs with the message dialog already gone
     * and can open another dialog in its place.
     */
    private static void onMessageClose(Dialog dialog, DismissListener mListener, View view) {
        dialog.dismiss();
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    /**
     * Validates the register form. Empty text sets the enter_phone_number error and an invalid
     * number sets the invalid_phone_number error; both keep the dialog open. For a valid number it
     * shows the shared loading dialog and hides the keyboard. It then, only when mListener is
     * non-null, logs a register_package_outside event and passes the number on, then dismisses the
     * form. This method does not dismiss the loading dialog. Example: a blank field leaves
     * vRegister null and takes the first branch.
     */
    private static void onRegisterClick(AppCompatEditText phone_number, Context context, RegisterListener mListener, Dialog dialog, View view) {
        String vRegister;
        String title;
        if (phone_number.getText() != null && !AppUtils.isEmpty(phone_number.getText().toString())) {
            vRegister = phone_number.getText().toString();
        } else {
            vRegister = null;
        }
        if (vRegister == null || AppUtils.isEmpty(vRegister)) {
            title = context.getString(R.string.enter_phone_number);

        } else if (AppUtils.isValidPhoneNumber(vRegister)) {

            LoadingDialogHelper.getInstance(context).showDialog();
            AppUtils.hideKeyboard(context);

            if (mListener != null) {
                final Bundle bundleLogin = new Bundle();
                bundleLogin.putString("phonenumber", vRegister);
                AnalyticsHelper.getInstance().logEvent("register_package_outside", bundleLogin);
                mListener.onPhoneRegistered(vRegister);
            }
            dialog.dismiss();
            return;
        } else {
            title = context.getString(R.string.invalid_phone_number);
        }
        // Only the two failing branches reach this line, because the valid branch returns early;
        // title holds whichever error text was chosen.
        phone_number.setError(title);
    }

    /**
     * Checks the name before the phone, so at most one field error is set per tap: empty name,
     * then empty phone, then invalid phone. Only when all pass is the keyboard hidden, a
     * ContactBlock built from the untrimmed text passed to mListener, and the dialog dismissed.
     * Example: name 'An' with an empty phone field sets only the phone field's enter_phone_number
     * error.
     */
    private static void onBlockConfirm(AppCompatEditText edittext_name, AppCompatEditText edittext_phone, Context context, BlockListener mListener, Dialog MessageDialog, View view) {
        String name;
        String phoneNumber;
        if (edittext_name.getText() != null && !AppUtils.isEmpty(edittext_name.getText().toString())) {
            name = edittext_name.getText().toString();
        } else {
            name = null;
        }
        if (edittext_phone.getText() != null && !AppUtils.isEmpty(edittext_phone.getText().toString())) {
            phoneNumber = edittext_phone.getText().toString();
        } else {
            phoneNumber = null;
        }
        if (name == null || AppUtils.isEmpty(name)) {
            edittext_name.setError(context.getString(R.string.enter_name));
            return;
        }
        if (phoneNumber == null || AppUtils.isEmpty(phoneNumber)) {
            edittext_phone.setError(context.getString(R.string.enter_phone_number));
            return;
        } else if (!AppUtils.isValidPhoneNumber(phoneNumber)) {
            edittext_phone.setError(context.getString(R.string.invalid_phone_number));
            return;
        }
        AppUtils.hideKeyboard(context);
        if (mListener != null) {
            mListener.onContactBlocked(new ContactBlock(name, phoneNumber));
        }
        MessageDialog.dismiss();
    }

    /**
     * The reverse dialog's end and start buttons match onEndClick and onStartClick: dismiss, then
     * call the listener when it is non-null.
     */
    private static void onReverseEnd(Dialog dialog, TwoButtonListener twoButtonListener, View view) {
        dialog.dismiss();
        if (twoButtonListener != null) {
            twoButtonListener.onEnd();
        }
    }

    private static void onReverseStart(Dialog dialog, TwoButtonListener twoButtonListener, View view) {
        dialog.dismiss();
        if (twoButtonListener != null) {
            twoButtonListener.onStart();
        }
    }

    /**
     * Unlike the other background handlers, this one only hides the keyboard and leaves focus
     * where it was.
     */
    private static void onBlockBackgroundClick(Context context, View view) {
        AppUtils.hideKeyboard(context);
    }

    /**
     * Missing text becomes an empty string rather than null, so AppUtils.isValidPhoneNumber always
     * receives a string. Whatever it rejects gets the invalid_phone_number error; there is no
     * separate empty-field message. On success the dialog is dismissed before the listener is
     * called.
     */
    private static void onInputConfirm(AppCompatEditText edt_phone_number, Dialog dialog, PhoneInputListener phoneInputListener, Context context, View view) {
        String pNumber;
        if (edt_phone_number.getText() != null && !AppUtils.isEmpty(edt_phone_number.getText().toString())) {
            pNumber = edt_phone_number.getText().toString();
        } else {
            pNumber = "";
        }
        if (AppUtils.isValidPhoneNumber(pNumber)) {

            dialog.dismiss();
            if (phoneInputListener != null) {
                phoneInputListener.onPhoneEntered(pNumber);
            }
        } else {
            edt_phone_number.setError(context.getString(R.string.invalid_phone_number));
        }
    }

    /**
     * Same checks and order as onInputConfirm, bound to the red variant's button.
     */
    private static void onRedInputConfirm(AppCompatEditText edt_phone_number, Dialog dialog, PhoneInputListener phoneInputListener, Context context, View view) {
        String pNumber;
        if (edt_phone_number.getText() != null && !AppUtils.isEmpty(edt_phone_number.getText().toString())) {
            pNumber = edt_phone_number.getText().toString();
        } else {
            pNumber = "";
        }
        if (AppUtils.isValidPhoneNumber(pNumber)) {

            dialog.dismiss();
            if (phoneInputListener != null) {
                phoneInputListener.onPhoneEntered(pNumber);
            }
        } else {
            edt_phone_number.setError(context.getString(R.string.invalid_phone_number));
        }
    }

    /**
     * End button of showTwoButtonDialog. For handleRegisterResult's confirmation, the yes button
     * routes here, and onEnd is where the confirm request starts.
     */
    private static void onEndClick(Dialog dialog, TwoButtonListener twoButtonListener, View view) {
        dialog.dismiss();

        if (twoButtonListener != null) {
            twoButtonListener.onEnd();
        }
    }

    /**
     * Start button of showTwoButtonDialog: the dialog closes before onStart runs.
     */
    private static void onStartClick(Dialog dialog, TwoButtonListener twoButtonListener, View view) {
        dialog.dismiss();
        if (twoButtonListener != null) {
            twoButtonListener.onStart();
        }
    }

    private static void onConfirmOk(Dialog dialog, ConfirmListener confirmListener, View view) {
        dialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    /**
     * Bound to the close icon; its body matches onConfirmOk.
     */
    private static void onConfirmYes(Dialog dialog, ConfirmListener confirmListener, View view) {
        dialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }


}
