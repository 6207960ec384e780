/*
 * Binds ContactDetailFragment's phone entry list by id and nulls it on unbind, after which the
 * base bindings are released.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class ContactDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContactDetailFragment target;

  @UiThread
  public ContactDetailFragment_ViewBinding(ContactDetailFragment target, View view) {
    super(target, view);

    this.target = target;

    // Fails at bind time, with the quoted field name, if the layout has no RecyclerView with this
    // id.
    target.rvContactPhone = Utils.findRequiredViewAsType(view, R.id.rvContactPhone,
        "field 'rvContactPhone'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactDetailFragment target = this.target;

    // Cleared first, so a second unbind throws instead of releasing the base bindings twice.
    if (target != null) {
      this.target = null;

      target.rvContactPhone = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }

    super.unbind();
  }
}
