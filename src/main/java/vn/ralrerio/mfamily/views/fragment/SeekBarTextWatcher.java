/*
 * Watches one edit field that is linked to a seek bar. After each change it resizes and recolors
 * the text by its length, then schedules a ProgressUpdateTask to move the bar after a delay. Each
 * watcher owns one Timer, replaces it on every non-empty edit and also stores it in the fragment's
 * timer field. value is the field's maximum, and isData selects the tenths scale that the task
 * applies.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Timer;

import vn.ralrerio.main.commom.customview.CustomSeekBar;
import vn.ralrerio.mfamily.R;

class SeekBarTextWatcher implements TextWatcher {
    final AppCompatEditText text;
    final boolean isData;
    final double value;
    final CustomSeekBar bar;
    final UpdateResourceMemberFragment fragment;
    private Timer timer;

    SeekBarTextWatcher(UpdateResourceMemberFragment fragment , AppCompatEditText text, double value , CustomSeekBar bar , boolean isData) {
        this.fragment = fragment;
        this.text = text;
        this.value = value;
        this.bar = bar;
        this.isData = isData;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        try {

            // Every edit resets the color to black, so an earlier red warning or error color
            // clears once the text is valid and shorter.
            text.setTextColor(fragment.context.getColor(R.color.color_black));
            // Empty text keeps the current size and leaves any pending update scheduled.
            if (!s.toString().equals("")) {

                int length = s.toString().length();

                // Sizes by character count: 9 or more gives 11sp in red, 6 to 8 gives 11sp, 4 or 5
                // gives 13sp and 1 to 3 gives 15sp. For example, "12345" shows at 13sp.
                if (length >= 9) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                    text.setTextColor(fragment.context.getColor(R.color.color_red_e21a22));
                } else if (length > 5) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                } else if (length > 3) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                } else if (length > 0) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                }

                // Cancelling this field's timer drops its pending update, so only the last edit
                // to this field within 300 ms reaches the bar.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                fragment.timer = timer;
                timer.schedule(new ProgressUpdateTask(this ,s), 300);

            }
        } catch (Exception e) {
            // Any exception from the styling or scheduling turns the field red and shows the
            // message as the field's error.
            text.setTextColor(fragment.context.getColor(R.color.color_red_e21a22));
            text.setError(e.getMessage());
        }
    }
}
