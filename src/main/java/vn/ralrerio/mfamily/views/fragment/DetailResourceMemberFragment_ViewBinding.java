/*
 * Binds the resource-member fragment's layout. The constructor fills twelve view fields from the
 * source view, the edit button and the swipe layout among them. Only the edit button gets a
 * debouncing click listener, and it calls the fragment's no-argument onViewClicked. unbind may run
 * once; it nulls those fields, removes the button listener and then clears the base binding.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.ralrerio.main.commom.customview.CustomProgressBar;
import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class DetailResourceMemberFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DetailResourceMemberFragment target;

  /**
   * Kept only so unbind can detach the edit button's listener.
   */
  private View btnEditView;

  @UiThread
  public DetailResourceMemberFragment_ViewBinding(final DetailResourceMemberFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when its id is missing or has the wrong type, so the layout must provide
    // all twelve views.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", AppCompatTextView.class);
    target.textPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'textPhoneNumber'", AppCompatTextView.class);
    target.textShortPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_short_phone_number, "field 'textShortPhoneNumber'", AppCompatTextView.class);
    target.textGroupCall = Utils.findRequiredViewAsType(source, R.id.text_group_call, "field 'textGroupCall'", AppCompatTextView.class);
    // The field name differs from the id here: textVoiceInternal is bound to R.id.text_ralrerio.
    target.textVoiceInternal = Utils.findRequiredViewAsType(source, R.id.text_ralrerio, "field 'textVoiceInternal'", AppCompatTextView.class);
    target.progressBarVoiceInternal = Utils.findRequiredViewAsType(source, R.id.progress_bar_voice_internal, "field 'progressBarVoiceInternal'", CustomProgressBar.class);
    target.textVoiceExternal = Utils.findRequiredViewAsType(source, R.id.text_other_call, "field 'textVoiceExternal'", AppCompatTextView.class);
    target.progressBarVoiceExternal = Utils.findRequiredViewAsType(source, R.id.progress_bar_voice_external, "field 'progressBarVoiceExternal'", CustomProgressBar.class);
    target.textData = Utils.findRequiredViewAsType(source, R.id.text_data, "field 'textData'", AppCompatTextView.class);
    target.progressBarData = Utils.findRequiredViewAsType(source, R.id.progress_bar_data, "field 'progressBarData'", CustomProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", AppCompatButton.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the call-log binding, the click is forwarded without the view, since only one
        // view uses this handler.
        target.onViewClicked();
      }
    });
    // The fragment's initView sets the colour and the refresh listener on this field, so it must
    // be bound before initView runs.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DetailResourceMemberFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textPhoneNumber = null;
    target.textShortPhoneNumber = null;
    target.textGroupCall = null;
    target.textVoiceInternal = null;
    target.progressBarVoiceInternal = null;
    target.textVoiceExternal = null;
    target.progressBarVoiceExternal = null;
    target.textData = null;
    target.progressBarData = null;
    target.btnEdit = null;
    target.swipeRefresh = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener holds.
    btnEditView.setOnClickListener(null);
    btnEditView = null;

    super.unbind();
  }
}
