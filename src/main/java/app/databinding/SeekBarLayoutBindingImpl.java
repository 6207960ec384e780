/*
 * Concrete binding for a seek-bar layout with a title, a seek bar, a start field and an end text
 * under a root constraint layout. The constructor has mapBindings fill five slots, passes four of
 * them to the superclass, tags the root and calls invalidateAll. It observes no fields and binds
 * no expressions, so the single dirty bit 0x1 only records that a rebind was requested.
 * executeBindings just clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SeekBarLayoutBindingImpl extends AbstractSeekBarInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the four ids
        // take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_title, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.seek_bar, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_start, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_end, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public SeekBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private SeekBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the seek bar from
        // slot 2, tv_end from 4, tv_start from 3 and tv_title from 1. A local field count of 0
        // means no fields are observed.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
