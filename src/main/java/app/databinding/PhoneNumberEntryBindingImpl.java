/*
 * Binds the phone number entry layout to FragmentTelecomPhonePickerBinding. A single mapBindings
 * pass finds nine views: the root ConstraintLayout is kept here and the other eight are passed to
 * the parent in its parameter order. No values are bound, so invalidateAll only schedules a rebind
 * whose executeBindings resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class PhoneNumberEntryBindingImpl extends FragmentTelecomPhonePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    // Bit flags of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public PhoneNumberEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root and slots 1 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PhoneNumberEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is slot 8 (btn_continue), 6 (edt_phone), 5 (layout_input_phone), 3
        // (layout_phone), 7 (tv_error), then slots 1, 2 and 4 for the remaining text views.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatEditText) bindings[6], (LinearLayoutCompat) bindings[5], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);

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
            // Pending until the next executeBindings resets the bits.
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
        // With no local fields registered, no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each slot number must match a cast in the private constructor.
        sViewsWithIds.put(R.id.tv_login, 1);
        sViewsWithIds.put(R.id.tv_phone_description, 2);
        sViewsWithIds.put(R.id.layout_phone, 3);
        sViewsWithIds.put(R.id.tv_phone_number, 4);
        sViewsWithIds.put(R.id.layout_input_phone, 5);
        sViewsWithIds.put(R.id.edt_phone, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
        sViewsWithIds.put(R.id.btn_continue, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variables and returns true for any id.
        return true;
    }
}
