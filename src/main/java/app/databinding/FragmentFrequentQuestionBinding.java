/*
 * Gives typed access to the frequent-question screen layout: a back image, a question list, a
 * toolbar container and a title text. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result. The protected constructor stores the views
 * after the superclass has taken the component, root and local field count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.ralrerio.mfamily.R;

public abstract class FragmentFrequentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvScreenTitle;

  /**
   * FragmentFrequentQuestionBindingImpl passes slots 2, 4, 1 and 3 of its bindings array in this
   * parameter order.
   */
  protected FragmentFrequentQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, RecyclerView rvQuestion,
      ConstraintLayout toolbar, AppCompatTextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvQuestion = rvQuestion;
    this.toolbar = toolbar;
    this.tvScreenTitle = tvScreenTitle;
  }

  @NonNull
  public static FragmentFrequentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFrequentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view tree is attached to root only when attachToRoot is true.
    return (FragmentFrequentQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_frequent_question, root, attachToRoot, component);
  }
}
