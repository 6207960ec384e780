package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

/**
 * View references for R.layout.dialog_user_data_consent_policy (the policy page sheet).
 */
public abstract class UserConsentDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final WebView webView;

  protected UserConsentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClose, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.webView = webView;
  }

  @NonNull
  public static UserConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_data_consent_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
