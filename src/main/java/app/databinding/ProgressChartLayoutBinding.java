/*
 * Binds a NestedScrollView-rooted layout whose inner ConstraintLayout includes
 * layout_progress_chart three times. The three nested DecoChartBinding objects are passed to the
 * ParentProfileBinding constructor and registered as contained bindings through its profileItem1
 * to profileItem3 fields. onFieldChange maps local field ids 0 to 2 to three handlers, and each
 * handler sets its own bit in dirtyFlags. invalidateAll, hasPendingBindings and executeBindings
 * also forward to the three nested bindings, so a rebind of this layout reaches the charts too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class ProgressChartLayoutBinding extends ParentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ConstraintLayout containerLayout;

    // bit flags of pending invalidations
    private long dirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                15);
        // The view in slot 1 holds three includes of layout_progress_chart, bound into slots 2, 3
        // and 4 in that order.
        sIncludes.setIncludes(
                1, new String[]{"layout_progress_chart", "layout_progress_chart", "layout_progress_chart"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_progress_chart, R.layout.layout_progress_chart,
                        R.layout.layout_progress_chart});
        // The remaining views are found by id and placed in slots 5 to 14; slot 0 is the
        // scroll-view root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.img_detail, 7);
        sViewsWithIds.put(R.id.img_profile, 8);
        sViewsWithIds.put(R.id.appCompatTextView4, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.layout_limit, 12);
        sViewsWithIds.put(R.id.tv_limit, 13);
        sViewsWithIds.put(R.id.appCompatImageView6, 14);
    }
    public ProgressChartLayoutBinding(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProgressChartLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 3, one for each chart binding. The chart slots are passed in reverse
        // order (4, 3, 2). The other slots follow the parent's parameter order: for example, slot
        // 14 comes first, and the toolbar's slot 5 is the ConstraintLayout argument.
        super(bindingComponent, root, 3, (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (DecoChartBinding) bindings[4], (DecoChartBinding) bindings[3], (DecoChartBinding) bindings[2], (androidx.appcompat.widget.LinearLayoutCompat) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11]);
        // Registers each nested binding as contained by this one. These reads depend on the parent
        // constructor having already set the profileItem fields.
        this.setContainedBinding(this.profileItem1);
        this.setContainedBinding(this.profileItem2);
        this.setContainedBinding(this.profileItem3);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Slot 1 is the view that hosts the includes; its tag is cleared after mapping, as the
        // root's is.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeProgressChartSecond(DecoChartBinding decoChartBinding, int fieldId) {
        // Only field id 0 is recorded. Any other id returns false, so no rebind is requested for
        // it.
        if (fieldId == 0) {
            synchronized (this) {
                // Bits 0x1, 0x2 and 0x4 belong to local fields 0, 1 and 2, and 0x8 marks a full
                // invalidation. For example, a change in field 2 after a full invalidation leaves
                // dirtyFlags at 0xC.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressChartThird(DecoChartBinding decoChartBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressChartFirst(DecoChartBinding decoChartBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local bits set, a pending nested binding makes this binding pending too.
        if (profileItem3.hasPendingBindings()) {
            return true;
        }
        if (profileItem2.hasPendingBindings()) {
            return true;
        }
        if (profileItem1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any per-chart bits already pending.
            // executeBindings clears all bits the same way regardless.
            dirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated before this binding requests its rebind, so the
        // coming pass finds them dirty.
        profileItem3.invalidateAll();
        profileItem2.invalidateAll();
        profileItem1.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressChartFirst((DecoChartBinding) object, fieldId);
            case 1 :
                return onChangeProgressChartSecond((DecoChartBinding) object, fieldId);
            case 2 :
                return onChangeProgressChartThird((DecoChartBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared before the nested bindings run, so a change reported during their
        // pass sets a new bit and is kept for the next pass.
        executeBindingsOn(profileItem3);
        executeBindingsOn(profileItem2);
        executeBindingsOn(profileItem1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
