/*
 * Binds SettingFragment's annotated fields to views in the given root and routes clicks on five
 * rows to onViewClicked. The constructor looks up each view, casts it into the matching field and
 * keeps the clickable ones so their listeners can be removed later. unbind reverses this by
 * nulling the fragment's fields, detaching listeners and delegating to the base binding, and a
 * second call throws.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class SettingFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Doubles as the bound/unbound flag: non-null while bound and set to null by unbind.
   */
  private SettingFragment target;

  /**
   * These click views are kept only so unbind can remove the listeners set here.
   */
  private View aboutClickView;

  private View privacyClickView;

  private View logoutClickView;

  private View qaClickView;

  private View manageServiceClickView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ln_about, "field 'lnAbout' and method 'onViewClicked'");
    target.lnAbout = Utils.castView(view, R.id.ln_about, "field 'lnAbout'", LinearLayout.class);
    this.aboutClickView = view;
    // The debouncing listener drops further clicks until it re-enables itself, which keeps a quick
    // double tap from adding two fragments or opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_privacy, "field 'lnPrivacy' and method 'onViewClicked'");
    target.lnPrivacy = Utils.castView(view, R.id.ln_privacy, "field 'lnPrivacy'", LinearLayout.class);
    this.privacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_logout, "field 'lmLogout' and method 'onViewClicked'");
    target.lmLogout = Utils.castView(view, R.id.lm_logout, "field 'lmLogout'", LinearLayout.class);
    this.logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_QA, "field 'lnQA' and method 'onViewClicked'");
    target.lnQA = Utils.castView(view, R.id.ln_QA, "field 'lnQA'", LinearLayout.class);
    this.qaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    // The badge and the container need no click handling, so they are found and cast in one step
    // without keeping a view reference.
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    target.frSetting = Utils.findRequiredViewAsType(source, R.id.fr_setting, "field 'frSetting'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ln_manage_service, "field 'lnManageService' and method 'onViewClicked'");
    target.lnManageService = Utils.castView(view, R.id.ln_manage_service, "field 'lnManageService'", LinearLayout.class);
    this.manageServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other cleanup, so a failure later in this method still
    // leaves the binding marked as cleared.
    this.target = null;

    // Nulling the fields means the fragment must not touch these views after unbind.
    target.lnAbout = null;
    target.lnPrivacy = null;
    target.lmLogout = null;
    target.lnQA = null;
    target.badge = null;
    target.frSetting = null;
    target.lnManageService = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // click callbacks.
    this.aboutClickView.setOnClickListener(null);
    this.aboutClickView = null;
    this.privacyClickView.setOnClickListener(null);
    this.privacyClickView = null;
    this.logoutClickView.setOnClickListener(null);
    this.logoutClickView = null;
    this.qaClickView.setOnClickListener(null);
    this.qaClickView = null;
    this.manageServiceClickView.setOnClickListener(null);
    this.manageServiceClickView = null;

    // The base class clears its own bindings after this class has finished with its fields.
    super.unbind();
  }
}
