/*
 * Binds a layout of a title, three dividers, three icons, three inner ConstraintLayouts, a
 * description title and text, and eight labels into the FragmentAddMemberDescriptionBinding
 * fields, keeping the root ConstraintLayout separately. The static table gives each view id a slot
 * from 1 to 20. mapBindings walks the inflated tree once to fill a 21-slot array, and the private
 * constructor casts every slot to its view type in order. Nothing in the layout is bound to data,
 * so the dirty flag only marks a pending rebind, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_add_member_description: slot 0 is the root, then the views found by id.
 */
public class WelcomeBindingImpl extends FragmentAddMemberDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbered here for each id is the index the private constructor reads, in the
        // order of the superclass's view parameters. If an id's slot changes here, the matching
        // cast below must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.title_text, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.divider_1, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.divider_2, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.divider_3, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_first, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_second, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_third, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_first, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_second, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_third, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.description_title, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.description_text, 12);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_one, 13);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_two, 14);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_three, 15);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_four, 16);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_five, 17);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_six, 18);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_seven, 19);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_eight, 20);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * The value -1 has every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings sets the flag to zero.
     */
    private long mDirtyFlags = -1;

    public WelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 for the root plus the 20 id slots, so adding an id as slot 21 means raising
        // this count to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The dividers are cast only to View, so any widget fits those slots. Every other cast
        // throws ClassCastException if the layout declares a different widget class for that id.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Called last, so the rebind is requested only after every field is set. It also sets the
        // flag to 1, the only bit this binding uses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
