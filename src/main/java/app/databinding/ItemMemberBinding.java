/*
 * Binds a member row layout of an image, title, description, three clickable sections, two
 * dividers and a button. The public constructor maps ten slots and passes all of them to the
 * parent; slot 0 is the root container and is reached later as layoutRoot. There are no variables,
 * observables or included layouts, so dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class ItemMemberBinding extends ItemSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 1 to 9 match the indices cast in the private constructor; slot 0 is the tagged
        // root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_member, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_description, 3);
        viewIdMap.put(R.id.layout_zone, 4);
        viewIdMap.put(R.id.divider_1, 5);
        viewIdMap.put(R.id.layout_position, 6);
        viewIdMap.put(R.id.divider_2, 7);
        viewIdMap.put(R.id.layout_history, 8);
        viewIdMap.put(R.id.btn_activate, 9);
    }

    private long dirtyFlags = -1L;

    public ItemMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ItemMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the casts follow the parent's parameter order, so for example the
        // button at slot 9 comes first and the root at slot 0 fifth.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        // The root's layout tag is cleared once mapping is done, freeing it for setRootTag.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit 0x1; executeBindings only resets it, because there are
            // no expressions to apply.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // No variables are declared; any id is accepted and ignored.
        return true;
    }
}
