/*
 * Fills LocationItemBinding's view fields from a layout with a ConstraintLayout root and eight
 * children found by id. It keeps no root field of its own: slot 0 goes to the parent constructor
 * along with slots 1 to 8. There are no variables or observed fields, so dirtyFlags only tracks
 * whether a bind pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class SafeZoneItemBinding extends LocationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers feed the casts in the private constructor. For example, divider goes
        // to slot 6 and is cast to a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_location, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.img_edit, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_safe_zone, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_notification, 7);
        sViewsWithIds.put(R.id.btn_notification, 8);
    }

    // bit flags of pending invalidations
    private long dirtyFlags = -1L;

    public SafeZoneItemBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SafeZoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 8 first, then 6, 3 and 1, then the
        // root slot 0, then the text slots 4, 2, 7 and 5.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[8], (android.view.View) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        // Clears the tag on the parent's constraintLayout1 view. This depends on the parent
        // constructor having assigned that field.
        this.constraintLayout1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first bind pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view values are written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
