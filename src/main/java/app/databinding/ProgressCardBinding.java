/*
 * Concrete binding for a card layout that fills DecoChartBinding with its card root, title texts,
 * unit text, divider and DecoView. mapBindings fills six slots, with slot 0 being the
 * MaterialCardView root. The superclass stores that root as cardView, so this class keeps no
 * separate root field. After the constructor clears the root's tag and registers the binding on
 * it, invalidateAll marks a pass as pending, and executeBindings then only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class ProgressCardBinding extends DecoChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.view_progress, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.tv_title_bottom, 5);
    }

    // dirty flags
    private long mDirtyFlags = -1;

    public ProgressCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids mapped above at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.view.View) bindings[2]//@id/divider
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]//@id/tv_title
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]//@id/tv_title_bottom
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]//@id/tv_unit
                , (com.hookedonplay.decoviewlib.DecoView) bindings[3]//@id/view_progress
        );
        // cardView is the root view itself, so this clears the root's layout tag before setRootTag
        // registers the binding on it.
        this.cardView.setTag(null);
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
        synchronized (this) {
            // No views are bound, so a pass only resets the flags and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing.
        return true;
    }
}
