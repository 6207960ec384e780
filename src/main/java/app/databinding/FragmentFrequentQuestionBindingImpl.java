/*
 * Fills FragmentFrequentQuestionBinding from an inflated view tree. viewIds gives each of the four
 * views a slot, mapBindings collects them into a 5-element array, and the private constructor
 * casts the slots into the superclass's fields. Nothing is observed and executeBindings only
 * clears the dirty flags, so the binding never writes to its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.ralrerio.mfamily.R;

public class FragmentFrequentQuestionBindingImpl extends FragmentFrequentQuestionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    SparseIntArray ids = new SparseIntArray();
    viewIds = ids;
    // Slots start at 1 because slot 0 holds the root, giving the size of 5 used in mapBindings.
    ids.put(R.id.toolbar, 1);
    viewIds.put(R.id.img_back, 2);
    viewIds.put(R.id.tv_screen_title, 3);
    viewIds.put(R.id.rv_question, 4);
  }

  /**
   * A nonzero value marks a pending rebind; it is guarded by synchronized(this).
   */
  private long dirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentFrequentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View result) {
    this(bindingComponent, result, ViewDataBinding.mapBindings(bindingComponent, result, 5, includedLayouts, viewIds));
  }

  private FragmentFrequentQuestionBindingImpl(DataBindingComponent bindingComponent, View result,
      Object[] bindings) {
    // For example, the view with id img_back is in slot 2, so it becomes the imgBack argument, and
    // the toolbar in slot 1 becomes toolbar.
    super(bindingComponent, result, 0, (AppCompatImageView) bindings[2], (RecyclerView) bindings[4], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3]);
    this.dirtyFlags = -1L;
    ConstraintLayout object = (ConstraintLayout) bindings[0];
    this.rootLayout = object;
    // The root tag is cleared, then setRootTag associates the root view with this binding.
    object.setTag(null);
    setRootTag(result);
    // Sets the dirty flags to 1, replacing the -1 assigned above, and requests a rebind.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this){
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With a local field count of 0 there is nothing to react to, so every change is ignored.
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
