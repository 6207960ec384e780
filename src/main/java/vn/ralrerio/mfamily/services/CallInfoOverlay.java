/*
 * Holds the views of a call-information overlay shown through the WindowManager. Butter Knife
 * binds the views from layout ids. The overlay subscribes to phone state events on the event bus,
 * delivered on the main thread. The close button detaches the overlay view from the window
 * manager.
 */
package vn.ralrerio.mfamily.services;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import events.PhoneStateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.AppUtils;

import vn.ralrerio.mfamily.R;

public class CallInfoOverlay {
    private Context context;
    private View overlayView;

    private WindowManager windowManager;

    @BindView(R.id.text_display_name)
    TextView textDisplayName;

    @BindView(R.id.text_phone_number)
    TextView textPhoneNumber;

    @BindView(R.id.button_close)
    ImageButton buttonClose;

    @BindView(R.id.text_group)
    TextView textGroup;

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void handlePhoneStateEvent(PhoneStateEvent phoneStateEvent) {
        throw null;
    }

    @OnClick(R.id.button_close)
    public void onCloseClick(View view) {
        // Without overlay permission the click does nothing, and the view stays where it is.
        if(!AppUtils.hasOverlayPermission(context)) {
            return;
        }

        // Only remove the overlay while it is still attached
        if (overlayView.getParent() != null) {
            windowManager.removeView(overlayView);
        }
    }
}
