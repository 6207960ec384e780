/*
 * Connects the fragment_name_picker view tree to FragmentNamePickerBinding. mapBindings fills an
 * eight-slot array, and the private constructor casts slots 1 to 7 (text views, an edit text and
 * two image views) into the superclass and keeps slot 0 as the root ConstraintLayout. Binding
 * carries no data: one dirty flag under this object's lock is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_name_picker: slot 0 is the root, then the views found by id.
 */
public class PositionEditBinding extends FragmentNamePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 7 in this order, and the constructor's casts below must follow the
        // same order.
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_title, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.edt_name, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_clear, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_name_label, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_hint, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_action, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with bit 0; 0
     * means no rebind is pending.
     */
    private long mDirtyFlags = -1;

    public PositionEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PositionEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable object is watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it at once, so the
        // flag set above stays nonzero until then.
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
            mDirtyFlags = 0;
        }
    }
}
