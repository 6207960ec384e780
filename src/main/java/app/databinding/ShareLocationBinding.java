/*
 * Wraps an inflated share-location screen rooted in a NestedScrollView, mapping twelve slots and
 * handing eleven typed child views to the parent class. It binds no expressions, so the only state
 * is a one-bit dirty flag that invalidateAll sets and executeBindings clears, both under the
 * object's lock. The views must be mapped before super can receive them, which is why the public
 * constructor builds the array and passes it to the private one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShareLocationBinding extends AddMemberDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // img_back takes slot 1 and the other ids follow in order up to 11. Slot 0 is left for the
        // root.
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_add, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_add, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_share_data, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_share, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_share_description, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_share_explain, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_position, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_position, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_position_description, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_position_explain, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ShareLocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShareLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order comes from the parent's parameter list. For example, img_add at slot 2 is
        // passed before img_back at slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so a rebind runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit rather than ORing it, so repeated calls before a
                // rebind leave the same state.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass, which ends in executeBindings clearing the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping a value.
        return true;
    }
}
