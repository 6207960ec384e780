/*
 * Turns a list of call groups into one flat row list and shows it with two row kinds: a header
 * holding the group label (view type 0) and a call row (view type 1). setCallLogs rebuilds that
 * list and getItemViewType reads the stored type. onCreateViewHolder and onBindViewHolder both
 * branch on type 0 versus anything else, so a holder always matches the row it binds. Tapping a
 * call row posts an EventBus event carrying the call and its group label.
 */
package app.contacts;

import android.content.Context;
import android.graphics.Color;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import appconfig.AppConstants;

import app.core.TaggedValue;

import app.data.CallRecord;
import app.data.CallLogGroup;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vn.ralrerio.mfamily.R;

public class CallLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    private List<CallLogItem> items;

    public CallLogAdapter(Context context) {
        // Wrapped with Collections.synchronizedList, which locks each single list call on its own.
        items = Collections.synchronizedList(new ArrayList<>());
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    /**
     * Example: groups with 2 and 1 calls become five rows: header, call, call, header, call. Each
     * call row also keeps its group's label for the detail event. callLogs and every group's calls
     * must be non-null.
     */
    public void setCallLogs(List<CallLogGroup> callLogs) {
        // Old rows are dropped first, so each call replaces the whole content.
        items.clear();
        int nLog = callLogs.size();
        for (int i = 0; i < nLog; i++) {
            CallLogGroup callGroup = callLogs.get(i);
            CallLogItem item = new CallLogItem();
            item.viewType = 0;
            item.label = callGroup.label;
            items.add(item);
            int ncalls = callGroup.calls.size();
            for (int j = 0; j < ncalls; j++) {
                CallLogItem callLogItem = new CallLogItem();
                CallRecord call = callGroup.calls.get(j);
                callLogItem.viewType = 1;
                callLogItem.label = callGroup.label;
                callLogItem.callRecord = call;
                items.add(callLogItem);
            }
        }
        notifyDataSetChanged();
    }

    private static void openCallDetail(CallRecord callRecord, CallLogItem item, View view) {
        // Subscribers receive the tag with an Object array holding the call record followed by the
        // group label.
        EventBus.getDefault().post(new TaggedValue("OPEN_CALL_LOG_DETAIL", new Object[]{callRecord, item.label}, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallLogItem item = items.get(position);
        if (item.viewType != 0) {
            CallRecord callRecord = item.callRecord;

            // This cast holds because onCreateViewHolder builds a call holder for every non-zero
            // view type.
            CallLogViewHolder vh = (CallLogViewHolder) holder;
            vh.container.setOnClickListener((view) -> openCallDetail(callRecord, item, view));
            // A new formatter is built on each bind from the shared time pattern in the device
            // locale, and Date reads getTime() as epoch milliseconds.
            String sTime = (new SimpleDateFormat(AppConstants.DateTimeFormats.timeFormat, Locale.getDefault()).format(new Date(callRecord.getTime())));
            vh.timeOut.setText(callRecord.getDuration());
            vh.timeCall.setText(sTime);

            // Only a null name falls back to the number; an empty name shows empty text.
            if (callRecord.getName() == null) {
                vh.title.setText(callRecord.getNumber());
            } else {
                vh.title.setText(callRecord.getName());
            }
            vh.details.setText(callRecord.getDetails());

            // Details show only when non-empty; getDetails() must not return null, because equals
            // is called on it.
            if (!callRecord.getDetails().equals("")) {
                vh.details.setVisibility(View.VISIBLE);
            } else {
                vh.details.setVisibility(View.GONE);
            }

            // The duration view is hidden on every call row, so the duration text set above is not
            // visible.
            vh.timeOut.setVisibility(View.GONE);

            switch (callRecord.getType()) {
                // Outgoing and incoming calls get a black title and missed calls a red one. Other
                // types get the incoming icon and a black title.
                case CallLog.Calls.OUTGOING_TYPE:
                    vh.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_out_call));
                    vh.title.setTextColor(Color.BLACK);
                    break;

                case CallLog.Calls.INCOMING_TYPE:
                    vh.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_in_call));
                    vh.title.setTextColor(Color.BLACK);
                    break;

                case CallLog.Calls.MISSED_TYPE:
                    vh.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_miss_call));
                    vh.title.setTextColor(Color.RED);
                    break;

                default:
                    vh.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_in_call));
                    vh.title.setTextColor(Color.BLACK);
                    break;
            }
        } else {
            CallLogTitleViewHolder v = (CallLogTitleViewHolder) holder;
            v.titleView.setText(item.label);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType != 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_history_call, parent, false);
            viewHolder = new CallLogViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_calllog_title, parent, false);
            viewHolder = new CallLogTitleViewHolder(v);
        }
        return viewHolder;
    }


    /**
     * Header rows use only viewType and label; call rows carry all three fields.
     */
    public static class CallLogItem {
        int viewType;
        String label;
        CallRecord callRecord;
    }

    public class CallLogViewHolder extends RecyclerView.ViewHolder {
        private ImageView statusIcon;
        private TextView title;
        private TextView details;
        private TextView timeOut;
        private TextView timeCall;
        private LinearLayout container;

        public CallLogViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.ln_call);
            this.statusIcon = itemView.findViewById(R.id.img_status_call);
            this.title = itemView.findViewById(R.id.title);
            this.details = itemView.findViewById(R.id.details);
            this.timeOut = itemView.findViewById(R.id.time_out);
            this.timeCall = itemView.findViewById(R.id.time_call);
        }
    }

    public class CallLogTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public CallLogTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
