/*
 * Binds the guide step layout to FragmentPermissionRequestBinding and applies one bound value, the
 * text size of textB. invalidateAll sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then, only if that bit was set, reads the _36ssp dimension and
 * hands it to TextSizeHelper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.TextSizeHelper;
import vn.ralrerio.mfamily.R;

public class GuideStepBindingImpl extends FragmentPermissionRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final NestedScrollView scrollView;

    // Bit flags of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public GuideStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the scroll view root, slots 2 to 5 are listed by id in
        // sViewsWithIds, and slot 1 has no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GuideStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);

        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);

        // textB's tag is cleared like the root's. It is the view that executeBindings updates.
        textB.setTag(null);

        setRootTag(root);

        // Sets bit 0x1, so the first executeBindings applies the text size.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags inside the lock. A bit set by another thread during the
            // work below is then kept for the next pass, and the view work runs without holding
            // the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x1 and the size is applied. A later pass
        // with no new invalidate sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            AppCompatTextView view = textB;

            // getDimension returns the _36ssp resource scaled to pixels as a float, and that value
            // is passed on unchanged.
            TextSizeHelper.setTextSize(view, view.getResources().getDimension(R.dimen._36ssp));
        }
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent here. The other numbers must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.img_guide, 2);
        sViewsWithIds.put(R.id.tv_step, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
