/*
 * Gives typed access to the package-list screen's views: two images, a divider, a RecyclerView, a
 * container and an empty-state text. A subclass passes the located views to the protected
 * constructor. The static inflate methods create an instance from fragment_list_packages, and the
 * shorter one supplies the default binding component.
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

public abstract class FragmentListPackagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final View divider;

  /**
   * The binding only holds the reference; nothing here sets an adapter, so items appear only once
   * the caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * This text is separate from recyclerView, so showing it for an empty list and hiding it
   * otherwise is left to the caller.
   */
  @NonNull
  public final AppCompatTextView emptyText;

  protected FragmentListPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageFirst, AppCompatImageView imageSecond,
      View divider, RecyclerView recyclerView, ConstraintLayout containerLayout,
      AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static FragmentListPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component DataBindingUtil currently holds as its default, which is null unless
    // one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_list_packages, parent, attachToParent, component);
  }
}
