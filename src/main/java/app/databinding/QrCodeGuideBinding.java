/*
 * Concrete binding for the QR code guide screen. It locates nine id-tagged views under a
 * NestedScrollView root and fills the PackageSharingGuideDialogBinding fields with them.
 * Construction maps the views into a ten-slot array, passes them up, tags the root and requests a
 * first rebind through invalidateAll. No variables or observed fields are bound, so a rebind only
 * clears the single dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QrCodeGuideBinding extends app.databinding.PackageSharingGuideDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are array indexes used by mapBindings; slot 0 is reserved for the root, so
        // the ids use 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_qr_code_guide, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_login_description, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_step_one, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.line, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_profile_description, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_step_two, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_understand, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_activate, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public QrCodeGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QrCodeGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: slot 8 (btn_understand) becomes
        // btnUnderstand, slot 1 (img_back) becomes imgBack, and slot 2 (tv_qr_code_guide) is the
        // last argument, tvQrCodeGuide.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        // Runs last so that every field is set before a rebind is scheduled.
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        // The 64-bit flag is accessed only under this lock, so readers on other threads never see
        // a half-written value.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never trigger a rebind.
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
