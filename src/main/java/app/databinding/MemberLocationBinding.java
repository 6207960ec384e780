/*
 * Concrete binding for a member item in the home device list. It finds the root plus ten views,
 * passes the ten to HomeDeviceMemberItemBinding, and keeps the root in mRootView. Pending passes
 * are tracked in mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears under the object lock. There are no variables, so a pass writes nothing
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_home_device_member: slot 0 is the root, then the views found by id.
 */
public class MemberLocationBinding extends HomeDeviceMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; all views come from tags and the id map.
        sIncludes = null;
        // Ids map to slots 1 to 10. Slot 0 is the outer root, which is kept in mRootView rather
        // than passed to the base.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.detail_text, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.email_text, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.image_avatar, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.image_picture, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_details, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.name_text, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.phone_text, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.root_layout, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.status_text, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.time_text, 10);
    }

    /**
     * The outer root, from slot 0. The base class gets the view in slot 8 instead.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * Bit 0 set means a pass is due. The constructor replaces this all-ones start value with 1.
     */
    private long mDirtyFlags = -1;

    public MemberLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MemberLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // After mapping, the root's tag is cleared and this binding is stored on the root view.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Posts the pass for a later frame rather than running it immediately.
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
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called, since there are no observable fields, and it reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
