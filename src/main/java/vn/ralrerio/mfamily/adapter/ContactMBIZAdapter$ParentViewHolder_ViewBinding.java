/*
 * Binds and releases the views of a ContactMBIZAdapter.ParentViewHolder. The constructor looks up
 * seven views in the row layout by id and stores them in the holder's fields, and unbind sets the
 * same fields back to null. Each lookup uses the required form, which throws if the id is missing
 * or the view has the wrong type, and the message names the field.
 */
package vn.ralrerio.mfamily.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import vn.ralrerio.mfamily.R;

public class ContactMBIZAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  private ContactMBIZAdapter.ParentViewHolder target;

  @UiThread
  public ContactMBIZAdapter$ParentViewHolder_ViewBinding(ContactMBIZAdapter.ParentViewHolder target,
      View source) {
    this.target = target;

    target.tvParent = Utils.findRequiredViewAsType(source, R.id.tvParent, "field 'tvParent'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.imgDown, "field 'imgDown'", ImageView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayoutCompat.class);
    target.rlDefautlItem = Utils.findRequiredViewAsType(source, R.id.rl_defautl_item, "field 'rlDefautlItem'", RelativeLayout.class);
    // This field is a plain View, so it is looked up without a type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.btnUpdatePackage = Utils.findRequiredViewAsType(source, R.id.btn_update_package, "field 'btnUpdatePackage'", AppCompatButton.class);
    target.btnAddMember = Utils.findRequiredViewAsType(source, R.id.btn_add_member, "field 'btnAddMember'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactMBIZAdapter.ParentViewHolder target = this.target;
    // Bindings can be cleared only once; the target is nulled first, so a second call throws
    // instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParent = null;
    target.imgDown = null;
    target.llButton = null;
    target.rlDefautlItem = null;
    target.view = null;
    target.btnUpdatePackage = null;
    target.btnAddMember = null;
  }
}
