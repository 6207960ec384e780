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

/**
 * Detail screen with three included progress charts. Only the includes are observed; this binding
 * has no variables of its own.
 */
public class PositionDetailBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Slots 0 and 1 are kept locally because the super call takes neither.
     */
    @NonNull
    private final ConstraintLayout contentLayout2;

    @NonNull
    private final NestedScrollView scrollView;

    // Bits 1, 2 and 4 mark the three included charts as changed; 8 marks a full rebind.
    private long dirtyFlags = -1L;

    public PositionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 31 slots: 0 and 1 for the containers, 2 to 4 for the charts, and 5 to 30 for the ids
        // mapped below. The count must equal the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewIdMap));
    }

    private PositionDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the local field count, one per chart, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[26],
                (View) bindings[22], (View) bindings[24], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[28],
                (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[18],
                (LinearLayoutCompat) bindings[12], (DecoChartBinding) bindings[4],
                (DecoChartBinding) bindings[3], (LinearLayoutCompat) bindings[25],
                (DecoChartBinding) bindings[2], (LinearLayoutCompat) bindings[15],
                (ConstraintLayout) bindings[27], (LinearLayoutCompat) bindings[23],
                (LinearLayoutCompat) bindings[21], (ConstraintLayout) bindings[5],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[29]);
        // Ties each chart to this binding. It must run after super has assigned itemOne to
        // itemThree, or these would be null.
        this.setContainedBinding(this.itemOne);
        this.setContainedBinding(this.itemTwo);
        this.setContainedBinding(this.itemThree);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout2 = (ConstraintLayout) bindings[1];
        this.contentLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone requests a full rebind. The charts are invalidated separately below.
            dirtyFlags = 8;
        }
        itemThree.invalidateAll();
        itemTwo.invalidateAll();
        itemOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any chart has work, so a change in a single chart still
        // triggers a pass.
        return itemThree.hasPendingBindings() || itemTwo.hasPendingBindings() || itemOne.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Ids 0, 1 and 2 map to charts one, two and three. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeProgressChartOne((DecoChartBinding) variable, fieldId);
            case 1:
                return onChangeProgressChartTwo((DecoChartBinding) variable, fieldId);
            case 2:
                return onChangeProgressChartThree((DecoChartBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressChartOne(DecoChartBinding progressChartOne, int fieldId) {
        // fieldId 0 means the whole included binding changed. Other ids return false and leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                // Bits are ORed together, so changes in several charts before the next pass are
                // all kept. For example, charts one and three give 1 | 4 = 5.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressChartTwo(DecoChartBinding progressChartTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressChartThree(DecoChartBinding progressChartThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the charts run, so a change raised while they run schedules
            // another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        // The charts run three, two, one, the same order invalidateAll uses.
        executeBindingsOn(itemThree);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemOne);
    }

    static {
        // The size 31 must equal the slot count given to mapBindings.
        includedLayouts = new IncludedLayouts(31);
        // The three charts sit inside slot 1 and take slots 2, 3 and 4. All three use the same
        // chart layout.
        includedLayouts.setIncludes(1, new String[] {"layout_progress_chart", "layout_progress_chart",
                        "layout_progress_chart"},
                new int[] {2, 3, 4},
                new int[] {vn.ralrerio.mfamily.R.layout.layout_progress_chart,
                        vn.ralrerio.mfamily.R.layout.layout_progress_chart,
                        vn.ralrerio.mfamily.R.layout.layout_progress_chart});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(vn.ralrerio.mfamily.R.id.toolbar, 5);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.img_back, 6);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.img_detail, 7);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.img_profile, 8);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_name, 9);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_number, 10);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_device, 11);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_call, 12);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.img_call, 13);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_call, 14);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_limit, 15);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_limit, 16);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.appCompatImageView6, 17);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_activate, 18);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.img_member, 19);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_description, 20);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_zone, 21);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.divider_1, 22);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_position, 23);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.divider_2, 24);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_history, 25);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.btn_activate, 26);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_open_position, 27);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.img_position, 28);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_position_description, 29);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_open_map, 30);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
