/*
 * Builds the consent dialog binding from an inflated view tree. The id table assigns slots 1 to 6,
 * the root takes slot 0, and the constructor casts each slot into a base class field. There are no
 * includes, no observed fields and no variables, so the dirty mask only tracks whether the initial
 * bind is still pending. executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class DialogUserDataConsentBindingImpl extends DialogUserDataConsentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The checkbox id comes from the com.karumi.dexter R class. Slot 6 holds the view with id
    // btn_login, which the constructor passes in as tvTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.tv_qr_code_guide, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
    sViewsWithIds.put(com.karumi.dexter.R.id.checkbox, 4);
    sViewsWithIds.put(R.id.tv_policy, 5);
    sViewsWithIds.put(R.id.btn_login, 6);
  }

  @NonNull
  private final NestedScrollView scrollView;

  /**
   * Starts with every bit set; invalidateAll then sets it to 1 and executeBindings to 0, so any
   * non-zero value means a bind is pending.
   */
  private long mDirtyFlags = -1L;

  public DialogUserDataConsentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogUserDataConsentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    // Tags root with this binding for later lookup, then schedules the first bind.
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
