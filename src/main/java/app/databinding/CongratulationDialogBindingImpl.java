/*
 * Fills the fields of DialogPermissionSuccessBinding for the congratulation dialog layout. One
 * pass over the root collects seven views: the NestedScrollView root stays here, and the other six
 * go to the parent constructor in that constructor's own parameter order. No values are bound, so
 * invalidateAll schedules a rebind whose executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class CongratulationDialogBindingImpl extends DialogPermissionSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final NestedScrollView scrollView;

    // Bit flags of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public CongratulationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the scroll view root and slots 1 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CongratulationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order to match the parent's parameters. Slot 6 (btn_to_home)
        // goes first, and slot 2 (img_child) comes before slot 1 (img_close).
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);

        scrollView = (NestedScrollView) bindings[0];
        // Clears the root's tag once the view is held in scrollView.
        scrollView.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);

        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the next executeBindings clears the bits.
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
        // No local fields are registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The two images take slots 1 and 2, the three text views take 3 to 5 and the button takes
        // 6. These numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.img_child, 2);
        sViewsWithIds.put(R.id.tv_congratulation, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.btn_to_home, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variables and returns true for any id.
        return true;
    }
}
