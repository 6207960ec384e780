package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

/**
 * Concrete binding for fragment_position_management (the member map), as DataBinderMapperImpl
 * names it.
 */
public class MapDetailBinding extends FragmentPositionManagementBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.subtitle_text, 2);
    sViewsWithIds.put(R.id.back_icon, 3);
    sViewsWithIds.put(R.id.close_icon, 4);
    sViewsWithIds.put(R.id.list_layout, 5);
    sViewsWithIds.put(R.id.map_view, 6);
    sViewsWithIds.put(R.id.member_list, 7);
    sViewsWithIds.put(R.id.root_layout, 8);
    sViewsWithIds.put(R.id.label_text, 9);
    sViewsWithIds.put(R.id.value_text, 10);
    sViewsWithIds.put(R.id.hint_text, 11);
    sViewsWithIds.put(R.id.action_text, 12);
  }

  private long mDirtyFlags = -1;

  public MapDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MapDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.LinearLayoutCompat) bindings[5], (com.google.android.gms.maps.MapView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12]);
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
