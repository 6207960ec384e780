/*
 * Wires a scrolling home screen layout to its binding. The public constructor has the data binding
 * runtime collect 29 views into an array. It passes most of them to the parent binding and keeps
 * the scroll container and inner root itself. Five bindings from included layouts are registered
 * as children, so invalidateAll, hasPendingBindings and executeBindings each handle this object's
 * flag word first and then forward to all five. A change reported by a child sets one bit in
 * dirtyFlags through onFieldChange, and executeBindings clears the whole word before rebinding
 * every child. No variables are bound, so dirtyFlags is the only state.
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

public class FragmentHomeBinding2 extends FragmentMemberHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Describes layouts included inside the view at slot 1; the size 29 matches the slot count
        // given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        // Slots 2 and 3 receive member item bindings and slots 4 to 6 receive progress chart
        // bindings; the three arrays are read by position, so their lengths and order must stay
        // aligned.
        includedLayouts.setIncludes(1,
                new String[]{"item_home_telecom_member", "item_home_telecom_member", "layout_progress_chart", "layout_progress_chart", "layout_progress_chart"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{R.layout.item_home_telecom_member, R.layout.item_home_telecom_member, R.layout.layout_progress_chart,
                        R.layout.layout_progress_chart, R.layout.layout_progress_chart});
        // Maps layout ids of views that carry no binding tag to fixed slots 7 to 28; these numbers
        // are the indices the private constructor casts, so changing one here means changing the
        // matching cast there.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_home, 7);
        viewIdMap.put(R.id.img_logo, 8);
        viewIdMap.put(R.id.img_scanner, 9);
        viewIdMap.put(R.id.img_refresh, 10);
        viewIdMap.put(R.id.layout_slogan, 11);
        viewIdMap.put(R.id.tv_home_slogan, 12);
        viewIdMap.put(R.id.tv_package, 13);
        viewIdMap.put(R.id.tv_number, 14);
        viewIdMap.put(R.id.tv_time, 15);
        viewIdMap.put(R.id.tv_member, 16);
        viewIdMap.put(R.id.layout_connected, 17);
        viewIdMap.put(R.id.img_connected, 18);
        viewIdMap.put(R.id.tv_connected, 19);
        viewIdMap.put(R.id.rv_member, 20);
        viewIdMap.put(R.id.layout_guide_1, 21);
        viewIdMap.put(R.id.layout_share_package, 22);
        viewIdMap.put(R.id.btn_activate, 23);
        viewIdMap.put(R.id.tooltip_package_data, 24);
        viewIdMap.put(R.id.layout_guide_2, 25);
        viewIdMap.put(R.id.img_scanner_guide, 26);
        viewIdMap.put(R.id.img_refresh_guide, 27);
        viewIdMap.put(R.id.btn_guide_continue, 28);
    }

    /**
     * Bits 0x1 to 0x10 each mark a change in one child binding and 0x20 marks a full invalidation;
     * it starts with every bit set and is replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentHomeBinding2(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // A slot count of 29 covers indices 0 to 28, the highest slot used by the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
    }

    private FragmentHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the five cases in onFieldChange;
        // the casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 5,
                (androidx.appcompat.widget.AppCompatTextView) bindings[23],
                (androidx.appcompat.widget.AppCompatTextView) bindings[28],
                (androidx.appcompat.widget.AppCompatImageView) bindings[18],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[27],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[26],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (DecoChartBinding) bindings[6],
                (DecoChartBinding) bindings[5],
                (ItemHomeTelecomMemberBinding) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[25],
                (DecoChartBinding) bindings[4],
                (ItemHomeTelecomMemberBinding) bindings[3],
                (android.widget.FrameLayout) bindings[22],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15]);
        // Registers each included binding as a child, so that its changes come back through
        // onFieldChange with its own local field id.
        setContainedBinding(includedHeaderOne);
        setContainedBinding(includedHeaderTwo);
        setContainedBinding(includedFooterOne);
        setContainedBinding(includedFooterTwo);
        setContainedBinding(includedFooterThree);
        this.scrollView = (NestedScrollView) bindings[0];
        // The tag was only needed for mapBindings to place this view in slot 0, so it is cleared
        // afterwards.
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding as the tag of the root view, so the root can later be mapped back to
        // this object.
        setRootTag(root);
        // Ends with invalidateAll, so the first rebind is requested for this binding and all its
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so pending child bits are dropped; 0x20 alone is enough
            // for hasPendingBindings to return true.
            dirtyFlags = 0x20L;
        }
        // Children are invalidated before requestRebind, so their own pending state is already set
        // when the rebind runs.
        includedFooterOne.invalidateAll();
        includedFooterThree.invalidateAll();
        includedFooterTwo.invalidateAll();
        includedHeaderTwo.invalidateAll();
        includedHeaderOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the children are then asked one
        // by one outside it, and the first true ends the search.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooterOne.hasPendingBindings()) {
            return true;
        }
        if (includedFooterThree.hasPendingBindings()) {
            return true;
        }
        if (includedFooterTwo.hasPendingBindings()) {
            return true;
        }
        if (includedHeaderTwo.hasPendingBindings()) {
            return true;
        }
        if (includedHeaderOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id routes to one handler that owns a single bit: 0 to 0x1, 1 to 0x2, 2
        // to 0x4, 3 to 0x8, 4 to 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeProgressChartB((DecoChartBinding) object, fieldId);
            case 1:
                return onChangeProgressChartC((DecoChartBinding) object, fieldId);
            case 2:
                return onChangeMemberItemA((ItemHomeTelecomMemberBinding) object, fieldId);
            case 3:
                return onChangeProgressChartA((DecoChartBinding) object, fieldId);
            case 4:
                return onChangeMemberItemB((ItemHomeTelecomMemberBinding) object, fieldId);
        }
        // Unknown ids report no change and leave the flags untouched.
        return false;
    }

    private boolean onChangeProgressChartB(DecoChartBinding object, int fieldId) {
        // Only field id 0 counts as a change; for example, after invalidateAll has set 0x20, a
        // change here leaves 0x21.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressChartC(DecoChartBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemberItemA(ItemHomeTelecomMemberBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressChartA(DecoChartBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemberItemB(ItemHomeTelecomMemberBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed before the children run, so a change reported while they rebind sets a
     * fresh bit instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same order that invalidateAll uses.
        ViewDataBinding.executeBindingsOn(includedFooterOne);
        ViewDataBinding.executeBindingsOn(includedFooterThree);
        ViewDataBinding.executeBindingsOn(includedFooterTwo);
        ViewDataBinding.executeBindingsOn(includedHeaderTwo);
        ViewDataBinding.executeBindingsOn(includedHeaderOne);
    }

    /**
     * Binds no variables: any id is accepted, nothing is stored, and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
