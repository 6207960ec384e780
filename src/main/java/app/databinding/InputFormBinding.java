/*
 * Gives typed access to a form layout with a title, two editable fields, an icon, root and linear
 * containers and three labels. It has no inflate method, so instances come only from a subclass
 * that locates the views and passes them to the protected constructor. The constructor stores them
 * and forwards the component, root and observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText inputFirst;

  @NonNull
  public final AppCompatEditText inputSecond;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  @NonNull
  public final AppCompatTextView labelFirst;

  @NonNull
  public final AppCompatTextView labelSecond;

  @NonNull
  public final AppCompatTextView labelThird;

  /**
   * inputFirst and inputSecond share a type, so passing them in swapped order compiles and
   * silently exchanges which field each reference reaches.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatEditText inputFirst, AppCompatEditText inputSecond,
      AppCompatImageView icon, ConstraintLayout layoutRoot, LinearLayoutCompat linearContainer,
      AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.icon = icon;
    this.layoutRoot = layoutRoot;
    this.linearContainer = linearContainer;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }
}
