/*
 * Builds the member device profile binding from an inflated tree whose root is a NestedScrollView.
 * The static block assigns eighteen view ids to slots 1 to 18 in layout order. mapBindings fills a
 * 19-slot array in one traversal, with the root in slot 0. The private constructor then reorders
 * the slots into the superclass's alphabetical parameter list. mDirtyFlags is the only mutable
 * state. It is set by invalidateAll and cleared by executeBindings under the instance lock, with
 * no views updated in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class FragmentMemberDeviceProfileBindingImpl extends FragmentMemberDeviceProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding index.
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.img_detail, 3);
    sViewsWithIds.put(R.id.img_profile, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_number, 6);
    sViewsWithIds.put(R.id.tv_device, 7);
    sViewsWithIds.put(R.id.layout_call, 8);
    sViewsWithIds.put(R.id.img_call, 9);
    sViewsWithIds.put(R.id.tv_call, 10);
    sViewsWithIds.put(R.id.layout_share_data, 11);
    sViewsWithIds.put(R.id.img_share, 12);
    sViewsWithIds.put(R.id.tv_share_description, 13);
    sViewsWithIds.put(R.id.tv_share_explain, 14);
    sViewsWithIds.put(R.id.layout_open_position, 15);
    sViewsWithIds.put(R.id.img_position, 16);
    sViewsWithIds.put(R.id.tv_position_description, 17);
    sViewsWithIds.put(R.id.tv_open_map, 18);
  }

  @NonNull
  private final NestedScrollView scrollView;

  private long mDirtyFlags = -1;

  public FragmentMemberDeviceProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the root slot plus eighteen ids; slot indices must stay below this size or mapBindings
    // cannot store them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentMemberDeviceProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument picks its slot by id, not by position. For example, imgBack is slot 2
    // (img_back), imgCall slot 9, imgDetail slot 3, toolbar slot 1, and tvShareExplain the last
    // id, slot 14. Changing a number in the static block requires changing the matching index
    // here.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[12], (LinearLayoutCompat) bindings[8], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14]);
    this.scrollView = (NestedScrollView) bindings[0];
    // Removes the layout tag from the scroll view before this binding is stored on the root by
    // setRootTag.
    this.scrollView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, matching the all-ones initial flag
    // value.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Synchronized because requestRebind can run executeBindings on the UI thread while another
    // thread reads or sets the flags.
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
