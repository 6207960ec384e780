/*
 * Binds the views of AllContactFragment's layout to that fragment's fields, and clears them again,
 * in the ButterKnife binding style. The constructor runs the base binding first, then looks up
 * each view by id and stores it on the fragment. unbind reverses this: it nulls every field it
 * set, then lets the base class release its own bindings. The two calls must come in that order
 * and only once each, because a second unbind finds the target already cleared and throws.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hookedonplay.decoviewlib.DecoView;

import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

/**
 * Sits on top of BaseFragment_ViewBinding, so the views the base class binds are handled by that
 * class, and this one adds the fragment-specific fields.
 */
public class AllContactFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private AllContactFragment target;

  /**
   * Must run on the UI thread, after the fragment's view has been inflated, since it reads the
   * inflated hierarchy passed in as view.
   */
  @UiThread
  public AllContactFragment_ViewBinding(AllContactFragment target, View view) {
    super(target, view);

    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception naming the quoted field if the
    // id is absent from the layout or the view is not of the given class, so a layout change
    // surfaces here at bind time rather than as a later null field.
    target.tabContact = Utils.findRequiredViewAsType(view, R.id.tab_contact,
        "field 'tabContact'", TabLayout.class);
    target.vpContact = Utils.findRequiredViewAsType(view, R.id.vp_contact,
        "field 'vpContact'", ViewPager.class);
    target.dvGroupCall = Utils.findRequiredViewAsType(view, R.id.dv_group_call,
        "field 'dvGroupCall'", DecoView.class);
    // The ids and field names, such as tv_expirateion_date, dv_ralrerio_Call and dv_other_Call,
    // must match the layout and the fragment exactly as spelled, mixed case included.
    target.tvExpirateionDate = Utils.findRequiredViewAsType(view, R.id.tv_expirateion_date,
        "field 'tvExpirateionDate'", TextView.class);
    target.dvRalrerioCall = Utils.findRequiredViewAsType(view, R.id.dv_ralrerio_Call,
        "field 'dvRalrerioCall'", DecoView.class);
    target.tvValueRalrerio = Utils.findRequiredViewAsType(view, R.id.tv_value_ralrerio,
        "field 'tvValueRalrerio'", TextView.class);
    target.tvTotalRalrerio = Utils.findRequiredViewAsType(view, R.id.tv_total_ralrerio,
        "field 'tvTotalRalrerio'", TextView.class);
    target.dvOtherCall = Utils.findRequiredViewAsType(view, R.id.dv_other_Call,
        "field 'dvOtherCall'", DecoView.class);
    target.tvValueOther = Utils.findRequiredViewAsType(view, R.id.tv_value_other,
        "field 'tvValueOther'", TextView.class);
    target.tvTotalOther = Utils.findRequiredViewAsType(view, R.id.tv_total_other,
        "field 'tvTotalOther'", TextView.class);
    target.dvData = Utils.findRequiredViewAsType(view, R.id.dv_data,
        "field 'dvData'", DecoView.class);
    target.tvData = Utils.findRequiredViewAsType(view, R.id.tv_data,
        "field 'tvData'", TextView.class);
    target.tvTotalData = Utils.findRequiredViewAsType(view, R.id.tv_total_data,
        "field 'tvTotalData'", TextView.class);
    target.icSearch = Utils.findRequiredViewAsType(view, R.id.ic_search,
        "field 'icSearch'", ImageView.class);
    target.tvValueGroupCall = Utils.findRequiredViewAsType(view, R.id.tv_value_group_call,
        "field 'tvValueGroupCall'", TextView.class);
    target.tvTotalGroupCall = Utils.findRequiredViewAsType(view, R.id.tv_total_group_call,
        "field 'tvTotalGroupCall'", TextView.class);
    // The SwipeRefreshLayout, container layouts and the two text fields below are bound the same
    // way, so every one of them is required to be in the layout.
    target.swipeRefresh = Utils.findRequiredViewAsType(view, R.id.swipe_refresh,
        "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.lineExpirateionDate = Utils.findRequiredViewAsType(view, R.id.lineExpirateionDate,
        "field 'lineExpirateionDate'", LinearLayout.class);
    target.layoutUpdate = Utils.findRequiredViewAsType(view, R.id.layoutUpdate,
        "field 'layoutUpdate'", ConstraintLayout.class);
    target.textPackageID = Utils.findRequiredViewAsType(view, R.id.textPackageID,
        "field 'textPackageID'", TextView.class);
    target.textPhoneNumber = Utils.findRequiredViewAsType(view, R.id.textPhoneNumber,
        "field 'textPhoneNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the fragment can still be reached after this.target is
    // cleared.
    AllContactFragment target = this.target;

    if (target != null) {
      // Cleared first, so a second unbind call takes the else branch.
      this.target = null;

      // Nulling each view lets the fragment drop references to a destroyed view hierarchy.
      target.tabContact = null;
      target.vpContact = null;
      target.dvGroupCall = null;
      target.tvExpirateionDate = null;
      target.dvRalrerioCall = null;
      target.tvValueRalrerio = null;
      target.tvTotalRalrerio = null;
      target.dvOtherCall = null;
      target.tvValueOther = null;
      target.tvTotalOther = null;
      target.dvData = null;
      target.tvData = null;
      target.tvTotalData = null;
      target.icSearch = null;
      target.tvValueGroupCall = null;
      target.tvTotalGroupCall = null;
      target.swipeRefresh = null;
      target.lineExpirateionDate = null;
      target.layoutUpdate = null;
      target.textPackageID = null;
      target.textPhoneNumber = null;
    } else {
      // A repeated unbind stops here, before super.unbind, so the base bindings are not released
      // twice.
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Runs last, after this class's fields are cleared.
    super.unbind();
  }
}
