/*
 * Exposes the nine views of a child management list item as public final fields. The CardView is
 * the item's root. It holds a child entry, made up of a header image, child image, name, position
 * icon, last-update text and refresh icon, and a separate add-child row. The protected constructor
 * stores the views passed by a subclass, and the two static inflate overloads produce an instance
 * from R.layout.item_child_management. The four-argument overload is the one that calls
 * inflateInternal; the other only supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class ItemChildManagementBinding extends ViewDataBinding {
  /**
   * Unlike the other views here, this field holds the inflated root itself, not a child located by
   * id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatImageView imgChild;

  @NonNull
  public final AppCompatImageView imgPosition;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final LinearLayoutCompat itemAddChild;

  @NonNull
  public final ConstraintLayout itemChild;

  @NonNull
  public final AppCompatTextView tvChildName;

  @NonNull
  public final AppCompatTextView tvLastUpdate;

  /**
   * Fields are assigned in alphabetical order after the superclass stores the root. A subclass may
   * read them only once this constructor has returned.
   */
  protected ItemChildManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView header, AppCompatImageView imgChild,
      AppCompatImageView imgPosition, AppCompatImageView imgRefresh,
      LinearLayoutCompat itemAddChild, ConstraintLayout itemChild, AppCompatTextView tvChildName,
      AppCompatTextView tvLastUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.header = header;
    this.imgChild = imgChild;
    this.imgPosition = imgPosition;
    this.imgRefresh = imgRefresh;
    this.itemAddChild = itemAddChild;
    this.itemChild = itemChild;
    this.tvChildName = tvChildName;
    this.tvLastUpdate = tvLastUpdate;
  }

  @NonNull
  public static ItemChildManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, attachToRoot is usually false so the RecyclerView can attach the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for R.layout.item_child_management, which
    // must be an ItemChildManagementBinding for this call to succeed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_child_management, root, attachToRoot, component);
  }
}
