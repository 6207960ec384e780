/*
 * Binds a device-connected success dialog layout (a title, a description, an image, three step
 * rows and a notice) with no variables. mapBindings fills an 8-slot array, with the root in slot 0
 * and the id'd views in 1 to 7. The private constructor passes the slots to the superclass in its
 * parameter order and keeps the scrolling root. mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SuccessBindingImpl extends DialogConnectDeviceSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_title, 1);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_description, 2);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.img_success, 3);
        // The three step layouts take consecutive slots 4, 5 and 6.
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.layout_step_1, 4);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.layout_step_2, 5);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.layout_step_3, 6);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_notice, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public SuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven entries above and must track the table's size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private SuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order: for example, the image in
        // slot 3 comes first, then step slots 4 to 6, then the texts 2, 7 and 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is the inflated root, here a NestedScrollView.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the root's layout tag after mapping; setRootTag then stores this binding on the
        // root.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit, 0x1L, is mapped to no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, reports that bindings are
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
