/*
 * Binds the onboarding policy screen to typed view references and holds no variables. mapBindings
 * walks the inflated tree into a 22-slot array, placing each id from VIEWS_WITH_IDS in its
 * numbered slot and the root in slot 0. The private constructor casts the slots in the superclass
 * parameter order and keeps the root layout itself. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags: the first sets it and requests a rebind, the second reads it,
 * and the third clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OnboardingBindingImpl extends FragmentPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Slots run 1 to 21 in the order the views are listed; slot 0 stays reserved for the root.
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_welcome, 1);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_position_management, 2);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_description, 3);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.layout_safe_zone, 4);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.img_safe_zone, 5);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_safe_zone, 6);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_safe_zone_des, 7);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.divider_1, 8);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.layout_position, 9);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.img_position, 10);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_position, 11);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_position_des, 12);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.divider_2, 13);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.layout_history, 14);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.img_history, 15);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_history, 16);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_history_des, 17);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.divider_3, 18);
        // This entry takes its id from com.karumi.dexter.R rather than the app's R class; slot 19
        // is later cast to AppCompatCheckBox, so the view found under that id must be one.
        VIEWS_WITH_IDS.put(com.karumi.dexter.R.id.checkbox, 19);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_policy, 20);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.btn_login, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 entries above; adding a view to the table needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order: for example, the
        // first argument is slot 21 (btn_login) as a text view, and the second is slot 19 (the
        // checkbox).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is the inflated root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has read it; setRootTag then attaches
        // this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1L is mapped to no variable, so assignment replaces the
                // all-ones start value outright.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because the constructor ends by calling
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; there are no expressions to run.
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
