/*
 * Concrete binding for the location setup form. It finds nine views in the inflated layout, passes
 * them to the InputFormBinding base as typed fields, and tracks whether a rebind is pending.
 * invalidateAll, hasPendingBindings and executeBindings all read or write the same mDirtyFlags
 * under the object lock. With no variables or observable fields, a pass through executeBindings
 * only clears those flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_location_setup: slot 0 is the root, then the views found by id.
 */
public class LocationFormBindingImpl extends InputFormBinding {

    /**
     * No included layouts, so mapBindings looks only at tagged views and at the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. These take slots 1
        // to 8 and the root takes slot 0, so the array needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.title_text, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.input_first, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.input_second, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.linear_container, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_first, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_second, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_third, 8);
    }

    /**
     * Bit 0 set means a rebind is due. The field starts with every bit set, and invalidateAll
     * resets it to 1 at the end of construction.
     */
    private long mDirtyFlags = -1;

    public LocationFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 9-slot array by tag and id.
        // Changing a slot number in sViewsWithIds requires changing this count and the casts below
        // to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LocationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Clears the layout tag that mapBindings used to find the root, then stores this binding
        // on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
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
            // Any set bit counts. After construction the value is 1, so this returns true until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so setting a variable never triggers a
        // rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and nothing can become
        // dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no expressions write to the views.
            mDirtyFlags = 0;
        }
    }
}
