/*
 * Binds the phone login layout to FragmentForgotPasswordBinding. mapBindings collects twelve
 * views: eleven go to the parent in its parameter order and the root ConstraintLayout stays here.
 * The only bound value is the text size of hintText. invalidateAll sets bit 0x1, and
 * executeBindings copies and clears the flags under the lock, then, when that bit was set, passes
 * the _36ssp dimension in pixels to TextSizeHelper.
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

import app.util.TextSizeHelper;
import vn.ralrerio.mfamily.R;

public class PhoneLoginBindingImpl extends FragmentForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout3;

    // Bit flags of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public PhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 is the root, slots 2 to 11 come from sViewsWithIds, and slot 1 has
        // no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. The first is slot 2
        // (appCompatImageView5), the second slot 11 (btn_continue) and the third slot 9
        // (edt_phone). Slot 1 is passed ninth.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[11], (AppCompatEditText) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[8], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]);

        rootLayout3 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it is held in rootLayout3.
        rootLayout3.setTag(null);

        // hintText's tag is cleared too. It is the view that executeBindings updates.
        hintText.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);

        // Sets bit 0x1, so the first executeBindings applies the text size.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True while the 0x1 bit from invalidateAll has not yet been consumed.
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
        // No local fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags together under the lock, so a bit set during the work
            // below survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll, dirtyFlags is 0x1 and the size is set. A second call
        // without a new invalidate reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            AppCompatTextView view = hintText;

            // getDimension scales the _36ssp resource to pixels as a float, which TextSizeHelper
            // receives unchanged.
            TextSizeHelper.setTextSize(view, view.getResources().getDimension(R.dimen._36ssp));
        }
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed. Each number here must match a cast in the private constructor.
        sViewsWithIds.put(R.id.appCompatImageView5, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.tv_login_description, 5);
        sViewsWithIds.put(R.id.layout_phone, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
        sViewsWithIds.put(R.id.layout_input_phone, 8);
        sViewsWithIds.put(R.id.edt_phone, 9);
        sViewsWithIds.put(R.id.tv_error, 10);
        sViewsWithIds.put(R.id.btn_continue, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variables and returns true for any id.
        return true;
    }
}
