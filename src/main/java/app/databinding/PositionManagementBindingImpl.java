/*
 * Builds an ImagePickerBinding for the position management view tree. The public constructor
 * gathers the root and three id-mapped views into a four-slot array. The private constructor casts
 * all four, root included, into the base fields, so the root is reached through the inherited
 * rootLayout. The single dirty flag is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class PositionManagementBindingImpl extends ImagePickerBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_position_management, 1);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.rv_images, 2);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.btn_continue, 3);
    }

    public PositionManagementBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private PositionManagementBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 3 (btn_continue) goes first and slot 1 (tv_position_management) goes last,
        // following the base signature.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        // Refers to the inherited field that super has just filled, so this line must stay after
        // that call. The tag is cleared before setRootTag attaches the binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
