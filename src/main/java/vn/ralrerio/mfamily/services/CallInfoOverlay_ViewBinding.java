/*
 * Binds CallInfoOverlay's view fields from a source view and routes close-button clicks to
 * onCloseClick; unbind reverses both. Each lookup fails with the quoted field description if a
 * view is missing or has the wrong type. The close button is kept so that its listener can be
 * cleared later.
 */
package vn.ralrerio.mfamily.services;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.ralrerio.mfamily.R;

public class CallInfoOverlay_ViewBinding implements Unbinder {
  private CallInfoOverlay target;

  private View closeButtonView;

  @UiThread
  public CallInfoOverlay_ViewBinding(final CallInfoOverlay target, View source) {
    this.target = target;

    View view;
    target.textDisplayName = Utils.findRequiredViewAsType(source, R.id.text_display_name, "field 'textDisplayName'", TextView.class);
    target.textPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'textPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onCloseClick'");
    target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", ImageButton.class);
    closeButtonView = view;
    // The debouncing listener keeps a quick second tap from calling onCloseClick again right away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCloseClick(view);
      }
    });
    target.textGroup = Utils.findRequiredViewAsType(source, R.id.text_group, "field 'textGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallInfoOverlay target = this.target;
    // A second unbind fails here instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDisplayName = null;
    target.textPhoneNumber = null;
    target.buttonClose = null;
    target.textGroup = null;

    // Clearing the listener drops its reference to the overlay, so the button no longer keeps the
    // overlay object alive.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
