/*
 * Concrete binding for a dialog layout with ten id-mapped views: texts, images, an action row and
 * a content area. The public constructor has the library fill an eleven-slot array, and the
 * private constructor passes every slot to LocationEntryDialogBinding. Unlike its sibling
 * bindings, it keeps no root field of its own: slot 0 goes to the parent as its root
 * ConstraintLayout, and the root tag is cleared through the parent's rootLayout field. The only
 * state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_location_entry: slot 0 is the root, then the views found by id.
 */
public class ChildDetailBinding extends LocationEntryDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow this order. Changing one number means changing the matching cast in
        // the private constructor, and every number must stay below the count of 11.
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.button_text, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.content_layout, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.error_text, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.hint_text, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.image_avatar, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.image_edit, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.image_location, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_actions, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.title_text, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.value_text, 10);
    }

    /**
     * Starts all ones and becomes bit 0 once the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ChildDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChildDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 0, the
        // root, goes in ninth, between slots 8 and 10.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // The root is reached through the inherited rootLayout field, so that field must already
        // hold slot 0 before this runs; the marker tag is then removed and setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any variable id is reported as set, although nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observed field ever reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, because this binding has no expressions.
            mDirtyFlags = 0;
        }
    }
}
