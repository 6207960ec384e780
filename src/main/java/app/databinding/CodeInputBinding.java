/*
 * Binds the views of the code-entry screen. A static table gives each view id an array slot,
 * mapBindings fills an array of that size from the root view, and the private constructor hands
 * the slots to CodeLoginBinding's constructor. A single dirty flag tracks whether a rebind is
 * pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, with
 * no variables or observed fields behind it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CodeInputBinding extends CodeLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 of the array holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_enter_code, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_description, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_register_code, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_input_code, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_enter_code, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.edt_code, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_guide, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_continue, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CodeInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 10 is the nine mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CodeInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order. For example, slot 9
        // (btn_continue) becomes textView1, slot 7 (edt_code) becomes editText1 and slot 6
        // (img_enter_code) becomes imageView2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root after mapBindings has read it. setRootTag then
        // attaches this binding to root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java applies right after super returns.
        // The flag therefore ends at 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so running bindings only marks them as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
