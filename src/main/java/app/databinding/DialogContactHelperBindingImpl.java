/*
 * Concrete binding for the contact-helper dialog layout; it finds every view by id and binds no
 * variables. The public constructor has mapBindings walk the root into a 14-slot array, using
 * sViewIds to place each view with an id at its slot. The private constructor then casts each slot
 * to its view type and passes them to the parent in the parent's parameter order. dirtyFlags marks
 * a pending rebind: invalidateAll sets it and requests one, hasPendingBindings reports it, and
 * executeBindings only clears it because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class DialogContactHelperBindingImpl extends DialogContactHelperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id maps to slot 0; the constructor reads that slot as the root NestedScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.img_close, 1);
        sViewIds.put(R.id.tv_title, 2);
        sViewIds.put(R.id.tv_description, 3);
        sViewIds.put(R.id.layout_free, 4);
        sViewIds.put(R.id.img_phone_free, 5);
        sViewIds.put(R.id.tv_free, 6);
        sViewIds.put(R.id.tv_number_free, 7);
        sViewIds.put(R.id.img_call_free, 8);
        sViewIds.put(R.id.layout_paid, 9);
        sViewIds.put(R.id.img_phone_paid, 10);
        sViewIds.put(R.id.tv_paid, 11);
        sViewIds.put(R.id.tv_number_paid, 12);
        sViewIds.put(R.id.img_call_paid, 13);
    }
    // Non-zero while a rebind is pending
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public DialogContactHelperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot used in sViewIds, 13, so slots 0 to 13 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewIds));
    }
    private DialogContactHelperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: sViewIds puts img_call_free at slot 8, so bindings[8] goes first, matching the
        // parent's imgCallFree parameter. Each cast must agree with the view's class in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // This comes last so that the rebind is requested only after every field has been
        // assigned.
        invalidateAll();
    }
    // Invalidate All
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind. hasPendingBindings then
            // returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observed fields, so no field change can call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is kept; every id is reported as handled and the value is dropped.
        return true;
    }
}
