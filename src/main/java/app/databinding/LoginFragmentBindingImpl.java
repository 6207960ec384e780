/*
 * Binds the login and policy screen, whose views are only looked up by id and never updated from
 * data. The static map gives mapBindings slots 1 to 12 for views with ids, with slot 0 as the root
 * scroll view, in a 13-slot array. The constructor passes that array to the base class. With zero
 * observed fields, onFieldChange always declines and executeBindings only clears dirtyFlags, so a
 * rebind after invalidateAll does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginFragmentBindingImpl extends FragmentLoginPolicyBinding {

  /**
   * There are no included layouts, so mapBindings receives null for this table.
   */
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(vn.ralrerio.mfamily.R.id.appCompatImageView, 1);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_welcome, 2);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_position_management, 3);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_description, 4);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_safe_zone, 5);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.img_safe_zone, 6);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_safe_zone, 7);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_safe_zone_des, 8);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.divider_1, 9);
    // This checkbox id comes from a library's resource class rather than from the app's own.
    viewIdMap.put(com.karumi.dexter.R.id.checkbox, 10);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_policy, 11);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.btn_login, 12);
}

  @NonNull
  private final NestedScrollView scrollView;

  private long dirtyFlags;

  public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
    // 13 is the root in slot 0 plus the twelve id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }

  private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange can return false
    // outright.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // All bits are set until invalidateAll narrows them to 0x1.
    this.dirtyFlags = -1L;
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses, and it stays set until executeBindings runs.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int branch) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id by returning true while storing nothing.
        return true;
    }
}
