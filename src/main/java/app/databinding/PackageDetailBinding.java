/*
 * Concrete binding for a package info item. It finds the root and fourteen views, passes the
 * fourteen to ItemPackageInfoBinding, and keeps the root in mRootView. mDirtyFlags, guarded by the
 * object lock, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings. With no variables or observable fields, a pass changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_package_info: slot 0 is the root, then the views found by id.
 */
public class PackageDetailBinding extends ItemPackageInfoBinding {

    /**
     * No includes; views come only from tags and the id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 14 in the order the base constructor takes them; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.title_text, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_view, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_layout, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.header_layout, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.data_layout, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.footer_layout, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.name_text, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.value_text, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.date_text, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.price_text, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.detail_text, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.note_text, 12);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.extra_text, 13);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.status_text, 14);
    }

    /**
     * The outer root from slot 0; the base class does not receive it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * All bits are set at field initialization, then the value becomes 1 after the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public PackageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root and fourteen id views. Adding an id here needs a larger count and a
        // matching cast, or the new slot is never filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PackageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the layout's view types. For example, slot 2 must be an image view and
        // slots 3 to 6 must be LinearLayoutCompat containers, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
        // Stores the root, clears its mapping tag, then attaches this binding to the root view.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // One pass is scheduled from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Posts the pass for a later frame; until then hasPendingBindings stays true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
