/*
 * Concrete binding for the package info screen. It finds the root and twenty-five views, among
 * them a StickyScrollView, a TabLayout and a ViewPager2, and passes all twenty-six to
 * FragmentPackageInfoBinding. Whether a pass is pending lives in mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears under the object lock. There are no
 * variables or observable fields, so a pass never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_package_info: slot 0 is the root, then the views found by id.
 */
public class PackageDetailBindingImpl extends FragmentPackageInfoBinding {

    /**
     * No included layouts, so mapBindings resolves views only by tag and id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 25. The root occupies slot 0, which makes 26 slots for mapBindings.
        // Each slot number must match the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_one, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_two, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_three, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_four, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.linear_first, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.linear_second, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_middle, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.linear_third, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_bottom, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.divider, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.scroll_view, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tab_layout, 12);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tab_container, 13);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_label_1, 14);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_label_2, 15);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_label_3, 16);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_label_4, 17);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_label_5, 18);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_label_6, 19);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_label_7, 20);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_label_8, 21);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_label_9, 22);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_label_10, 23);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.info_label_11, 24);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.pager, 25);
    }

    /**
     * Bit 0 marks pending work. This start value is replaced by 1 in the constructor.
     */
    private long mDirtyFlags = -1;

    public PackageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk over the view tree fills the 26 slots by tag and id. Changing an id's slot or
        // adding one means updating this count and the casts together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private PackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, goes fifth, after the four icons. Slot 10 is taken as a plain View,
        // and slot 25 as the ViewPager2 at the end.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.view.View) bindings[10]
                , (com.amar.library.ui.StickyScrollView) bindings[11]
                , (com.google.android.material.tabs.TabLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.viewpager2.widget.ViewPager2) bindings[25]
        );
        // Clears the mapping tag on the base's layoutRoot field, then stores this binding on the
        // root view so it can be looked up from that view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, dropping any other bits.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Posts the pass for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending; right after construction the value is 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable calls in.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
}
