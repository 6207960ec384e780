/*
 * Turns the trim label of a collapsed text into a link drawn in the trim colour, underlined when
 * configured. Clicking it calls applyTo with the view and text the TrimRunnable held, bringing the
 * full text back.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class TrimSpan extends ClickableSpan {
    final TrimRunnable runnable;

    TrimSpan(TrimRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        runnable.expandableText.applyTo(runnable.view, runnable.sequence);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(runnable.expandableText.underline);
        textPaint.setColor(runnable.expandableText.trimColor);
    }
}
