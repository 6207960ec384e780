/*
 * Connects the provision policy screen's toolbar, back icon, title and WebView to
 * FragmentProvisionPolicyBinding. The root ConstraintLayout is kept in a private field. The static
 * block maps four ids to slots 1 to 4, and mapBindings collects them with the root into a
 * five-slot array. The private constructor casts and forwards them. The binding has no variables
 * or observed fields. Its lifecycle is limited to setting, scheduling and clearing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class FragmentProvisionPolicyBindingImpl extends FragmentProvisionPolicyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding index.
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.tv_screen_title, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentProvisionPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0 and the four ids from the static block at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentProvisionPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered for the superclass's alphabetical parameters: img_back (2), toolbar (1),
    // tv_screen_title (3), web_view (4).
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3], (WebView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared first; setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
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
    // Only schedules a rebind. hasPendingBindings stays true until executeBindings runs and resets
    // the flags.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is updated here; the WebView's content is not set through this binding.
        mDirtyFlags = 0x0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
