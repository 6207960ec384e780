/*
 * Concrete binding for the position management screen. It finds the root and eleven views, among
 * them a MapView and a RecyclerView, and passes all twelve to FragmentPositionManagementBinding in
 * the order its constructor takes them. mDirtyFlags, shared by invalidateAll, hasPendingBindings
 * and executeBindings under the object lock, records whether a pass is due. With no variables or
 * observable fields, a pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_position_management: slot 0 is the root, then the views found by id.
 */
public class MapDetailBinding extends FragmentPositionManagementBinding {

    /**
     * No included layouts in this screen, so mapBindings uses only tags and the id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 1 to 11. The root takes slot 0, which gives the 12 slots used by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.title_text, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.subtitle_text, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.back_icon, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.close_icon, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.list_layout, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.map_view, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.member_list, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_text, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.value_text, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.hint_text, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.action_text, 11);
    }

    /**
     * Bit 0 marks a pending pass. This start value is overwritten with 1 in the constructor.
     */
    private long mDirtyFlags = -1;

    public MapDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single walk of the view tree fills 12 slots. The casts below assume each slot holds
        // the view type named there, so a layout change that swaps a view type fails here with a
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MapDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, goes in the eighth position of the base constructor's arguments, not
        // the first.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (com.google.android.gms.maps.MapView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
        // Clears the tag used during mapping on the base's rootLayout field, then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with one pass scheduled.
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
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered to call this, and it
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view values are set.
            mDirtyFlags = 0;
        }
    }
}
