/*
 * Holds a progress bar and three text views of a loading layout, set once by the protected
 * constructor. No inflate method is defined here, so a subclass or outside code must create
 * instances.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSubMessage;

  /**
   * Parameters run progress bar, message, sub-message and footer, which differs from the field
   * order.
   */
  protected LoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatTextView tvMessage, AppCompatTextView tvSubMessage,
      AppCompatTextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
    this.tvFooter = tvFooter;
  }
}
