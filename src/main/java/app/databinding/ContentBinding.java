/*
 * Holds typed references to a title text, four images and four texts of one layout, so code can
 * reach them directly instead of searching by id. Instances come only through the protected
 * constructor: a subclass locates the views and passes them in, and this class stores each one and
 * gives the binding component, root view and observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final AppCompatImageView imageFourth;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatTextView textFourth;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond,
      AppCompatTextView titleText, AppCompatImageView imageThird, AppCompatImageView imageFourth,
      AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird,
      AppCompatTextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.titleText = titleText;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }
}
