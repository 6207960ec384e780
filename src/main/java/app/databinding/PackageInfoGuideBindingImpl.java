/*
 * Binds the package-info guide dialog, whose only included layout is a package-info item that this
 * binding keeps in step with its own rebinding. The static tables place the root scroll view in
 * slot 0, the container in slot 1, the included item binding in slot 2 and five views found by id
 * in slots 3 to 7, in an 8-slot array. The constructor hands these to the base class, registers
 * the item as contained and calls invalidateAll. After that, hasPendingBindings, invalidateAll,
 * onFieldChange and executeBindings share one dirtyFlags word, changed under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PackageInfoGuideBindingImpl extends DialogRegisterPackageBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    int[] index;
    String[] layout;
    // Sized 8 to match the slot count passed to mapBindings; the two must change together.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    layout = new String[]{"item_package_info"};
    index = new int[]{2};
    // The package info item is included inside the container at index 1
    includedLayouts.setIncludes(1, layout, index, new int[]{vn.ralrerio.mfamily.R.layout.item_package_info});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(vn.ralrerio.mfamily.R.id.img_back, 3);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.img_description, 4);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_label, 5);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_description, 6);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.btn_understand, 7);
}

  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  public PackageInfoGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  private PackageInfoGuideBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // One local field, the included item, which arrives as field id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (app.databinding.ItemPackageInfoBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.dirtyFlags = -1L;
    // Routes rebind requests from the included item through this parent.
    this.setContainedBinding(packageInfo);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.packageInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 sits above the item's bit 0x1, so a full invalidation can be told apart from a change
      // reported by the item.
      this.dirtyFlags = 0x2L;
    }
    this.packageInfo.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int branch) {
    switch (localFieldId) {
      case 0 :
        return onChangePackageInfo((app.databinding.ItemPackageInfoBinding) object, branch);
    }
    return false;
  }

  private boolean onChangePackageInfo(app.databinding.ItemPackageInfoBinding PackageInfo, int branch) {
    if (branch == 0) {
      synchronized(this) {
          // Field 0 with branch 0 sets 0x1; other branches are ignored and return false.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the item executes, so anything it reports in the meantime marks this
      // binding dirty again.
      this.dirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(packageInfo);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
