/*
 * Builds the delete dialog binding from an inflated view tree. The public constructor has the data
 * binding library collect views into a five-slot array using viewIdMap. The private constructor
 * then casts those slots into the base class's four text view fields. With no variables or
 * observed fields, the binding's only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DeleteDialogBindingImpl extends DeleteDialogBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll lowers it to 1.
     */
    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_title, 1);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_description, 2);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_delete, 3);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_cancel, 4);
    }

    public DeleteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Slot 0 holds the root view, which has no id entry, so the four mapped ids need a
        // five-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private DeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are not passed in number order: slot 4 (tv_cancel) becomes cancelText and slot 1
        // (tv_title) becomes titleText.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
