/*
 * Binds ContactBlockDetailFragment's phone number text field and routes clicks on the phone number
 * row to its onViewClicked. The constructor finds both views, keeping the row so its listener can
 * be removed later; unbind clears the field, detaches the listener and then releases the base
 * bindings.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class ContactBlockDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContactBlockDetailFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View lnPhoneNumberView;

  @UiThread
  public ContactBlockDetailFragment_ViewBinding(final ContactBlockDetailFragment target,
      View view) {
    super(target, view);

    this.target = target;

    target.textPhoneNumber = Utils.findRequiredViewAsType(view, R.id.textPhoneNumber,
        "field 'textPhoneNumber'", TextView.class);
    // The row is required by id even though it is never stored on the fragment, since it exists
    // only to carry the click handler.
    View view2 = Utils.findRequiredView(view, R.id.lnPhoneNumber, "method 'onViewClicked'");
    lnPhoneNumberView = view2;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // start two calls.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactBlockDetailFragment target = this.target;

    if (target != null) {
      this.target = null;

      target.textPhoneNumber = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Runs after the null check, so it is skipped when a repeated unbind throws.
    lnPhoneNumberView.setOnClickListener(null);
    lnPhoneNumberView = null;

    super.unbind();
  }
}
