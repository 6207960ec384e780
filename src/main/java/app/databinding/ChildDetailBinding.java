package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

/**
 * Concrete binding for dialog_location_entry, as DataBinderMapperImpl names it.
 */
public class ChildDetailBinding extends LocationEntryDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_edit, 1);
    sViewsWithIds.put(R.id.image_avatar, 2);
    sViewsWithIds.put(R.id.button_text, 3);
    sViewsWithIds.put(R.id.hint_text, 4);
    sViewsWithIds.put(R.id.layout_actions, 5);
    sViewsWithIds.put(R.id.image_location, 6);
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.content_layout, 8);
    sViewsWithIds.put(R.id.error_text, 9);
    sViewsWithIds.put(R.id.root_layout, 10);
    sViewsWithIds.put(R.id.value_text, 11);
  }

  private long mDirtyFlags = -1;

  public ChildDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ChildDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (LinearLayoutCompat) bindings[5],
        (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[8],
        (AppCompatTextView) bindings[9], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
