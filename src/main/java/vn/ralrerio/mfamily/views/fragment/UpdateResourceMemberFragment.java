/*
 * Shows one member's usage and lets the user edit three personal limits: ralrerio calls, other
 * calls and data. Each resource pairs a CustomSeekBar with an edit field. Dragging the bar writes
 * its value into the field and redraws the bar's segments; typing into the field moves the bar
 * after a delay, through SeekBarTextWatcher and ProgressUpdateTask. initView reads the limits from
 * the arguments and the usage from a ContactResponse, replaces unlimited (-1) limits with fixed
 * ceilings and wires up each pair. The save button runs saveLimits, which parses, checks and sends
 * the values through ServiceHelper. context comes from onAttach and is used by nearly every
 * method.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks.ActionListener;
import app.core.AnalyticsHelper;
import app.core.AppUtils;
import app.core.NetworkUtils;
import app.core.TaggedValue;
import app.contacts2.AppDialogs;
import app.storage.AppPreferences;
import app.storage.LoadingDialogHelper;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Timer;

import network.RequestTracker;

import org.greenrobot.eventbus.EventBus;

import model.Measurement;

import util.ErrorLogger;

import vn.ralrerio.main.commom.customview.CustomSeekBar;
import vn.ralrerio.main.models.ContactResponse;
import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.ModifySubscriberPersonalLimitZip;
import vn.ralrerio.main.net.callback.MultiModifySubscriberPersonalLimitInterface;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

public class UpdateResourceMemberFragment extends BaseFragment {

        /**
         * These ceilings are used only by saveLimits. A range check applies only when a limit is
         * at or below its ceiling, so a call limit replaced by 44460 (above 44015.4) is never
         * range-checked. In the fallback mapping, entries at or above the ceiling mean unlimited.
         */
        private static final double MAX_VALUE_RALRERIO_POM = 44015.4;
        private static final double MAX_VALUE_OTHER_POM = 44015.4;
        private static final double MAX_VALUE_DATA_POM = 9899.01;
        /**
         * Set in onAttach. The view-building methods and both watcher classes read it for colors
         * and strings.
         */
        Context context;
        @BindView(R.id.text_name)
        AppCompatTextView textName;
        @BindView(R.id.text_phone_number)
        AppCompatTextView textPhoneNumber;
        @BindView(R.id.text_short_phone_number)
        AppCompatTextView textShortPhoneNumber;
        @BindView(R.id.text_ralrerio)
        AppCompatTextView textRalrerio;
        @BindView(R.id.text_other_call)
        AppCompatTextView textOtherCall;
        @BindView(R.id.text_data)
        AppCompatTextView textData;
        @BindView(R.id.text_group_call)
        AppCompatTextView textGroupCall;
        @BindView(R.id.seek_bar_ralrerio)
        CustomSeekBar seekBarRalrerio;
        @BindView(R.id.seek_bar_other_call)
        CustomSeekBar seekBarOtherCall;
        @BindView(R.id.seek_bar_data)
        CustomSeekBar seekBarData;

        @BindView(R.id.edt_value_ralrerio)
        AppCompatEditText edtValueRalrerio;

        @BindView(R.id.edt_value_other_call)
        AppCompatEditText edtValueOtherCall;

        @BindView(R.id.edt_value_data)
        AppCompatEditText edtValueData;

        @BindView(R.id.img_edit)
        AppCompatImageView imgEdit;

        /**
         * Call limits and usage are rounded and cut to whole numbers in initView. Data values go
         * through AppUtils.convertDataValue. A limit of noLimit is replaced by 44460, or 9999 for
         * data.
         */
        private double ralrerioLimit;
        private double otherLimit;
        private double dataLimit;
        private double ralrerioUsed;
        private double otherUsed;
        private double dataUsed;

        /**
         * Personal limits from the contact's quota, where noLimit means unlimited. Unlike the
         * limits, they keep noLimit.
         */
        private double ralrerioPomLimit;
        private double otherPomLimit;
        private double dataPomLimit;

        /**
         * Built from the contact's display name in initView and stays null when that name is
         * empty. saveLimits sends it after AppUtils.normalizePhoneNumber.
         */
        private String phoneNumber;

        /**
         * Runs only after the user confirms the success dialog in saveLimits.
         */
        private ActionListener callback;
        /**
         * The timer of the field edited last. Each SeekBarTextWatcher keeps its own timer, so a
         * pending text-to-bar sync of one field survives an edit in another.
         */
        Timer timer;


        /**
         * Marks an unlimited value, both in the limits received and in the values saveLimits
         * sends.
         */
        private static final int noLimit = -1;

        /**
         * The bundle starts empty, so the caller must add KEY_CONTACT_MBIZ and the limit keys.
         * Without a contact, initView pops the fragment.
         */
        public static UpdateResourceMemberFragment newInstance() {
            UpdateResourceMemberFragment fragment = new UpdateResourceMemberFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_update_resource_member;
        }

        @Override
        protected String getSmallTitle() {
            // The subtitle is the logged-in user's own number, formatted.
            String username_call = AppUtils.extractPhoneNumber(AppPreferences.getInstance().getUserAuth());
            return AppUtils.formatPhoneNumber(username_call);
        }

        @Override
        protected BaseFragment.NavigationStyle getNavigationStyle() {
            return BaseFragment.NavigationStyle.Backable;
        }

        @Override
        protected String getTitle() {
            return getString(R.string.member_dashboard).toUpperCase();
        }

        @Override
        protected void onTitleClick(View view) {
            super.onTitleClick(view);
            // Only role 1 gets the extra title action: it posts UPDATE_PACKAGE, pops twice and
            // hides the keyboard.
            boolean isUserAdmin = AppPreferences.getInstance().getUserRole() == 1;
            if (isUserAdmin) {
                EventBus.getDefault().post(new TaggedValue("UPDATE_PACKAGE", null, null));
                popBackStack();
                popBackStack();
                // The cast expects the context stored in onAttach to be the host Activity.
                AppUtils.hideKeyboard((Activity) context);
            }
        }

        @Override
        protected boolean isTitleAllCaps() {
            return true;
        }

        @Override
        protected void onBackClick(View view) {
            super.onBackClick(view);
            AppUtils.hideKeyboard((Activity) context);
        }

        /**
         * Replaces any existing input filters with a single length filter. For example, a length
         * of 5 accepts "44460" but not "100000".
         */
        public void setMaxLength(AppCompatEditText editText, int length) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(length);
            editText.setFilters(FilterArray);
        }

        @Override
        protected void initView(View view, Bundle savedInstanceState) {
            if (getArguments() != null) {
                ContactResponse resp = getArguments().getParcelable("KEY_CONTACT_MBIZ");
                // Missing keys give 0. Call limits are whole numbers from here on, while the data
                // limit is converted later, after its noLimit check.
                ralrerioLimit = (int) AppUtils.roundValue(getArguments().getDouble("KEY_RALRERIO_LIMIT", 0.0d));
                otherLimit = (int) AppUtils.roundValue(getArguments().getDouble("KEY_OTHER_LIMIT", 0.0d));
                dataLimit = getArguments().getDouble("KEY_DATA_LIMIT", 0);
                // The limits above are already read, but nothing is drawn when the contact is
                // missing.
                if (resp == null) {
                    popBackStack();
                    return;
                }
                String department = resp.getDepartment();
                String company = department + " " + resp.getCompany();
                String name = resp.getLastName() != null && !AppUtils.isEmpty(resp.getLastName()) ? resp.getLastName() : getString(R.string.others);
                if (resp.getDisplayName() != null && !resp.getDisplayName().equals("")) {
                    // The first "84" is swapped for a leading "0", so an 11-character value
                    // starting with 84 becomes 10 characters and is formatted. Other lengths are
                    // shown as built.
                    phoneNumber = "0" + resp.getDisplayName().replaceFirst("84", "");
                    if (phoneNumber.length() == 10) {
                        phoneNumber = AppUtils.formatPhoneNumber(phoneNumber);
                    }
                }
                // The first name field supplies the short number shown under the phone number.
                String shortPhoneNumber = resp.getFirstName().trim();

                // The used and personal values are rounded and cut to int before they are stored
                // as doubles, so the noLimit comparisons below compare exact whole numbers.
                ralrerioUsed = (int) AppUtils.roundValue(resp.getQuota().getRalrerioUsed());
                ralrerioPomLimit = (int) AppUtils.roundValue(resp.getQuota().getRalrerioPomLimit());

                // This check must run before the 44460 substitution below, because afterwards
                // ralrerioLimit can no longer equal noLimit. When both limits are unlimited the
                // field is capped to 5 characters.
                if (ralrerioLimit == noLimit && ralrerioPomLimit == noLimit) {
                    setMaxLength(edtValueRalrerio, 5);
                }

                if (ralrerioLimit == noLimit) {
                    ralrerioLimit = 44460;
                }

                // updateRalrerioBar reads the ralrerioUsed and ralrerioLimit fields, so both must
                // be final before this call.
                updateRalrerioBar(ralrerioUsed);
                setupSeekBar(seekBarRalrerio, edtValueRalrerio, ralrerioUsed, ralrerioLimit);
                bindInputWatcher(edtValueRalrerio , seekBarRalrerio , ralrerioUsed , ralrerioLimit);
                // The bar gets the personal limit, or the limit itself when the personal limit is
                // unlimited.
                seekBarRalrerio.setModifyProgress(((int) ralrerioPomLimit) == noLimit ? ralrerioLimit : ralrerioPomLimit);

                otherUsed = (int) AppUtils.roundValue(resp.getQuota().getOtherUsed());
                otherPomLimit = (int) AppUtils.roundValue(resp.getQuota().getOtherPomLimit());

                // Other calls follow the same order as ralrerio: cap the field length first, then
                // replace noLimit with 44460, then draw and wire the pair.
                if (otherLimit == noLimit && otherPomLimit == noLimit) {
                    setMaxLength(edtValueOtherCall, 5);
                }

                if (otherLimit == noLimit) {
                    otherLimit = 44460;
                }

                updateOtherCallBar(otherUsed);
                setupSeekBar(seekBarOtherCall, edtValueOtherCall, otherUsed, otherLimit);
                bindInputWatcher(edtValueOtherCall , seekBarOtherCall , otherUsed , otherLimit);
                seekBarOtherCall.setModifyProgress(((int) otherPomLimit) == noLimit ? otherLimit : otherPomLimit);

                // Data values are not rounded, because the data field keeps decimals.
                dataUsed = resp.getQuota().getDataUsed();
                dataPomLimit = resp.getQuota().getDataPomLimit();

                // These noLimit checks compare the raw quota values, so they run before
                // convertDataValue. A data field may hold up to 6 characters.
                if (dataLimit == noLimit && dataPomLimit == noLimit) {
                    setMaxLength(edtValueData , 6);
                }

                if (dataLimit == noLimit) {
                    dataLimit = 9999;
                }

                // Usage and both limits are converted together, so the bar, the field and
                // saveLimits all use the same unit.
                dataUsed = AppUtils.convertDataValue(dataUsed);
                dataLimit = AppUtils.convertDataValue(dataLimit);
                dataPomLimit = AppUtils.convertDataValue(dataPomLimit);

                updateDataBar(dataUsed);
                setupSeekBar(seekBarData, edtValueData, dataUsed, dataLimit);
                bindInputWatcher(edtValueData , seekBarData , dataUsed , dataLimit);
                seekBarData.setModifyProgress(dataPomLimit == noLimit ? dataLimit : dataPomLimit);

                // Longer values are cut to 20 characters and "..." is appended. For example, a
                // 25-character name shows its first 20 characters followed by "...".
                if (name.length() > 20) {
                    name = name.substring(0, 20) + "...";
                }
                if (company.length() > 20) {
                    company = company.substring(0, 20) + "...";
                }

                textName.setText(Html.fromHtml(getString(R.string.group_name_edit_resource, name, company)), TextView.BufferType.SPANNABLE);
                textPhoneNumber.setText(phoneNumber);
                textShortPhoneNumber.setText(shortPhoneNumber);

                textRalrerio.setText(Html.fromHtml(getText(R.string.ralrerio_call).toString()), TextView.BufferType.SPANNABLE);
                textData.setText(Html.fromHtml(getText(R.string.data).toString()), TextView.BufferType.SPANNABLE);
                textOtherCall.setText(Html.fromHtml(getText(R.string.other_call).toString()), TextView.BufferType.SPANNABLE);
                textGroupCall.setText(Html.fromHtml(getText(R.string.group_call).toString()), TextView.BufferType.SPANNABLE);

                Bundle data = new Bundle();
                // The subscriber's number is added to the analytics event only when a display name
                // exists.
                if (resp.getDisplayName() != null && !AppUtils.isEmpty(resp.getDisplayName())) {
                    data.putString("phonenumber_subscriber", resp.getDisplayName());
                }

                AnalyticsHelper.getInstance().logEvent("modify_member_screen", data);

            } else {
                // With no arguments at all, the screen closes without drawing anything.
                popBackStack();
            }
        }

        /**
         * Parses the three fields, rejects out-of-range values, maps the top values to noLimit and
         * sends all three in one request. The outer try catches any exception, prints it and sends
         * nothing.
         */
        private void saveLimits()
        {
            try {
                // Call values are parsed as whole numbers, while data may be fractional.
                long  valueRalrerio, valueOtherCall;
                double   valueData;
                String strValueRalrerio = "" , strValueOtherCall = "" , strValueData = "";

                if (edtValueRalrerio.getText() != null && !AppUtils.isEmpty(edtValueRalrerio.getText().toString())) {
                    strValueRalrerio = edtValueRalrerio.getText().toString().trim().replace(",", "");
                }
                // Empty or unparseable text counts as 0, so a malformed entry is sent as a zero
                // limit. Calls parse as whole numbers, so "12.5" fails Long.parseLong and becomes
                // 0. The grouping commas that the bars write (AppUtils.formatNumber) are dropped.
                try {
                    if (!AppUtils.isEmpty(strValueRalrerio)) {
                        valueRalrerio = Long.parseLong(strValueRalrerio);
                    } else {
                        valueRalrerio = 0;
                    }
                }catch (Exception ex){
                    valueRalrerio = 0;
                }
                if (edtValueOtherCall.getText() != null && !AppUtils.isEmpty(edtValueOtherCall.getText().toString())) {
                    strValueOtherCall = edtValueOtherCall.getText().toString().trim().replace(",", "");
                }
                try {
                    if (!AppUtils.isEmpty(strValueOtherCall)) {
                        valueOtherCall = Long.parseLong(strValueOtherCall);
                    } else {
                        valueOtherCall = 0;
                    }
                }catch (Exception ex){
                    valueOtherCall = 0;
                }
                if (edtValueData.getText() != null && !AppUtils.isEmpty(edtValueData.getText().toString())) {
                    strValueData = edtValueData.getText().toString().trim().replace(",", "");
                }
                try {
                    if (!AppUtils.isEmpty(strValueData)) {
                        valueData = Double.parseDouble(strValueData);
                    } else {
                        valueData = 0;
                    }
                }catch (Exception ex){
                    valueData = 0;
                }
                // The checks run in field order. The first failure puts an error on its field and
                // returns before anything is sent. For example, with a limit of 500, entering 600
                // or -5 is rejected.
                if (ralrerioLimit != noLimit && ralrerioLimit <= MAX_VALUE_RALRERIO_POM && (valueRalrerio > ralrerioLimit || valueRalrerio < 0)) {
                    edtValueRalrerio.setError(getString(R.string.out_of_range));
                    return;
                }
                if (otherLimit != noLimit && otherLimit <= MAX_VALUE_OTHER_POM && (valueOtherCall > otherLimit || valueOtherCall < 0)) {
                    edtValueOtherCall.setError(getString(R.string.out_of_range));
                    return;
                }
                if (dataLimit  != noLimit && dataLimit <= MAX_VALUE_DATA_POM &&  (valueData > dataLimit || valueData < 0)) {
                    edtValueData.setError(getString(R.string.out_of_range));
                    return;
                }
                // This decides when an entry means unlimited (-1). If both limits are real, only
                // an entry exactly equal to ralrerioLimit maps to -1. If only ralrerioLimit is
                // real, anything at or above it does. Otherwise anything at or above
                // MAX_VALUE_RALRERIO_POM does. E.g. with limit 500 and personal limit 300,
                // entering 500 sends -1 and 499 sends 499.
                if (ralrerioLimit != noLimit && ralrerioLimit != 44460 && ralrerioPomLimit != noLimit && ralrerioPomLimit != 44460){
                    if (valueRalrerio == ralrerioLimit){
                        valueRalrerio = -1;
                    }
                } else {
                    if (ralrerioLimit != noLimit && ralrerioLimit != 44460){
                        if (valueRalrerio >= ralrerioLimit){
                            valueRalrerio = -1;
                        }
                    } else {
                        if (valueRalrerio >= MAX_VALUE_RALRERIO_POM) {
                            valueRalrerio = -1;
                        }
                    }
                }
                // Other calls use the same mapping as ralrerio, with otherLimit, otherPomLimit and
                // MAX_VALUE_OTHER_POM.
                if (otherLimit != noLimit && otherLimit != 44460 && otherPomLimit != noLimit && otherPomLimit != 44460){
                    if (valueOtherCall == otherLimit){
                        valueOtherCall = -1;
                    }
                } else {
                    if (otherLimit != noLimit && otherLimit != 44460){
                        if (valueOtherCall >= otherLimit){
                            valueOtherCall = -1;
                        }
                    } else {
                        if (valueOtherCall >= MAX_VALUE_OTHER_POM) {
                            valueOtherCall = -1;
                        }
                    }
                }
                // Data uses the same mapping, with 9999 in the place of 44460 and
                // MAX_VALUE_DATA_POM as the fallback ceiling.
                if (dataLimit != noLimit && dataLimit != 9999 && dataPomLimit != noLimit && dataPomLimit != 9999){
                    if (valueData == dataLimit){
                        valueData = -1;
                    }
                } else {
                    if (dataLimit != noLimit && dataLimit != 9999){
                        if (valueData >= dataLimit){
                            valueData = -1;
                        }
                    } else {
                        if (valueData >= MAX_VALUE_DATA_POM)  {
                            valueData = -1;
                        }
                    }
                }
                // Logs the three final values, separated by spaces, after the mapping.
                ErrorLogger.logError(AppUtils.formatLong(valueRalrerio) + " " + AppUtils.formatLong(valueOtherCall) + " " + AppUtils.formatDouble(valueData));
                // Without a network connection, only a dialog appears and the fields keep their
                // values.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    showProgress();
                    String phone = AppUtils.normalizePhoneNumber(phoneNumber);

                    Bundle data = new Bundle();
                    data.putString("phonenumber_subscriber" , phone);
                    AnalyticsHelper.getInstance().logEvent("modify_personal_limit" , data);

                    // The values are sent as strings, where -1 means unlimited. The progress
                    // dialog shown above is hidden by the fail, success and unauthorized
                    // callbacks.
                    ServiceHelper.getDefault().modifySubscriberPersonalLimit(phone, AppUtils.formatLong(valueRalrerio), AppUtils.formatLong(valueOtherCall), AppUtils.formatDouble(valueData), new MultiModifySubscriberPersonalLimitInterface() {
                        @Override
                        public void modifySubscriberPersonalLimitFail(String messaError) {
                            hideProgress();
                            // The server's message is placed into the failure text. The screen
                            // stays open so the user can retry.
                            AppDialogs.showConfirmDialog(context, null, getString(R.string.modify_subscriber_personal_limit_fail, messaError), getString(android.R.string.ok), true, false, null);
                        }

                        @Override
                        public void modifySubscriberPersonalLimitSuccess(ModifySubscriberPersonalLimitZip data) {
                            hideProgress();

                            Bundle logData = new Bundle();
                            logData.putString("phonenumber_subscriber" , phone);
                            AnalyticsHelper.getInstance().logEvent("modify_personal_limit_successed" , logData);

                            // The follow-up steps run only when the user confirms the dialog. The
                            // event is posted as sticky, so EventBus also delivers it to
                            // subscribers that register later.
                            AppDialogs.showConfirmDialog(context, null, getString(R.string.modify_subscriber_personal_limit_succeed), getString(android.R.string.ok), true, false, () -> {
                                if (callback != null) callback.run();
                                EventBus.getDefault().postSticky(new TaggedValue("MODIFY_SUBSCRIBER_SUCCESS", null, null));
                                popBackStack();
                            });
                        }

                        @Override
                        public void unauthorized() {
                            hideProgress();
                            AppDialogs.showUnauthorizedDialog(context);
                        }

                        @Override
                        public void requestFinish() {
                            RequestTracker.finish(this);
                        }
                    });
                } else {
                    AppDialogs.showNoInternetDialog(context);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        /**
         * Reads the bar's unit, which defaults to seconds when none is set, and a data unit
         * selects the tenths scale. The listener fires on every progress change, whether from a
         * drag or from ProgressUpdateTask.
         */
        private void setupSeekBar(CustomSeekBar seekBar, AppCompatEditText editValue, double current, double max) {
            String type;
            if (seekBar.getTypeUnit() == null || AppUtils.isEmpty(seekBar.getTypeUnit())) {
                type = context.getString(R.string.type_seconds);
            } else {
                type = seekBar.getTypeUnit();
            }
            final boolean isData = type.equals(context.getString(R.string.type_data));
            seekBar.setCurrentProgress(current);
            seekBar.setMaxProgress(max);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    CustomSeekBar seekBarCustom = (CustomSeekBar) seekBar;
                    String value;
                    // data progress is kept in tenths
                    if (isData) {
                        // For example, progress 125 gives "12.5" on the data bar and "125.0" on a
                        // call bar before AppUtils.formatNumber.
                        value = String.valueOf((double) progress / 10.0);
                    } else {
                        value = String.valueOf((double) progress);
                    }
                    // Writing the field fires its SeekBarTextWatcher, which schedules a
                    // ProgressUpdateTask back to this bar.
                    editValue.setText(AppUtils.formatNumber(value));
                    // The bar's id chooses which resource's segments to redraw. The data bar is
                    // passed progress divided by 10, so updateDataBar works in field units.
                    switch (seekBarCustom.getId()){
                        case R.id.seek_bar_ralrerio:
                            updateRalrerioBar(progress);
                            break;
                        case R.id.seek_bar_other_call:
                            updateOtherCallBar(progress);
                            break;
                        case R.id.seek_bar_data:
                            updateDataBar((double)progress / 10.0);
                            break;

                    }
                    if (editValue.getText() != null) {
                        // Moves the cursor to the end of the text set above, so further typing
                        // appends.
                        editValue.setSelection(editValue.getText().toString().length());
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        /**
         * Uses the same unit detection as setupSeekBar, so the watcher and the bar listener agree
         * on the tenths scale.
         */
        private void bindInputWatcher(AppCompatEditText editText , CustomSeekBar seekBar, double current, double max) {
            String type ;
            if (seekBar.getTypeUnit() == null || AppUtils.isEmpty(seekBar.getTypeUnit())) {
                type = context.getString(R.string.type_seconds);
            } else {
                type = seekBar.getTypeUnit();
            }
            boolean isData = type.equals(context.getString(R.string.type_data));
            // This text is set before the watcher is attached, so it schedules no progress update.
            // Call values are shown as whole numbers, e.g. "120"; data keeps its decimal part.
            editText.setText(isData ? String.valueOf(current) : String.valueOf((long) current));
            // max becomes the watcher's value, so typed values that are too large move the bar
            // only as far as the limit.
            editText.addTextChangedListener(new SeekBarTextWatcher(this, editText, max, seekBar, isData));
        }

        /**
         * Draws three segments as percentages of allocatedAmount: the part already used, the part
         * above the used amount up to the slider, and the part left above the slider. For example,
         * used 100, allocated 400 and slider 250 give 25, 37.5 and 37.5. When allocatedAmount is
         * 0, the segments are 100, 0 and 0.
         */
        private void updateSeekBar(CustomSeekBar seekBar, double currentUsed, double allocatedAmount, int colorSrc, int colorProgress, int colorLight, double newSliderValue) {

            ArrayList<Measurement> measurements = new ArrayList<>();

            measurements.add(new Measurement(colorSrc, allocatedAmount != 0 ? currentUsed / (float) allocatedAmount * 100 : 100));

            double diff = newSliderValue - currentUsed;
            // When the slider is below the used amount, the middle segment is 0 instead of
            // negative.
            diff = diff > 0 ? diff : 0;
            double percentUsed = allocatedAmount != 0 ? diff / (float) allocatedAmount * 100 : 0;
            measurements.add(new Measurement(colorProgress, percentUsed));

            double percentLeft = 0;
            if (allocatedAmount != 0) {
                double left = allocatedAmount - newSliderValue;
                // When the slider is at or above the allocation, nothing is left, so the last
                // segment is 0.
                percentLeft = left > 0 ? left : percentLeft;
                percentLeft = percentLeft / (float) allocatedAmount * 100;
            }
            measurements.add(new Measurement(colorLight, percentLeft));


            seekBar.setSegments(measurements);
            seekBar.invalidate();
        }

        /**
         * Each wrapper reads its resource's used and limit fields, so initView must set those
         * fields before the first call.
         */
        private void updateDataBar(double value) {
            updateSeekBar(seekBarData, dataUsed, dataLimit, context.getColor(R.color.color_src_data), context.getColor(R.color.seekbar_progress), context.getColor(R.color.color_light_gray), value);
        }

        private void updateRalrerioBar(double value) {
            updateSeekBar(seekBarRalrerio, ralrerioUsed, ralrerioLimit, context.getColor(R.color.color_src_ralrerio_call), context.getColor(R.color.seekbar_progress), context.getColor(R.color.color_light_gray), value);
        }

        private void updateOtherCallBar(double value) {
            updateSeekBar(seekBarOtherCall, otherUsed, otherLimit, context.getColor(R.color.color_src_other_network), context.getColor(R.color.seekbar_progress), context.getColor(R.color.color_light_gray), value);
        }

        public void setCallback(ActionListener callback) {
            this.callback = callback;
        }

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            this.context = context;
        }

        @Override
        public void onDestroyView() {

            // ServiceHelper.getDefault().disposeAll() is called before the parent tears down the
            // view.
            ServiceHelper.getDefault().disposeAll();
            super.onDestroyView();
        }

        /**
         * A tap on the background only hides the keyboard, while the save button runs saveLimits.
         */
        @OnClick({R.id.btn_save, R.id.line_background})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.btn_save:
                    saveLimits();
                    break;
                case R.id.line_background:
                    AppUtils.hideKeyboard((Activity) context);
                    break;
                default:
                    break;
            }
        }

        private void showProgress() {
            // Uses LoadingDialogHelper's instance for this context, which hideProgress then
            // dismisses.
            LoadingDialogHelper.getInstance(context).showDialog();
        }

        private void hideProgress() {
            LoadingDialogHelper.getInstance(context).dismissDialog();
        }
}
