/*
 * Concrete binding for a member profile layout whose root is a NestedScrollView. A static table
 * gives each of the 15 id-bearing views a slot from 1 to 15, and mapBindings fills a 16-slot array
 * with the scroll view in slot 0. The private constructor casts each slot to the type the parent
 * constructor takes at that position. One dirty flag is set on invalidation and cleared on
 * execution, and no values are bound to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileSettingsBindingImpl extends DialogMemberProfileDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags = -1L;
    
    /**
     * The cast in the constructor depends on the layout keeping a NestedScrollView as its root.
     * Changing the root type raises a ClassCastException when the binding is built.
     */
    @NonNull
    private final NestedScrollView mRootScrollView;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.toolbar, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_profile, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_edit_image, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_setting, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_name, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_name, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_edit_name, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.divider, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_number, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_number, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_edit_phone, 12);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_delete, 13);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_disconnect, 14);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_delete, 15);
    }
    
    public ProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    
    private ProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments are in parent parameter order, not slot order. Slot 9, the divider, comes
        // first and is cast only to View. Slots 15, 14, 6 and 10 go to the four LinearLayoutCompat
        // parameters. A wrong slot index fails at run time only if the types differ; same-type
        // mixups go unnoticed.
        super(bindingComponent, root, 0, (View) bindings[9],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[15],
                (LinearLayoutCompat) bindings[14], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[10],
                (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5]);
        this.mRootScrollView = (NestedScrollView) bindings[0];
        this.mRootScrollView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing the value.
        return true;
    }
}
