/*
 * Drives a phone dialpad screen. Tapping one of the twelve key layouts appends a character to the
 * number field, plays the matching DTMF tone and resizes the text; btnSpace removes the last
 * character. A long press on zero adds "+", and a long press on btnSpace clears the field. Every
 * edit of the field restarts a 300 ms timer whose task looks the number up in ContactManager off
 * the main thread, then posts the found name to tvName. The call key logs an analytics event,
 * dials through AppUtils with the attached context and empties the field. initView builds the tone
 * generator and the text watcher, and onDestroyView cancels any pending lookup and releases the
 * generator, so both are recreated each time the view is.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.AnalyticsHelper;
import app.core.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.contacts2.ContactManager;

import vn.ralrerio.main.models.ContactObject;
import vn.ralrerio.main.models.ContactResponse;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

import appconfig.AppConstants;

public class DialpadFragment extends BaseFragment {

    @BindView(R.id.img_space)
    ImageView imgSpace;
    @BindView(R.id.tv_number_one)
    TextView tvNumberOne;
    @BindView(R.id.tv_text_one)
    TextView tvTextOne;
    @BindView(R.id.ln_one)
    LinearLayout lnOne;
    @BindView(R.id.tv_number_two)
    TextView tvNumberTwo;
    @BindView(R.id.tv_text_one_two)
    TextView tvTextOneTwo;
    @BindView(R.id.ln_two)
    LinearLayout lnTwo;
    @BindView(R.id.tv_number_three)
    TextView tvNumberThree;
    @BindView(R.id.tv_text_three)
    TextView tvTextThree;
    @BindView(R.id.ln_three)
    LinearLayout lnThree;
    @BindView(R.id.tv_number_four)
    TextView tvNumberFour;
    @BindView(R.id.tv_text_four)
    TextView tvTextFour;
    @BindView(R.id.ln_four)
    LinearLayout lnFour;
    @BindView(R.id.tv_number_five)
    TextView tvNumberFive;
    @BindView(R.id.tv_text_five)
    TextView tvTextFive;
    @BindView(R.id.ln_five)
    LinearLayout lnFive;
    @BindView(R.id.tv_number_six)
    TextView tvNumberSix;
    @BindView(R.id.tv_text_six)
    TextView tvTextSix;
    @BindView(R.id.ln_six)
    LinearLayout lnSix;
    @BindView(R.id.tv_number_seven)
    TextView tvNumberSeven;
    @BindView(R.id.tv_text_seven)
    TextView tvTextSeven;
    @BindView(R.id.ln_seven)
    LinearLayout lnSeven;
    @BindView(R.id.tv_number_eight)
    TextView tvNumberEight;
    @BindView(R.id.tv_text_eight)
    TextView tvTextEight;
    @BindView(R.id.ln_eight)
    LinearLayout lnEight;
    @BindView(R.id.tv_number_night)
    TextView tvNumberNight;
    @BindView(R.id.tv_text_night)
    TextView tvTextNight;
    @BindView(R.id.ln_night)
    LinearLayout lnNight;
    @BindView(R.id.tv_number_start)
    TextView tvNumberStart;
    @BindView(R.id.ln_start)
    LinearLayout lnStart;
    @BindView(R.id.tv_number_zero)
    TextView tvNumberZero;
    @BindView(R.id.tv_text_zero)
    TextView tvTextZero;
    @BindView(R.id.ln_zero)
    LinearLayout lnZero;
    @BindView(R.id.tv_number_thang)
    TextView tvNumberThang;
    @BindView(R.id.ln_thang)
    LinearLayout lnThang;
    @BindView(R.id.ln_call)
    LinearLayout lnCall;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_space)
    View btnSpace;
    /**
     * Character of the key just tapped; onViewClicked sets it right before appendKey, which reads
     * it.
     */
    private String pressedKey;
    /**
     * Scratch values shared by appendKey, deleteLastDigit and onZeroLongClick; displayedPhone must
     * be set before updateTextSize, which sizes the text from it.
     */
    private String phoneText;
    private String displayedPhone;
    /**
     * Created in initView and released then nulled in onDestroyView, so playTone works only while
     * the view exists.
     */
    private ToneGenerator toneGenerator;
    /**
     * Saved in onAttach and handed to AppUtils.callPhoneNumber when the call key is tapped.
     */
    private Context context;
    /**
     * Holds the single pending contact lookup; it is replaced on every text change, so only the
     * last edit within 300 ms is resolved.
     */
    private Timer lookupTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialpad;
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.None;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Tones play on the ring stream at volume 60 on the ToneGenerator scale of 0 to 100.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_RING, 60);
        // Long presses are wired here because the binding class installs only click listeners.
        lnZero.setOnLongClickListener(this::onZeroLongClick);
        btnSpace.setOnLongClickListener(this::onSpaceLongClick);

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence text, int start, int before, int count) {
                // Blanks the old name at once so a stale match never shows while the new lookup
                // waits.
                tvName.setText("");
                // Cancelling the previous Timer drops its unrun task, so typing "0912" quickly
                // yields one lookup for the final text instead of four.
                if (lookupTimer != null) {
                    lookupTimer.cancel();
                }
                lookupTimer = new Timer();
                lookupTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own thread, so ContactManager work stays off the UI
                        // thread and the result has to be posted back.
                        String number = text.toString().trim();
                        String name = "";
                        // An empty number skips both lookups and posts "", which leaves the label
                        // blank.
                        if (!AppUtils.isEmpty(number)) {
                            // The ContactObject store is checked first; only on a miss does it
                            // fall back to findContactByNumber and build the name with
                            // getFullName.
                            ContactObject contactObject = ContactManager.peekInstance().findContactObjectByPhone(number);
                            if (contactObject != null) {
                                name = contactObject.name;
                            } else {
                                ContactResponse contact = ContactManager.peekInstance().findContactByNumber(number);
                                if (contact != null) {
                                    name = ContactManager.peekInstance().getFullName(contact);
                                }
                            }
                        }
                        final String resolvedName = name;
                        // getActivity() is null once the fragment is detached, and the result is
                        // then dropped.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> showName(resolvedName));
                        }
                    }

                    private void showName(String name) {
                        // The view may be destroyed between scheduling and posting; a null
                        // getView() means tvName is no longer on screen.
                        if (getView() != null) {
                            tvName.setText(name);
                        }
                    }

                }, 300);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Appends "+" to the trimmed text; returning true consumes the long press so the ordinary
     * click that would also append "0" is not delivered.
     */
    private boolean onZeroLongClick(View v) {
        phoneText = edtPhone.getText().toString().trim();
        displayedPhone = phoneText + "+";
        updateTextSize();
        edtPhone.setText(displayedPhone);
        return true;
    }

    /**
     * Returning false leaves the long press unconsumed, so the click on release can still reach
     * deleteLastDigit, which finds the field empty and changes nothing.
     */
    private boolean onSpaceLongClick(View v) {
        edtPhone.setText("");
        return false;
    }

    /**
     * Rebuilds the field from its trimmed text plus pressedKey, e.g. "091" with key "2" gives
     * "0912"; setText also restarts the lookup timer, and the selection is then moved so the caret
     * follows the last character.
     */
    @SuppressLint("SetTextI18n")
    private void appendKey() {
        phoneText = edtPhone.getText().toString().trim();
        displayedPhone = phoneText + pressedKey;
        updateTextSize();
        edtPhone.setText(displayedPhone);
        if (displayedPhone.length() > 0) {
            edtPhone.setSelection(displayedPhone.length());
        }
    }

    /**
     * Drops the last character of the trimmed text, e.g. "0912" becomes "091"; an empty field is
     * left alone. imgSpace then mirrors btnSpace's pressed state so it is highlighted only while
     * held.
     */
    private void deleteLastDigit() {
        phoneText = edtPhone.getText().toString().trim();
        if (!phoneText.equals("")) {
            displayedPhone = phoneText.substring(0, phoneText.length() - 1);
            updateTextSize();
            edtPhone.setText(displayedPhone);
        }
        imgSpace.setPressed(btnSpace.isPressed());
    }

    /**
     * Shrinks the font as the number grows: under 13 characters gives 37, exactly 13 gives 35,
     * exactly 14 gives 33; at 15 or more no branch runs, so typing the 15th digit keeps 33.
     */
    private void updateTextSize() {
        if (displayedPhone.length() < 13) {
            edtPhone.setTextSize(37);
        }
        if (displayedPhone.length() == 13) {
            edtPhone.setTextSize(35);
        }
        if (displayedPhone.length() == 14) {
            edtPhone.setTextSize(33);
        }
    }

    /**
     * keyCode is the tone type: 0 to 9 are the DTMF digit tones, and onViewClicked passes 10 and
     * 11 for the DTMF star and pound tones; each plays for 200 ms.
     */
    private void playTone(int keyCode) {
        toneGenerator.startTone(keyCode, 200);
    }

    /**
     * Logs, at error level, whether the number field has focus each time the field is tapped.
     */
    private void logFocusState() {
        Log.e("Tag", edtPhone.isFocused() + "");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Cancelling first keeps a queued lookup from touching views that are going away; the
     * generator is released before the base class call.
     */
    @Override
    public void onDestroyView() {
        if (lookupTimer != null) {
            lookupTimer.cancel();
            lookupTimer = null;
        }
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroyView();
    }

    /**
     * One handler for every bound click, reached through the binding's debouncing listeners.
     */
    @OnClick({R.id.edt_phone, R.id.ln_one, R.id.ln_two, R.id.ln_three, R.id.ln_four, R.id.ln_five, R.id.ln_six,
            R.id.ln_seven, R.id.ln_eight, R.id.ln_night, R.id.ln_start, R.id.ln_zero, R.id.ln_thang, R.id.ln_call, R.id.btn_space})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_phone:
                logFocusState();
                break;
            case R.id.ln_one:
                pressedKey = "1";
                appendKey();
                playTone(1);
                break;
            case R.id.ln_two:
                pressedKey = "2";
                appendKey();
                playTone(2);
                break;
            case R.id.ln_three:
                pressedKey = "3";
                appendKey();
                playTone(3);
                break;
            case R.id.ln_four:
                pressedKey = "4";
                appendKey();
                playTone(4);
                break;
            case R.id.ln_five:
                pressedKey = "5";
                appendKey();
                playTone(5);
                break;
            case R.id.ln_six:
                pressedKey = "6";
                appendKey();
                playTone(6);
                break;
            case R.id.ln_seven:
                pressedKey = "7";
                appendKey();
                playTone(7);
                break;
            case R.id.ln_eight:
                pressedKey = "8";
                appendKey();
                playTone(8);
                break;
            case R.id.ln_night:
                pressedKey = "9";
                appendKey();
                playTone(9);
                break;
            case R.id.ln_start:
                pressedKey = "*";
                appendKey();
                playTone(10);
                break;
            case R.id.ln_zero:
                pressedKey = "0";
                appendKey();
                playTone(0);
                break;
            case R.id.ln_thang:
                pressedKey = "#";
                appendKey();
                playTone(11);
                break;
            case R.id.ln_call:
                // The trimmed number is stored in AppConstants.dialedNumber, and that stored
                // value is the one dialed.
                AppConstants.dialedNumber = edtPhone.getText().toString().trim();
                // The analytics bundle carries the same trimmed number under "phonenumber".
                Bundle bundle = new Bundle();
                bundle.putString("phonenumber", edtPhone.getText().toString().trim());
                AnalyticsHelper.getInstance().logEvent("callphone", bundle);
                AppUtils.callPhoneNumber(context, AppConstants.dialedNumber);
                // Clearing the field fires the text watcher, which blanks the name and schedules a
                // lookup of the empty text.
                edtPhone.setText("");
                break;
            // A btnSpace tap removes one character.
            case R.id.btn_space:
            case R.id.view_back:
                deleteLastDigit();
                break;

        }
    }


}
