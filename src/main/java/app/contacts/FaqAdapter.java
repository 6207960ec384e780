/*
 * Lists FAQ entries as rows that expand and collapse their answer. Expansion state lives in a
 * boolean array indexed by position. onBindViewHolder reads it to draw each row without animation,
 * and toggleAnswer flips it with a rotate animation. When an answer's rendered text contains the
 * faq_draw string, that part becomes a clickable span that hands the tap to
 * AppUtils.handleFaqDrawClick.
 */
package app.contacts;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import model.Faq;

import java.util.List;

import vn.ralrerio.mfamily.R;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    private Activity activity;
    private List<Faq> faqs;
    private boolean[] expanded;

    public FaqAdapter(Activity activity, List<Faq> faqs) {
        this.activity = activity;
        this.faqs = faqs;
        // The array is sized once from the list given here, so every position bound later must be
        // below that size.
        expanded = new boolean[faqs.size()];
    }

    @Override
    public int getItemCount() {
        if (faqs == null) {
            return 0;
        }
        return faqs.size();
    }

    private void toggleAnswer(int position, FaqViewHolder holder, Drawable downImg, Drawable upImg, View view) {
        // The flag is flipped before the check, so the branch shows the new state: a collapsed row
        // becomes expanded and gets the up arrow with rotate_up.
        expanded[position] = !expanded[position];
        if (!expanded[position]) {
            holder.answerLayout.setVisibility(View.GONE);
            holder.statusIcon.setImageDrawable(downImg);
            holder.statusIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate_down));
        } else {
            holder.answerLayout.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageDrawable(upImg);
            holder.statusIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate_up));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final FaqViewHolder holder, int position) {
        // Both arrows are loaded on every bind and captured by the toggle listener, so toggling
        // swaps between this same pair of drawables.
        final Drawable downImg = ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down);
        final Drawable upImg = ContextCompat.getDrawable(activity, R.drawable.ic_arrow_up);
        holder.titleText.setText(faqs.get(position).getQuestion());
        holder.questionText.setText(faqs.get(position).getQuestion());
        // This raw answer string stays in place when the marker is not found, so only answers that
        // get a link are shown with HTML rendering.
        holder.answerText.setText(faqs.get(position).getAnswer());

        String check = activity.getString(R.string.faq_draw);
        // The index is found in the HTML-rendered text, the same text the span is applied to.
        android.text.Spannable spannable = new SpannableString(Html.fromHtml(faqs.get(position).getAnswer()));
        // For a rendered answer "Tap here to draw" and a marker "here", start is 4 and the span
        // covers characters 4 to 8; a missing marker gives -1 and no span is set.
        int start = spannable.toString().indexOf(check);
        if (start >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {
                    AppUtils.handleFaqDrawClick(activity);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Deferring to the default keeps ClickableSpan's link colour and underline.
                    super.updateDrawState(ds);
                }
            }, start, start + check.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.answerText.setText(spannable);
            // LinkMovementMethod is what routes taps on the text to the span's onClick.
            holder.answerText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Only the fifth row, position 4, can show the badge, and only while AppUtils reports the
        // badge as not dismissed.
        if (position == 4 && !AppUtils.isBadgeDismissed(activity)) {
            holder.badgeText.setVisibility(View.VISIBLE);
        } else {
            holder.badgeText.setVisibility(View.GONE);
        }

        // Each bind sets both the visibility and the arrow in either branch, so a recycled holder
        // does not keep a previous row's state.
        if (!expanded[position]) {
            holder.answerLayout.setVisibility(View.GONE);
            holder.statusIcon.setImageDrawable(downImg);
        } else {
            holder.answerLayout.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageDrawable(upImg);
        }

        // The listener captures this bind's position and holder, and rebinding the holder replaces
        // it.
        holder.toggleLayout.setOnClickListener(view -> toggleAnswer(position, holder, downImg, upImg, view));
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaqViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_faq, parent, false));
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        public ImageView statusIcon;
        public LinearLayout answerLayout;
        public TextView questionText;
        public TextView answerText;
        public LinearLayout toggleLayout;
        public TextView badgeText;
        public TextView titleText;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_Q_title);
            statusIcon = itemView.findViewById(R.id.img_status);
            answerLayout = itemView.findViewById(R.id.ln_QA);
            questionText = itemView.findViewById(R.id.tv_Q);
            answerText = itemView.findViewById(R.id.tv_A);
            toggleLayout = itemView.findViewById(R.id.ln_fqa);
            badgeText = itemView.findViewById(R.id.badge);
        }
    }
}
