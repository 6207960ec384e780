/*
 * Shows text in a TextView that alternates between the full text, ending in a clickable expand
 * label, and a shortened text, ending in "..." and a clickable trim label. applyTo draws the full
 * text, and clicking its label calls setCollapsedText. That method posts a TrimRunnable, which
 * cuts the text once the view has laid it out; clicking the TrimSpan it adds calls applyTo again.
 * Builder supplies every setting, and TrimRunnable and TrimSpan read them through the
 * package-private fields.
 */
package app.core;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ExpandableText {

    /**
     * In mode 1 this counts lines; in any other mode TrimRunnable keeps this many characters.
     */
    final int maxLines;
    final int collapseMode;
    final String trimText;
    private final String expandText;
    final int trimColor;
    private final int expandColor;
    final boolean underline;
    final boolean animateChanges;

    private final Context context;

    private ExpandableText(Builder builder) {
        context = builder.context;
        maxLines = builder.maxLines;
        collapseMode = builder.collapseMode;
        trimText = builder.trimText;
        expandText = builder.expandText;
        trimColor = builder.trimColor;
        expandColor = builder.expandColor;
        underline = builder.underline;
        animateChanges = builder.animateChanges;
    }

    public void applyTo(TextView view, CharSequence sequence) {
        // Lifts any fixed line count left by an earlier collapse, so the full text is not clipped.
        view.setMaxLines(Integer.MAX_VALUE);

        // For example, "Hello" with expand text " less" becomes "Hello less", and the span below
        // covers indices 5 to 10, just the label.
        SpannableString spannableString = SpannableString.valueOf(
                new SpannableStringBuilder(sequence).append(expandText));

        ClickableSpan span = new ClickableSpan() {
            private void onSpanClicked(TextView view, CharSequence sequence) {
                setCollapsedText(view, sequence);
            }

            @Override
            public void onClick(View widget) {
                // Posting to a Handler on the current thread defers the collapse until this click
                // has been handled, rather than replacing the text inside the click dispatch.
                new Handler().post(() -> this.onSpanClicked(view, sequence));
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(underline);
                textPaint.setColor(expandColor);
            }
        };
        spannableString.setSpan(span, spannableString.length() - expandText.length(), spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The view's parent must be a ViewGroup for this cast; the CHANGING transition animates
        // the parent as the text height changes.
        if (animateChanges) {
            LayoutTransition transition = new LayoutTransition();
            transition.enableTransitionType(LayoutTransition.CHANGING);
            ((ViewGroup) view.getParent()).setLayoutTransition(transition);
        }
        view.setText(spannableString);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setCollapsedText(TextView view, CharSequence sequence) {
        // Mode 2 limits by text length, any other mode by line count
        if (collapseMode == 2) {
            if (sequence.length() > maxLines) {
                // longer than the limit: trimmed below
            } else {
                view.setText(sequence);
                return;
            }
        } else {
            // The full text is set under a fixed line count first, so the layout TrimRunnable
            // reads describes the real lines.
            view.setLines(maxLines);
            view.setText(sequence);
        }

        // view.post runs the trim later on the view's thread, after the text set above has had a
        // chance to lay out.
        view.post(new TrimRunnable(this, view, sequence));
    }

    public interface Callback {
    }

    /**
     * Defaults are maxLines 100 in mode 2, empty labels, both colours "#ff00ff", no underline and
     * no animation.
     */
    public static class Builder {
        private final Context context;

        private int maxLines;
        private int collapseMode;

        private String trimText;
        private String expandText;

        private int trimColor;
        private int expandColor;

        private boolean underline;
        private boolean animateChanges;

        public Builder(Context context) {
            this.maxLines = 100;
            this.collapseMode = 2;
            this.trimText = "";
            this.expandText = "";
            this.trimColor = Color.parseColor("#ff00ff");
            this.expandColor = Color.parseColor("#ff00ff");
            this.underline = false;
            this.animateChanges = false;

            this.context = context;
        }

        public ExpandableText.Builder setAnimateChanges(boolean animateChanges) {
            this.animateChanges = animateChanges;
            return this;
        }

        public ExpandableText.Builder setExpandText(String expandText) {
            this.expandText = expandText;
            return this;
        }

        public ExpandableText.Builder setExpandColor(int expandColor) {
            this.expandColor = expandColor;
            return this;
        }

        public ExpandableText.Builder setTrimText(String trimText) {
            this.trimText = trimText;
            return this;
        }

        public ExpandableText.Builder setTrimColor(int trimColor) {
            this.trimColor = trimColor;
            return this;
        }

        /**
         * Both values are set together because the meaning of maxLines depends on the mode.
         */
        public ExpandableText.Builder setMaxLinesAndMode(int maxLines, int collapseMode) {
            this.maxLines = maxLines;
            this.collapseMode = collapseMode;
            return this;
        }

        public ExpandableText build() {
            return new ExpandableText(this);
        }
    }
}
