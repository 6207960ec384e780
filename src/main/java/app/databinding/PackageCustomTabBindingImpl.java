/*
 * Binds the package custom tab layout. mapBindings collects three views: the root ConstraintLayout
 * is kept here, and the title and indicator go to the parent. No values are bound, so rebinding
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class PackageCustomTabBindingImpl extends PackageCustomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    // Bit flags of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public PackageCustomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, slot 1 is tv_title and slot 2 is view_indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PackageCustomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast only to View, so any view class used for the indicator fits.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (View) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it is held in rootLayout.
        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);

        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings resets the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // With zero local fields, there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, since nothing is bound.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor's casts.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_indicator, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variables and returns true for any id.
        return true;
    }
}
