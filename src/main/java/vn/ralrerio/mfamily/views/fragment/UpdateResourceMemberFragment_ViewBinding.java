/*
 * Binds an UpdateResourceMemberFragment's views from its inflated layout and sends clicks on the
 * save button and the background line to the fragment's onViewClicked. The constructor runs the
 * base binding first, then fills the fragment's view fields and installs the listeners. unbind
 * reverses this by nulling those fields, removing the listeners and then releasing the base
 * binding. unbind may be called only once per binding.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.ralrerio.main.commom.customview.CustomSeekBar;
import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class UpdateResourceMemberFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind treats null as the already-cleared marker.
   */
  private UpdateResourceMemberFragment target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * target's fields are cleared.
   */
  private View viewBtnSave;

  private View viewLineBackground;

  @UiThread
  public UpdateResourceMemberFragment_ViewBinding(final UpdateResourceMemberFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the layout or the view is not of the given class, so a layout change fails at bind time
    // rather than as a later null.
    target.seekBarRalrerio = Utils.findRequiredViewAsType(source, R.id.seek_bar_ralrerio, "field 'seekBarRalrerio'", CustomSeekBar.class);
    target.edtValueRalrerio = Utils.findRequiredViewAsType(source, R.id.edt_value_ralrerio, "field 'edtValueRalrerio'", AppCompatEditText.class);
    target.edtValueOtherCall = Utils.findRequiredViewAsType(source, R.id.edt_value_other_call, "field 'edtValueOtherCall'", AppCompatEditText.class);
    target.seekBarOtherCall = Utils.findRequiredViewAsType(source, R.id.seek_bar_other_call, "field 'seekBarOtherCall'", CustomSeekBar.class);
    target.edtValueData = Utils.findRequiredViewAsType(source, R.id.edt_value_data, "field 'edtValueData'", AppCompatEditText.class);
    target.seekBarData = Utils.findRequiredViewAsType(source, R.id.seek_bar_data, "field 'seekBarData'", CustomSeekBar.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", AppCompatTextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", AppCompatImageView.class);
    target.textRalrerio = Utils.findRequiredViewAsType(source, R.id.text_ralrerio, "field 'textRalrerio'", AppCompatTextView.class);
    target.textGroupCall = Utils.findRequiredViewAsType(source, R.id.text_group_call, "field 'textGroupCall'", AppCompatTextView.class);
    target.textOtherCall = Utils.findRequiredViewAsType(source, R.id.text_other_call, "field 'textOtherCall'", AppCompatTextView.class);
    target.textData = Utils.findRequiredViewAsType(source, R.id.text_data, "field 'textData'", AppCompatTextView.class);
    target.textPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'textPhoneNumber'", AppCompatTextView.class);
    target.textShortPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_short_phone_number, "field 'textShortPhoneNumber'", AppCompatTextView.class);
    // The description names the method, so a missing button reports which click binding failed.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views share this handler, so the fragment must tell them apart from v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_background, "method 'onViewClicked'");
    viewLineBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateResourceMemberFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the check above.
    this.target = null;

    target.seekBarRalrerio = null;
    target.edtValueRalrerio = null;
    target.edtValueOtherCall = null;
    target.seekBarOtherCall = null;
    target.edtValueData = null;
    target.seekBarData = null;
    target.textName = null;
    target.imgEdit = null;
    target.textRalrerio = null;
    target.textGroupCall = null;
    target.textOtherCall = null;
    target.textData = null;
    target.textPhoneNumber = null;
    target.textShortPhoneNumber = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewLineBackground.setOnClickListener(null);
    viewLineBackground = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
