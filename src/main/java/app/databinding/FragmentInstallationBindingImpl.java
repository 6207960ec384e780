/*
 * Finds the installation screen's views in an inflated tree and passes them to
 * FragmentInstallationBinding. The root is a NestedScrollView kept in its own field. The static
 * block maps five view ids to slots 1 to 5. mapBindings fills a six-slot array from that map, with
 * slot 0 the root, and the private constructor casts each slot to its widget type. Binding work is
 * only bookkeeping on mDirtyFlags: invalidateAll sets it, executeBindings clears it, and no view
 * is changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class FragmentInstallationBindingImpl extends FragmentInstallationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding index.
  static {
    sViewsWithIds.put(R.id.img_installation, 1);
    sViewsWithIds.put(R.id.tv_step, 2);
    sViewsWithIds.put(R.id.tv_position_management, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.btn_activate, 5);
  }

  @NonNull
  private final NestedScrollView scrollView;

  private long mDirtyFlags = -1;

  public FragmentInstallationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the scroll view at 0 plus the five mapped ids. A missing id leaves a null slot that
    // is cast and passed on as null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentInstallationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in the superclass's alphabetical order: btn_activate (5), img_installation (1),
    // tv_description (4), tv_position_management (3), tv_step (2).
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    this.scrollView = (NestedScrollView) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on the root.
    this.scrollView.setTag(null);
    setRootTag(root);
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
    // requestRebind schedules executeBindings rather than running it here, so the flag stays set
    // until that pass runs.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered: the local field count given to
    // the superclass is 0.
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
