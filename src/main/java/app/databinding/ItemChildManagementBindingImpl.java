/*
 * Locates the child management item's views and hands them to ItemChildManagementBinding. The root
 * CardView goes straight to the superclass rather than into a private field. The static block maps
 * eight ids to slots 1 to 8. mapBindings fills a nine-slot array with the card in slot 0, and the
 * private constructor passes the slots in the superclass's alphabetical order. Afterwards only
 * mDirtyFlags changes: invalidateAll sets it, executeBindings clears it, and no view content is
 * written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class ItemChildManagementBindingImpl extends ItemChildManagementBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding index.
  static {
    sViewsWithIds.put(R.id.item_child, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.img_child, 3);
    sViewsWithIds.put(R.id.tv_child_name, 4);
    sViewsWithIds.put(R.id.img_position, 5);
    sViewsWithIds.put(R.id.tv_last_update, 6);
    sViewsWithIds.put(R.id.img_refresh, 7);
    sViewsWithIds.put(R.id.item_add_child, 8);
  }

  private long mDirtyFlags = -1;

  public ItemChildManagementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the card at 0 plus the eight ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemChildManagementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The card from slot 0 becomes the cardView field. The remaining slots are reordered: header
    // (2), img_child (3), img_position (5), img_refresh (7), item_add_child (8), item_child (1),
    // tv_child_name (4), tv_last_update (6).
    super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[8], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
    // Uses the inherited field, which is set only once the super call has returned. The tag is
    // cleared before setRootTag stores this binding on the root.
    this.cardView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind. When a view holder is reused, nothing here
    // resets view content set by other code.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
