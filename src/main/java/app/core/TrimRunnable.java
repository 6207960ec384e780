/*
 * Shortens a laid-out TextView to its collapsed form for the ExpandableText that posted it. The
 * text is cut, "..." and the trim label are appended, and the label carries a TrimSpan that
 * restores the full text when clicked.
 */
package app.core;

import android.animation.LayoutTransition;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

class TrimRunnable implements Runnable {
    final ExpandableText expandableText;
    final TextView view;
    final CharSequence sequence;

    TrimRunnable(ExpandableText expandableText, TextView view, CharSequence sequence) {
        this.expandableText = expandableText;
        this.view = view;
        this.sequence = sequence;
    }

    @Override
    public void run() {
        // In any mode other than 1, maxLines is used directly as the number of characters kept.
        int end = expandableText.maxLines;

        // Mode 1 limits by line count
        if (expandableText.collapseMode == 1) {
            // getLayout is only available after layout; when the text fits in maxLines lines, it
            // is shown whole with no label.
            if (view.getLayout().getLineCount() <= expandableText.maxLines) {
                view.setText(sequence);
                return;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            // Room for the label is the trim text length plus 4 characters, plus one character per
            // 6 pixels of right margin.
            int paddingOffset = expandableText.trimText.length() + 4;
            int rightMarginOffset = marginLayoutParams.rightMargin / 6;

            // With maxLines 3, first lines holding 120 characters, trim text " more" and a 30
            // pixel right margin, end is 120 - (9 + 5) = 106.
            end = sequence.toString()
                    .substring(view.getLayout().getLineStart(0),
                               view.getLayout().getLineEnd(expandableText.maxLines - 1))
                    .length() - (paddingOffset + rightMarginOffset);
        }

        SpannableString spannableString = SpannableString.valueOf(
                new SpannableStringBuilder(sequence.subSequence(0, end)).append("...").append(expandableText.trimText));

        ClickableSpan span = new TrimSpan(this);
        // Only the trim label is clickable; the "..." before it is not covered by the span.
        spannableString.setSpan(span, spannableString.length() - expandableText.trimText.length(),
                                spannableString.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (expandableText.animateChanges) {
            LayoutTransition transition = new LayoutTransition();
            transition.enableTransitionType(LayoutTransition.CHANGING);
            ((ViewGroup) view.getParent()).setLayoutTransition(transition);
        }
        view.setText(spannableString);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
