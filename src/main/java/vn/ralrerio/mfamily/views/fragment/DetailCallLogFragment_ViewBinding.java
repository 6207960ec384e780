/*
 * Connects the call-log detail fragment to its inflated layout. The constructor looks up five text
 * views and six clickable views in the source view and stores them in the fragment's fields. It
 * then sends clicks on those six, plus the back image, to one handler, onViewClicked(View). The
 * binding keeps its own references to the seven clicked views so that unbind can detach their
 * listeners and null the fragment's fields. unbind may run only once after the constructor;
 * afterwards the fragment's bound fields are null.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class DetailCallLogFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value is how unbind recognises a second
   * call.
   */
  private DetailCallLogFragment target;

  /**
   * The back image has no field on the fragment; this reference exists only so unbind can remove
   * its listener.
   */
  private View imgBackView;

  private View lnCall1View;
  private View lnCall2View;
  private View lnCall3View;
  private View idViewClickable;
  private View lnGroupView;
  private View lnPhoneNumberView;

  @UiThread
  public DetailCallLogFragment_ViewBinding(final DetailCallLogFragment target, View source) {
    // The base binding runs first, so its views are bound before this class adds the
    // fragment-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout must contain every id looked up here.
    target.tvDateCall = Utils.findRequiredViewAsType(source, R.id.tv_date_call, "field 'tvDateCall'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTimeCall = Utils.findRequiredViewAsType(source, R.id.tv_time_call, "field 'tvTimeCall'", TextView.class);
    target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_phone_1, "field 'tvPhone1'", TextView.class);
    // Each clickable view is found once, kept in a binding field, then given a debouncing
    // listener, so a rapid repeated tap is dropped rather than delivered twice.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click in this binding reaches the same onViewClicked(View), so the fragment must
        // tell the seven sources apart by the passed view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_call1, "field 'lnCall1' and method 'onViewClicked'");
    target.lnCall1 = Utils.castView(view, R.id.ln_call1, "field 'lnCall1'", LinearLayout.class);
    lnCall1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone_2, "field 'tvPhone2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_call2, "field 'lnCall2' and method 'onViewClicked'");
    target.lnCall2 = Utils.castView(view, R.id.ln_call2, "field 'lnCall2'", LinearLayout.class);
    lnCall2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone3 = Utils.findRequiredViewAsType(source, R.id.tv_phone_3, "field 'tvPhone3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_call3, "field 'lnCall3' and method 'onViewClicked'");
    target.lnCall3 = Utils.castView(view, R.id.ln_call3, "field 'lnCall3'", LinearLayout.class);
    lnCall3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_view, "field 'idView' and method 'onViewClicked'");
    // idView is stored as a plain View with no cast, so any view type at this id is accepted.
    target.idView = view;
    idViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_group, "field 'lnGroup' and method 'onViewClicked'");
    target.lnGroup = Utils.castView(view, R.id.ln_group, "field 'lnGroup'", LinearLayout.class);
    lnGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_phone_number, "field 'lnPhoneNumber' and method 'onViewClicked'");
    target.lnPhoneNumber = Utils.castView(view, R.id.ln_phone_number, "field 'lnPhoneNumber'", LinearLayout.class);
    lnPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailCallLogFragment target = this.target;
    // A second call throws instead of doing nothing, which makes double unbinding visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its views after the view is destroyed; any later use
    // of these fields fails with a NullPointerException.
    target.tvDateCall = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvTimeCall = null;
    target.tvPhone1 = null;
    target.lnCall1 = null;
    target.tvPhone2 = null;
    target.lnCall2 = null;
    target.tvPhone3 = null;
    target.lnCall3 = null;
    target.idView = null;
    target.lnGroup = null;
    target.lnPhoneNumber = null;

    // Each anonymous listener holds the fragment as target, so the listeners are removed to stop
    // the views from keeping the fragment reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    lnCall1View.setOnClickListener(null);
    lnCall1View = null;
    lnCall2View.setOnClickListener(null);
    lnCall2View = null;
    lnCall3View.setOnClickListener(null);
    lnCall3View = null;
    idViewClickable.setOnClickListener(null);
    idViewClickable = null;
    lnGroupView.setOnClickListener(null);
    lnGroupView = null;
    lnPhoneNumberView.setOnClickListener(null);
    lnPhoneNumberView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
