/*
 * Declares the policy dialog's close image and WebView, and inflates the dialog layout into a
 * concrete binding whose class is looked up from the layout id.
 */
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

/**
 * Views of the policy sheet: close button and the page it shows.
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
    // Both views are stored as the subclass constructor hands them in. The binding sets no
    // listener and loads no page itself.
    this.webView = webView;
  }

  @NonNull
  public static UserConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root before they are bound.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.dialog_user_data_consent_policy, root, attachToRoot, component);
  }
}
