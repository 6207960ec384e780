/*
 * Binds the views of the profile settings screen, whose root is a NestedScrollView. A static table
 * gives twelve view ids slots 1 through 12, mapBindings fills a thirteen-slot array from the root,
 * and the private constructor passes the slots to ProfileDetailDialogBinding's constructor while
 * keeping slot 0 as the root. One dirty flag marks a pending rebind: invalidateAll sets it and
 * executeBindings clears it, with no variables or observed fields involved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileSettingsBinding extends ProfileDetailDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because slot 0 is the root NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.toolbar, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_profile, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_parent, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_edit_image, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_setting, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_name, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_name, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_edit_name, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.divider, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_number, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_number, 12);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView1;

    public ProfileSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 13 covers the twelve mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. Slot 10 (divider)
        // goes first as a plain View, then slot 2 (img_back), and slot 6 (tv_setting) goes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Unlike the other screens here, the root is a NestedScrollView, so this cast of slot 0
        // depends on that root type in the layout.
        this.scrollView1 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView1.setTag(null);
        // setRootTag ties this binding to the root view after its layout tag has been cleared.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java applies once super returns. The flag
        // therefore ends at 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run and executeBindings has not yet cleared
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bindings have no expressions, so executing them only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value.
        return true;
    }
}
