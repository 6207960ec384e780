/*
 * Concrete binding for a layout holding an add-member button and a highlight view. The public
 * constructor has the data binding library walk the inflated tree into a three-slot array. The
 * private constructor passes slots 1 and 2 to DeviceItemBinding and keeps slot 0 as the root. The
 * binding has no variables or expressions, so its only state is one dirty flag: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_home_add_member: slot 0 is the root, then the views found by id.
 */
public class AddMemberBinding extends DeviceItemBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Each number must match the index
        // cast in the private constructor and stay below the slot count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.button_add_member, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.view_guide_highlight, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1;

    public AddMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root at slot 0 plus the two id-mapped views; any slot that
        // mapBindings does not fill stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the root; setRootTag then records
        // this binding on the root view so the library can look it up from that view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is ignored and reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so there are no observed fields to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because there are no expressions to push into the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
