/*
 * Holds the three views of the item_frequent_question layout, one image and two text views, in
 * final fields. A subclass finds the views and calls the protected constructor. The inflate
 * methods inflate the layout and return that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class ItemFrequentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvAnswer;

  /**
   * tvQuestion and tvAnswer share a type, so swapping their arguments would compile but fill the
   * wrong fields.
   */
  protected ItemFrequentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, AppCompatTextView tvQuestion, AppCompatTextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvQuestion = tvQuestion;
    this.tvAnswer = tvAnswer;
  }

  /**
   * The default component may be null. attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ItemFrequentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFrequentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_frequent_question, root, attachToRoot, component);
  }
}
