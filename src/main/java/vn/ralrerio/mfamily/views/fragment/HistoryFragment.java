/*
 * Shows the call history that CallLogManager sends over EventBus, filling a CallLogAdapter on the
 * main thread. While the list is empty it shows either a progress bar or a no-permission or
 * no-data view, depending on the permission state. Tapping the no-permission view asks for the
 * call-log permissions through Dexter, and a permanent denial offers the system app-settings
 * screen. An OPEN_CALL_LOG_DETAIL event opens DetailCallLogFragment for one record. Registration
 * with EventBus happens in initView after the adapter exists and is undone in onDestroyView.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.core.AppUtils;
import app.core.TaggedValue;

import app.contacts.CallLogAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.contacts2.CallLogManager;
import app.contacts2.AppDialogs;

import app.data.CallRecord;

import org.greenrobot.eventbus.ThreadMode;

import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

import appconfig.AppConstants;

public class HistoryFragment extends BaseFragment {
    @BindView(R.id.text_calllog_permission)
    TextView textCalllogPermission;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.fr_history)
    FrameLayout frHistory;
    @BindView(R.id.img_no_permission)
    LinearLayout imgNoPermission;
    @BindView(R.id.text_not_data)
    TextView textNotData;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Created in initView, and every event handler and empty-state check reads it.
     */
    public CallLogAdapter historyAdapter;

    /**
     * Does nothing once the list has items; while it is empty, a granted permission shows the
     * progress bar and a missing one shows the no-permission views.
     */
    private void updateEmptyState() {
        boolean isGranted = CallLogManager.getInstance().isPermissionGranted();

        if (historyAdapter.getItemCount() == 0) {
            showEmptyState(isGranted);
        }
    }

    /**
     * Requests READ_CALL_LOG_PERMISSIONS through Dexter, with callbacks on the calling thread.
     */
    private void requestCallLogPermission() {
        // The rationale callback continues the request right away, so no custom explanation is
        // shown.
        Dexter.withActivity(getActivity())
                .withPermissions(AppConstants.READ_CALL_LOG_PERMISSIONS)
                .withListener(new MultiplePermissionsListener() {
                    // One flag per request, because each call builds a new listener.
                    boolean rationaleShown = false;

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        rationaleShown = true;

                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // On success the empty-state check runs again; the settings dialog appears
                        // only when no rationale came up in this request and at least one
                        // permission is permanently denied.
                        if (report.areAllPermissionsGranted()) {
                            updateEmptyState();
                        } else if (!rationaleShown && report.isAnyPermissionPermanentlyDenied()) {
                            // show Settings dialog requesting user to change permission
                            AppDialogs.showTwoButtonDialog(requireContext(), null,
                                    getText(R.string.never_contact).toString(),
                                    getText(android.R.string.cancel).toString(),
                                    getText(R.string.settings).toString(),
                                    false, false, new AppDialogs.TwoButtonListener() {

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onEnd() {
                                            // Opens this app's details page in system settings,
                                            // built from the package name.
                                            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", requireContext().getPackageName(), null)));
                                        }
                                    });
                        }
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Show empty state
     *
     * @param isGranted whether permission is granted or not
     */
    private void showEmptyState(boolean isGranted) {
        // Granted means data is expected, so only the progress bar shows.
        if (isGranted) {
            progressBar.setVisibility(View.VISIBLE);
            imgNoPermission.setVisibility(View.GONE);
            textNotData.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            textNotData.setVisibility(View.GONE);
            imgNoPermission.setVisibility(View.VISIBLE);

            // When isGranted is false, the no-permission view stays visible only if
            // AppUtils.hasCallLogPermission reports false and the adapter is empty; otherwise both
            // empty views end up hidden.
            View viewToHide = AppUtils.hasCallLogPermission(getContext()) ? imgNoPermission : textNotData;
            viewToHide.setVisibility(View.GONE);
            if (historyAdapter.getItemCount() > 0) {
                textNotData.setVisibility(View.GONE);
                imgNoPermission.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.history);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Shows the permission prompt with its HTML markup applied.
        textCalllogPermission.setText(Html.fromHtml(getText(R.string.calllog_permission).toString()), TextView.BufferType.SPANNABLE);

        historyAdapter = new CallLogAdapter(getActivity());

        rvHistory = view.findViewById(R.id.rvHistory);
        rvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list's size does not change with its contents, so RecyclerView can skip some layout
        // passes.
        rvHistory.setHasFixedSize(true);
        rvHistory.setAdapter(historyAdapter);

        // Registers only after the adapter exists, because the handlers call it at once.
        EventBus.getDefault().register(this);

        // Sets the first visible state before any event has arrived.
        updateEmptyState();
    }

    /**
     * Bound by HistoryFragment_ViewBinding through a debouncing click listener.
     */
    @OnClick(R.id.img_no_permission)
    public void onViewClicked() {
        requestCallLogPermission();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so no events reach the fragment after its view
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN_ORDERED delivers each event on the main thread, queued in order, so the handlers can
     * change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void handleCallLogManagerEvent(CallLogManager.CallLogEvent event) {
        // Event names that match no case are ignored.
        switch (event.name) {
            case "CALL_LOG_PERMISSION_CHANGED":
            case "CALL_LOG_SESSION_CHANGED":
                updateEmptyState();
                break;
            case "CALL_LOG_GROUP_READY":
                // Skips the update when the fragment is not attached to an activity.
                if (getActivity() != null) {
                    historyAdapter.setCallLogs(event.getCallLogs());
                    // Passing false hides the progress bar, and a non-empty adapter then hides
                    // both empty views.
                    showEmptyState(false);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void handleHistoryFragmentEvent(TaggedValue object) {
        // The payload must be an Object[] holding a MainConfig at index 0 and the call date String
        // at index 1; any other shape throws. The config goes into the static
        // AppConstants.selectedCall before the detail screen opens.
        if (object.name.equals("OPEN_CALL_LOG_DETAIL")) {
            // The record at index 0 is cast to CallRecord.
            Object[] objects = (Object[]) object.value;
            String callDate = (String) objects[1];
            AppConstants.selectedCall = (CallRecord) objects[0];

            DetailCallLogFragment detailCallLogFragment = new DetailCallLogFragment();
            // The date is set on the new fragment before addFragment shows it under the
            // FRAGMENT_CALLLOG tag.
            detailCallLogFragment.callDate = callDate;
            addFragment(detailCallLogFragment, "FRAGMENT_CALLLOG");
        }
    }
}
