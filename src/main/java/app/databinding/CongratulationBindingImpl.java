/*
 * Concrete binding for a dialog layout with an icon, a title, a message and two button texts. The
 * public constructor fills a six-slot array from the inflated tree, and the private constructor
 * passes slots 1 to 5 to DialogPackageExpiredBinding and keeps slot 0 as its root. Nothing is
 * bound from data. The dirty flag is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, and it is the only state this class owns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_package_expired: slot 0 is the root, then the views found by id.
 */
public class CongratulationBindingImpl extends DialogPackageExpiredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 in this order must line up with the casts in the private constructor and
        // stay under the count of 6.
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.title, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.message, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.positive_button, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.negative_button, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * All bits are set until the constructor's invalidateAll reduces it to bit 0.
     */
    private long mDirtyFlags = -1;

    public CongratulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids; any id absent from the layout leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CongratulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's marker tag, then setRootTag stores this binding on the root view so
        // it can be retrieved from that view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Requests the first rebind right after the views are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that executeBindings and hasPendingBindings use.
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
        // With no variables declared, any id is taken as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind just clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
