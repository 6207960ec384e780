/*
 * Connects LoginActivity to its inflated layout: the constructor looks up each required view in
 * source by id and stores it in the activity's fields. It gives the clickable views a debouncing
 * listener that forwards to onViewClicked. unbind reverses this by nulling the activity fields,
 * detaching every listener it set and then letting the base class unbind. A second unbind throws,
 * since target is nulled on the first.
 */
package vn.ralrerio.mfamily.views.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.ralrerio.main.view.activity.BaseActivity_ViewBinding;
import vn.ralrerio.mfamily.R;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; the null check there is what rejects a repeated unbind.
   */
  private LoginActivity target;

  /**
   * These six fields keep the views that received listeners, so unbind can detach them even after
   * the activity's own fields are cleared.
   */
  private View viewImgClearPhone;

  private View viewImgClearPassword;

  private View viewBtnSignIn;

  private View viewBtnRegisterService;

  private View viewTextResetPassword;

  private View viewLayoutParent;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base binding runs first, before any of this screen's views are looked up.
    super(target, source);

    this.target = target;

    View view;
    // Throws if no view with this id exists or if it is not of the given type; the quoted text
    // names the field in that error.
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_phone, "field 'imgClearPhone' and method 'onViewClicked'");
    target.imgClearPhone = Utils.castView(view, R.id.img_clear_phone, "field 'imgClearPhone'", AppCompatImageView.class);
    viewImgClearPhone = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the main thread
    // has run the re-enable posted after the previous click, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_password, "field 'imgClearPassword' and method 'onViewClicked'");
    target.imgClearPassword = Utils.castView(view, R.id.img_clear_password, "field 'imgClearPassword'", AppCompatImageView.class);
    viewImgClearPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", AppCompatButton.class);
    viewBtnSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a field is bound here; the QR image gets no listener.
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'imgQr'", AppCompatImageView.class);
    // Bound for its click only; the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_register_service, "method 'onViewClicked'");
    viewBtnRegisterService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_reset_password, "method 'onViewClicked'");
    viewTextResetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutParent, "method 'onViewClicked'");
    viewLayoutParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhoneNumber = null;
    target.imgClearPhone = null;
    target.edtPassword = null;
    target.imgClearPassword = null;
    target.btnSignIn = null;
    target.imgQr = null;

    viewImgClearPhone.setOnClickListener(null);
    viewImgClearPhone = null;
    viewImgClearPassword.setOnClickListener(null);
    viewImgClearPassword = null;
    viewBtnSignIn.setOnClickListener(null);
    viewBtnSignIn = null;
    viewBtnRegisterService.setOnClickListener(null);
    viewBtnRegisterService = null;
    viewTextResetPassword.setOnClickListener(null);
    viewTextResetPassword = null;
    viewLayoutParent.setOnClickListener(null);
    viewLayoutParent = null;

    // Runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
