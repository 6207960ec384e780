/*
 * Shows purchasable package plans as cards with allowances, duration, price and an expandable
 * free-services text. Each plan object carries its own expanded flag. onBindViewHolder reads that
 * flag to draw the text collapsed or full, and toggleInfo flips it while clearing the flag on
 * every other plan. The buy button forwards the tapped plan to the listener given to setListener,
 * and the RecyclerView passed in lets toggleInfo reach the on-screen holders of other plans
 * directly.
 */
package app.contacts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PackagePlansListener;
import app.core.AppUtils;
import app.core.ExpandableText;
import app.storage.AppPreferences;

import java.util.List;

import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;
import vn.ralrerio.mfamily.R;

public class PackagePlansAdapter extends RecyclerView.Adapter<PackagePlansAdapter.PackagePlanViewHolder> {

    private final Context context;
    private final List<ResponsePackagePlans> plans;
    private PackagePlansListener listener;
    private final boolean showPrice;
    private boolean showAllInfo;
    private final RecyclerView recyclerView;


    public PackagePlansAdapter(Context context, RecyclerView recyclerView, List<ResponsePackagePlans> plans) {
        this.context = context;
        // The list is kept by reference and later refilled in place by setPlans, so it must be a
        // modifiable list.
        this.plans = plans;
        this.showAllInfo = false;
        // This constructor always shows the buy button; the other one shows it only when the
        // stored user role equals 1.
        this.showPrice = true;
        this.recyclerView = recyclerView;
    }

    public PackagePlansAdapter(Context context, RecyclerView recyclerView, List<ResponsePackagePlans> plans, boolean showAllInfo) {
        this.context = context;
        this.plans = plans;
        this.showAllInfo = showAllInfo;
        this.showPrice = AppPreferences.getInstance().getUserRole() == 1;
        this.recyclerView = recyclerView;
    }

    public void setListener(PackagePlansListener listener) {
        this.listener = listener;
    }

    public void setPlans(List<ResponsePackagePlans> plans) {
        // Because the held list is cleared first, passing the very list the adapter holds leaves
        // it empty.
        this.plans.clear();
        this.plans.addAll(plans);
        notifyDataSetChanged();
    }


    private void toggleInfo(ResponsePackagePlans mData, ExpandableText textCollapse, PackagePlanViewHolder holder, CharSequence mOriginal, Drawable downImg, Drawable upImg, View view) {
        // The expanded flag lives on the plan, not on the holder, so it survives recycling and
        // scrolling.
        if (mData.isShowAllInfo()) {
            mData.setShowAllInfo(false);
            textCollapse.setCollapsedText(holder.freeServicesText, mOriginal);
            holder.moreIcon.setImageDrawable(downImg);
            holder.moreIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_down));
        } else {
            // The loop below runs before this plan's flag is set, so it does not collapse the plan
            // being expanded.
            textCollapse.applyTo(holder.freeServicesText, mOriginal);
            // Collapse any other expanded plan so only one stays open
            for (ResponsePackagePlans otherData : plans) {
                if (otherData.isShowAllInfo()) {
                    otherData.setShowAllInfo(false);
                    // indexOf finds the first plan equal to this one, so the position is right
                    // only while the plans are distinct by equals.
                    PackagePlanViewHolder otherHolder = (PackagePlanViewHolder) recyclerView.findViewHolderForAdapterPosition(plans.indexOf(otherData));
                    if (otherHolder != null) {
                        String otherServices = otherData.getFreeServices();
                        CharSequence otherOriginal = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? Html.fromHtml(context.getString(R.string.free_services, otherServices), Html.FROM_HTML_MODE_COMPACT)
                                : Html.fromHtml(context.getString(R.string.free_services, otherServices));
                        // A visible row is collapsed in place with the down arrow and rotate_down,
                        // the same steps as the collapse branch above.
                        textCollapse.setCollapsedText(otherHolder.freeServicesText, otherOriginal);
                        otherHolder.moreIcon.setImageDrawable(downImg);
                        otherHolder.moreIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_down));
                    } else {
                        // A row that is off screen has no holder; when it is bound later, it reads
                        // the now cleared flag and draws itself collapsed.
                        notifyItemChanged(plans.indexOf(otherData));
                    }
                }
            }
            mData.setShowAllInfo(true);
            holder.moreIcon.setImageDrawable(upImg);
            holder.moreIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_up));
        }
    }

    private void onBuyClicked(ResponsePackagePlans mData, View view) {
        if (listener != null) {
            // The tapped plan is passed on unchanged; with no listener set, the tap does nothing.
            listener.onPlansLoaded(mData);
        }
    }

    @Override
    public int getItemCount() {
        if (plans == null) {
            return 0;
        }
        return this.plans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PackagePlanViewHolder holder, int position) {
        // Both arrows are loaded on every bind and handed to toggleInfo, so each toggle uses this
        // same pair.
        final Drawable downImg = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down);
        final Drawable upImg = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up);
        ResponsePackagePlans mData = plans.get(position);
        String name = mData.getId();
        holder.nameText.setText(name);
        holder.groupCallText.setText(context.getString(R.string.unlimited));
        holder.ralrerioCallText.setText(AppUtils.formatAllowance(mData.getRalrerioCall()));
        holder.otherCallText.setText(AppUtils.formatAllowance(mData.getOtherCall()));
        holder.dataText.setText(AppUtils.formatAllowance(mData.getData()));
        // A duration of 30 reads as "30 " followed by the days string.
        holder.durationText.setText(mData.getDuration() + " " + context.getString(R.string.days));
        holder.typeText.setText(context.getString(R.string.mfamily));
        holder.buyButton.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        // The price text is set even when showPrice hides the button.
        holder.buyButton.setText(AppUtils.formatPrice(mData.getPrice().doubleValue()));
        CharSequence mOriginal = null;
        String freeService = mData.getFreeServices();
        // Rows with no free services hide both the text and the arrow, so no toggle is wired for
        // them.
        if (freeService != null && !AppUtils.isBlank(freeService)) {
            holder.moreIcon.setVisibility(View.VISIBLE);
            holder.freeServicesText.setVisibility(View.VISIBLE);
            // On API 24 and up, these flags end block elements such as paragraphs, list items and
            // divs with a single line break; older versions use the default rendering.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mOriginal = Html.fromHtml(context.getString(R.string.free_services, freeService), Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
            } else
                mOriginal = Html.fromHtml(context.getString(R.string.free_services, freeService));
            // A new ExpandableText is built on every bind and passed to toggleInfo through the
            // listener, which also uses it to collapse other rows.
            ExpandableText textCollapse = new ExpandableText.Builder(context)
                    .setMaxLinesAndMode(35, 2)
                    .setTrimText("")
                    .setExpandText("")
                    .setTrimColor(Color.parseColor("#ffaaaaaa"))
                    .setExpandColor(Color.parseColor("#ffaaaaaa"))
                    .setAnimateChanges(true)
                    .build();
            // Rebinding restores the saved state without animation; only toggleInfo animates the
            // arrow.
            if (mData.isShowAllInfo()) {
                textCollapse.applyTo(holder.freeServicesText, mOriginal);
                holder.moreIcon.setImageDrawable(upImg);
            } else {
                textCollapse.setCollapsedText(holder.freeServicesText, mOriginal);
                holder.moreIcon.setImageDrawable(downImg);
            }
            // A final copy is needed because mOriginal is reassigned above, and a lambda may
            // capture only effectively final locals.
            final CharSequence finalMOriginal = mOriginal;
            holder.moreIcon.setOnClickListener(view -> toggleInfo(mData, textCollapse, holder, finalMOriginal, downImg, upImg, view));
        } else {
            holder.moreIcon.setVisibility(View.GONE);
            holder.freeServicesText.setVisibility(View.GONE);
        }

        // The click listener is set on every bind, whether or not the button is visible.
        holder.buyButton.setOnClickListener(view -> onBuyClicked(mData, view));
    }

    @NonNull
    @Override
    public PackagePlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackagePlanViewHolder(LayoutInflater.from(context).inflate(R.layout.item_package_service, parent, false));
    }


    public static class PackagePlanViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView groupCallText;
        private final TextView ralrerioCallText;
        private final TextView otherCallText;
        private final TextView dataText;
        private final TextView durationText;
        private final TextView typeText;
        private final AppCompatImageView moreIcon;
        private final TextView freeServicesText;
        private final Button buyButton;

        public PackagePlanViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name_package);
            groupCallText = itemView.findViewById(R.id.tv_group_call);
            ralrerioCallText = itemView.findViewById(R.id.tv_ralrerio_call);
            otherCallText = itemView.findViewById(R.id.tv_other_call);
            dataText = itemView.findViewById(R.id.tv_data_call);
            durationText = itemView.findViewById(R.id.tv_user_time);
            typeText = itemView.findViewById(R.id.tv_type_of_package);
            freeServicesText = itemView.findViewById(R.id.textFreeServices);
            moreIcon = itemView.findViewById(R.id.imgMore);
            buyButton = itemView.findViewById(R.id.btn_buy);
        }
    }
}
