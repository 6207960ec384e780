/*
 * Binds the reset-success dialog layout. It walks the inflated view tree once, places each view in
 * a slot of a bindings array, and passes the slots to the parent's constructor. No data is bound,
 * so the dirty flag only records whether a scheduled rebind is still waiting: invalidateAll sets
 * it and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogResetSuccessBindingImpl extends DialogResetSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root scroll
        // view, which gives the four slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_child, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_message, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_description, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public DialogResetSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogResetSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: tvDescription comes
        // from slot 3 and tvMessage from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer, which ran right after the super call, with
        // 0x1, then schedules the first rebind.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reports every variable id as handled while storing nothing; this class keeps no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
