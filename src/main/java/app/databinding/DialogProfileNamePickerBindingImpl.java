/*
 * Fills DialogProfileNamePickerBinding from an already inflated view tree. The static viewIds
 * table sends each view id to a slot, mapBindings walks the tree into an Object array, and the
 * private constructor casts each slot into the superclass's fields. The binding observes nothing:
 * onFieldChange always returns false and executeBindings only clears the dirty flags, so a rebind
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class DialogProfileNamePickerBindingImpl extends DialogProfileNamePickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Slot 0 is reserved for the root, so ids fill slots 1 to 9. This is why mapBindings is asked
    // for 10 slots.
    SparseIntArray ids = new SparseIntArray();
    viewIds = ids;
    ids.put(R.id.tv_position_management, 1);
    viewIds.put(R.id.tv_description, 2);
    viewIds.put(R.id.img_profile, 3);
    viewIds.put(R.id.img_edit, 4);
    viewIds.put(R.id.layout_phone, 5);
    viewIds.put(R.id.tv_phone_number, 6);
    viewIds.put(R.id.layout_input_phone, 7);
    viewIds.put(R.id.edt_name, 8);
    viewIds.put(R.id.btn_login, 9);
  }

  /**
   * A nonzero value means a rebind is pending; reads and writes go through synchronized(this).
   */
  private long dirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  public DialogProfileNamePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View result) {
    // mapBindings returns an array of 10 views indexed by the slots in viewIds, with slot 0
    // holding the root.
    this(bindingComponent, result, ViewDataBinding.mapBindings(bindingComponent, result, 10, includedLayouts, viewIds));
  }

  private DialogProfileNamePickerBindingImpl(DataBindingComponent bindingComponent, View result,
      Object[] bindings) {
    // The local field count is 0 because nothing is observed. As an example, the view with id
    // btn_login sits in slot 9, so bindings[9] becomes the btnLogin argument.
    super(bindingComponent, result, 0, (AppCompatTextView) bindings[9], (AppCompatEditText) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[7], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1]);
    this.dirtyFlags = -1L;
    ConstraintLayout object = (ConstraintLayout) bindings[0];
    this.rootLayout = object;
    // The root's tag is cleared before setRootTag links the root view to this binding, so later
    // lookups of the binding from the view find this object.
    object.setTag(null);
    setRootTag(result);
    // The dirty flags are reset to 1 and a rebind is requested, which overrides the -1 set just
    // above.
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
    // Called outside the lock, so the rebind request does not run while this monitor is held.
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every change because no observable fields are registered.
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending state; no view is written.
      this.dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
