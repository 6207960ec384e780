/*
 * Concrete binding for the position-history layout that locates its views and passes them to
 * FragmentPositionHistoryBinding. The public constructor lets mapBindings fill a 12-slot array
 * from the ids in sViewsWithIds, with the root at slot 0. The private constructor casts each slot
 * to its superclass parameter type, clears the root's tag and registers the binding on the root.
 * The dirty-flag methods only track whether a pass is pending, because executeBindings clears the
 * flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class MapHistoryBinding extends FragmentPositionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root, which needs no id entry.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_hello, 3);
        sViewsWithIds.put(R.id.tv_share, 4);
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.rv_child, 6);
        sViewsWithIds.put(R.id.rv_history, 7);
        sViewsWithIds.put(R.id.layout_history, 8);
        sViewsWithIds.put(R.id.view_start, 9);
        sViewsWithIds.put(R.id.view_end, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;
    // dirty flags
    private long mDirtyFlags = -1;

    public MapHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven mapped ids at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MapHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on mapBindings placing the view with the listed id at its slot. A view
        // at one of these ids with another type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]//@id/img_back
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]//@id/layout_history
                , (com.google.android.gms.maps.MapView) bindings[5]//@id/map_view
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]//@id/rv_child
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]//@id/rv_history
                , (com.google.android.material.slider.Slider) bindings[11]//@id/seek_bar
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]//@id/toolbar
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]//@id/tv_hello
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]//@id/tv_share
                , (android.view.View) bindings[10]//@id/view_end
                , (android.view.View) bindings[9]//@id/view_start
        );
        // The root comes from slot 0 of the array built by mapBindings.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only marks the pass as done. No view property is set, so hasPendingBindings turns false
        // after each pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }
}
