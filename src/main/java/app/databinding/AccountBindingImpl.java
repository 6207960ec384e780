/*
 * Binds the account settings screen to typed view references and holds no bound variables. The
 * public constructor has mapBindings walk the inflated tree into a 19-slot array. VIEWS_WITH_IDS
 * places each id'd view in its numbered slot, and slot 0 holds the root. The private constructor
 * hands those slots to the superclass and keeps the root itself. mDirtyFlags is the only shared
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountBindingImpl extends FragmentUserSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Each number is an index into the bindings array that the private constructor reads; for
        // example tv_logout maps to 17, so bindings[17] is the view with that id.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_screen_title, 1);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_package, 2);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.layout_management, 3);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.edt_number, 4);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_other, 5);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.layout_introduction, 6);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_introduction, 7);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.divider_1, 8);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.layout_policy, 9);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_policy, 10);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.divider_2, 11);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.layout_question, 12);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_question, 13);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.divider_3, 14);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.layout_contact, 15);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_contact, 16);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_logout, 17);
        VIEWS_WITH_IDS.put(vn.ralrerio.mfamily.R.id.tv_version, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public AccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: slot 0 for the root plus the 18 id'd views numbered 1 to 18
        // above, so it must grow whenever an entry is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }
    private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered. The casts follow the superclass
        // parameter order rather than slot order: for example, the first three arguments are the
        // divider slots 8, 11 and 14.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it, and setRootTag then
        // records this binding on the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs at the end of construction, so the first rebind pass always finds a dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit, mapped to no variable in the table below; plain
                // assignment is enough because there are no other bits to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value that the field holds
            // before the constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the layout has no expressions, so there are no view
            // assignments to run.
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
