/*
 * Moves a seek bar to match the number typed in its edit field once the watcher's delay has
 * passed. Values above the watcher's maximum are clamped to that maximum.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.text.Editable;

import app.core.AppUtils;

import java.util.TimerTask;

class ProgressUpdateTask extends TimerTask {
    final SeekBarTextWatcher watcher;
    final Editable editable;

    ProgressUpdateTask(SeekBarTextWatcher watcher, Editable editable) {
        this.watcher = watcher;
        this.editable = editable;
    }

    @Override
    public void run() {
        double dataPro;
        try {
            // Empty text counts as 0. Text that Double.parseDouble rejects returns early and
            // leaves the bar where it is.
            dataPro = Double.parseDouble(AppUtils.isEmpty(editable.toString()) ? "0" : editable.toString());
        } catch (NumberFormatException e) {
            return;
        }
        // data progress is kept in tenths
        if (dataPro > watcher.value) {
            // For example, with a maximum of 500, typing 700 sets progress 500; a data maximum of
            // 20.5 clamps to progress 205.
            watcher.bar.setProgress((int) (watcher.isData ? watcher.value * 10 : watcher.value));
        } else if (dataPro <= watcher.value) {
            watcher.bar.setProgress((int) (watcher.isData ? dataPro * 10 : dataPro));
        }
    }
}
