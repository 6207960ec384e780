/*
 * Concrete binding for an onboarding step screen with a ConstraintLayout root. It maps nine
 * id-tagged views into an array, passes them to the ContentBinding parent, and tracks one dirty
 * flag. No variables or observable fields are bound, so a rebind has nothing to apply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OnboardingStepBinding extends app.databinding.ContentBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.appCompatImageView3, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.appCompatImageView4, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_skip, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_step, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_process, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_title, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_description, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_continue, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_register, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnboardingStepBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one root slot plus the nine mapped ids, so indexes 0 to 9 are valid in
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OnboardingStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; views are passed by slot in the parent
        // constructor's order, for example slot 8 (btn_continue) third and slot 3 (tv_skip)
        // eighth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so the view can be traced back to it;
        // invalidateAll has to come last, after every field is set, because it schedules a rebind.
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        // The 64-bit flag is read and written only under this lock, so a rebind on another thread
        // never sees a half-written value.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    // No expressions are bound here, so executing only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
