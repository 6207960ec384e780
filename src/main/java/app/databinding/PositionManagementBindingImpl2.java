/*
 * Binds the views with ids img_back, tv_position_management, rv_images and btn_continue, built on
 * DialogPrineZoBinding. One mapBindings pass fills a five-slot array: slot 0 holds the root
 * ConstraintLayout and slots 1 to 4 come from sViewsWithIds. The constructor passes the slots to
 * the parent, tags the root and marks the binding dirty. No data is bound, so the dirty flag only
 * records whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PositionManagementBindingImpl2 extends DialogPrineZoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_position_management, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.rv_images, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_continue, 4);
    }

    public PositionManagementBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PositionManagementBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order. The btn_continue view from slot 4 comes first
        // as a text view, then img_back from slot 1, the root from slot 0, rv_images from slot 3
        // and tv_position_management from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.layout.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flag to 0x1 and schedules the first rebind, so
        // hasPendingBindings returns true until that rebind runs.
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
