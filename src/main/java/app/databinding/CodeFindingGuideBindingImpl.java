/*
 * Binds the code-finding guide layout. One pass over the root finds five views: four go to the
 * parent's fields and the root layout stays here. There are no variables, no observed fields and
 * no bound expressions. So invalidateAll, requestRebind and executeBindings form a cycle that only
 * sets and clears mDirtyFlags and never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class CodeFindingGuideBindingImpl extends CodeFindingGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    // Bit flags of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public CodeFindingGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots. Slot 0 is the root and slots 1 to 4 are the ids
        // in sViewsWithIds, so img_back lands in slot 1 and is passed on as backImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CodeFindingGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that the view is held in a field.
        rootLayout.setTag(null);

        // Ties this binding to the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);

        // Sets the dirty bit and schedules the first rebind, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it comes from invalidateAll or from the
            // initial -1.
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
        // The constructor registers zero local fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so running the bindings only marks this binding clean.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;

        // Maps each view id to its slot in the mapBindings array. A slot number changed here must
        // also change in the private constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_enter_code, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.btn_continue, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }
}
