/*
 * Gives typed access to the views of the fragment_list_location layout, including a RecyclerView
 * and two ConstraintLayout containers. A concrete subclass locates the views and passes them to
 * the protected constructor. The two static inflate methods inflate the layout and return that
 * subclass.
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

public abstract class FragmentListLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvHello;

  /**
   * Arguments must keep this order. The three AppCompatTextView parameters share a type, as do the
   * two ConstraintLayout parameters, so a swap would still compile but would fill the wrong
   * fields.
   */
  protected FragmentListLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAdd, AppCompatImageView imgBack,
      ConstraintLayout layoutEmpty, RecyclerView rvLocations, ConstraintLayout toolbar,
      AppCompatTextView tvAdd, AppCompatTextView tvEmptyTitle, AppCompatTextView tvHello) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.imgBack = imgBack;
    this.layoutEmpty = layoutEmpty;
    this.rvLocations = rvLocations;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvHello = tvHello;
  }

  /**
   * Uses the default component, which can be null. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the method above but with a caller-supplied component; marked deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_location, root, attachToRoot, component);
  }
}
