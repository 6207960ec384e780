/*
 * Concrete binding for the OTP login screen. It finds the root plus ten views in the inflated
 * layout, one of them a PinView, and passes the ten to the FragmentResetOtpBinding base. The root
 * is kept in its own field. Pending work is tracked in mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears, each under the object lock. There are no
 * variables or observable fields, so a binding pass only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots 1 to 10 of the mapped array become the base class fields in order; slot 0 is the root
 * layout.
 */
public class LoginOtpBinding extends FragmentResetOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers 1 to 10 here must match the indexes cast in the private constructor.
        // The array has one more slot, for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_title, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_otp_icon, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_resend, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.pin_view_otp, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_countdown, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_description, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_phone, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_action, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_continue, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginOtpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginOtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.chaos.view.PinView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The root is kept only here, not in the base. Its tag is cleared after mapping, and the
        // binding is then attached to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any flag bit is set; right after construction that is bit 0.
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
        // Schedules executePendingBindings for a later frame instead of binding now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted and nothing is stored.
        return true;
    }
}
