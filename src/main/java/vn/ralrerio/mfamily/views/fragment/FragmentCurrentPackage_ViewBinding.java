/*
 * Connects FragmentCurrentPackage's view fields to the inflated layout. The constructor looks up
 * each required view by id in source, checks its type and assigns it to the matching field on
 * target. unbind sets every field back to null and clears target, which is how the fragment's
 * callbacks can tell the view is gone.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

/**
 * Extends the base binding so the base fragment's own views are bound and released through super.
 */
public class FragmentCurrentPackage_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, and used as the marker that bindings are live.
   */
  private FragmentCurrentPackage target;

  @UiThread
  public FragmentCurrentPackage_ViewBinding(FragmentCurrentPackage target, View source) {
    // The base class binds first, then this constructor binds the fragment's own fields.
    super(target, source);
    this.target = target;
    // Each lookup is required: a missing id or a view of the wrong type fails here with the quoted
    // field name in the message.
    target.tvExpiryDatePackage = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date_package, "field 'tvExpiryDatePackage'", AppCompatTextView.class);
    target.tvNamePackage = Utils.findRequiredViewAsType(source, R.id.tv_name_package, "field 'tvNamePackage'", AppCompatTextView.class);
    target.tvGroupCall = Utils.findRequiredViewAsType(source, R.id.tv_group_call, "field 'tvGroupCall'", AppCompatTextView.class);
    target.tvRalrerioCall = Utils.findRequiredViewAsType(source, R.id.tv_ralrerio_call, "field 'tvRalrerioCall'", AppCompatTextView.class);
    target.tvOtherCall = Utils.findRequiredViewAsType(source, R.id.tv_other_call, "field 'tvOtherCall'", AppCompatTextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", AppCompatTextView.class);
    target.tvTypeOfPackage = Utils.findRequiredViewAsType(source, R.id.tv_type_of_package, "field 'tvTypeOfPackage'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.rvTopup = Utils.findRequiredViewAsType(source, R.id.rv_topup, "field 'rvTopup'", RecyclerView.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", AppCompatTextView.class);
    target.lineCurrentPackage = Utils.findRequiredViewAsType(source, R.id.line_current_package, "field 'lineCurrentPackage'", LinearLayoutCompat.class);
    target.textErrorBelow = Utils.findRequiredViewAsType(source, R.id.text_error_below, "field 'textErrorBelow'", AppCompatTextView.class);
    target.frameCurrentPackage = Utils.findRequiredViewAsType(source, R.id.frameCurrentPackage, "field 'frameCurrentPackage'", LinearLayoutCompat.class);
    target.textPackageTopup = Utils.findRequiredViewAsType(source, R.id.textPackageTopup, "field 'textPackageTopup'", AppCompatTextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.textFreeServices = Utils.findRequiredViewAsType(source, R.id.textFreeServices, "field 'textFreeServices'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.imgMore, "field 'imgMore'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    FragmentCurrentPackage target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment keeps no references to views after the view is
    // destroyed.
    target.tvExpiryDatePackage = null;
    target.tvNamePackage = null;
    target.tvGroupCall = null;
    target.tvRalrerioCall = null;
    target.tvOtherCall = null;
    target.tvData = null;
    target.tvTypeOfPackage = null;
    target.tvPrice = null;
    target.rvTopup = null;
    target.textError = null;
    target.lineCurrentPackage = null;
    target.textErrorBelow = null;
    target.frameCurrentPackage = null;
    target.textPackageTopup = null;
    target.swipeRefresh = null;
    target.textFreeServices = null;
    target.imgMore = null;

    // The base bindings are released last, after this class's fields.
    super.unbind();
  }
}
