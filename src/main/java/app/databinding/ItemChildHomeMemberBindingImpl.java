/*
 * Turns an inflated home member item into an ItemChildHomeMemberBinding. The public constructor
 * has the library gather the root and four id-mapped views into a five-slot array. The private
 * constructor casts slots 1 to 4 into the base fields and keeps slot 0 as its own root layout.
 * There are no variables, so binding work only clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemChildHomeMemberBindingImpl extends ItemChildHomeMemberBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll lowers the value to 1.
     * executeBindings then brings it to 0.
     */
    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        viewIdMap.put(vn.ralrerio.mfamily.R.id.img_member, 1);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_member_name, 2);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_member_number, 3);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_call, 4);
    }

    public ItemChildHomeMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ItemChildHomeMemberBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 4 (layout_call) is passed second because the base constructor takes the call layout
        // right after the image.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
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
        // With a local field count of 0, no observable is registered, so no change ever marks this
        // binding dirty.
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
