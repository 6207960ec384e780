/*
 * Builds a RegisterResultDialogBinding for the success dialog view tree. The public constructor
 * has the library gather seven slots: the scroll root plus six id-mapped views. The private
 * constructor casts slots 1 to 6 into the base fields and keeps the scroll root for itself. There
 * are no variables, so invalidation and binding only set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public class SuccessDialogBindingImpl extends RegisterResultDialogBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Starts with every bit set, becomes 1 through the constructor's invalidateAll, then 0 after
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_result, 1);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.img_close, 2);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.img_success, 3);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_congratulation, 4);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_description, 5);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.btn_to_home, 6);
    }

    public SuccessDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: 0 for the scroll root and 1 to 6 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private SuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 6 (btn_to_home) goes first and slot 5 (tv_description) goes last, following the
        // base signature.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        this.scrollView = (NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.scrollView.setTag(null);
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
