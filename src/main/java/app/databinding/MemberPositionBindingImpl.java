/*
 * Concrete binding for a telecom member item that holds three included progress chart layouts
 * alongside nineteen views found by id. The three includes become child bindings, and the
 * constructor registers them as contained in this one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state and then pass the
 * call on to all three. mDirtyFlags uses bits 0 to 2 for changes reported by the includes through
 * onFieldChange and bit 3 for a full invalidation. Every read and write of it happens under the
 * object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of layout/item_home_telecom_member: slot 0 is the root, the includes follow, then the views found by id.
 */
public class MemberPositionBindingImpl extends ItemHomeTelecomMemberBinding {

    /**
     * Describes the three includes so that mapBindings creates bindings for them instead of
     * treating them as plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 23 slots of the mapped array. setIncludes says the includes sit under the
        // view in slot 0 and fill slots 1, 2 and 3, all from the same chart layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"layout_progress_bar_chart", "layout_progress_bar_chart", "layout_progress_bar_chart"}, new int[] {1, 2, 3},
                new int[] {vn.ralrerio.mfamily.R.layout.layout_progress_bar_chart, vn.ralrerio.mfamily.R.layout.layout_progress_bar_chart, vn.ralrerio.mfamily.R.layout.layout_progress_bar_chart});
        // Id views take slots 4 to 22, after the root and the three includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_1, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_2, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_3, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_4, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_5, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.linear_first, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.linear_second, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_first, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_second, 12);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_one, 13);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_two, 14);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_three, 15);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_four, 16);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_five, 17);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_six, 18);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_seven, 19);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_eight, 20);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_nine, 21);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_ten, 22);
    }

    /**
     * The outer root from slot 0; it is not passed to the base.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * Start value that the constructor's invalidateAll replaces with 0x8.
     */
    private long mDirtyFlags = -1;

    public MemberPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, three include bindings and nineteen id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private MemberPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observed field per include, the ids 0 to 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (app.databinding.LoadingProgressBinding) bindings[1]
                , (app.databinding.LoadingProgressBinding) bindings[2]
                , (app.databinding.LoadingProgressBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        );
        // Makes this binding the container of each include. A rebind requested by an include is
        // then forwarded here and runs inside this binding's pass.
        setContainedBinding(this.memberFirst);
        setContainedBinding(this.memberSecond);
        setContainedBinding(this.memberThird);
        // Slot 0 is kept locally; its mapping tag is cleared and this binding is stored on the
        // root view.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks this binding dirty and also invalidates the three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is the full-invalidation bit. Bits 0 to 2 are left for the includes, so 0x8
            // does not claim that any include has changed.
            mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so the next pass rebinds all of them, not only this
        // binding.
        memberFirst.invalidateAll();
        memberSecond.invalidateAll();
        memberThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each include in turn, stopping at the first one
            // with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include can be dirty while this binding's flags are 0, for example after that include
        // was invalidated on its own.
        if (memberFirst.hasPendingBindings()) {
            return true;
        }
        if (memberSecond.hasPendingBindings()) {
            return true;
        }
        if (memberThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base keeps the owner for this binding. Each include is given the same owner, so all
        // four bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        memberFirst.setLifecycleOwner(lifecycleOwner);
        memberSecond.setLifecycleOwner(lifecycleOwner);
        memberThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field i is the include at position i; id 0 (BR._all) marks it changed.
        if (localFieldId < 3 && fieldId == 0) {
            synchronized (this) {
                // Example: if field 2 reports a change, flags |= 1 << 2 sets 0x4, so
                // hasPendingBindings turns true.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // A specific field id, or any local field id of 3 or more, is not tracked. Returning false
        // tells the library no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, so any change reported while the includes run is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, inside this pass, in the
        // fixed order first, second, third.
        executeBindingsOn(memberFirst);
        executeBindingsOn(memberSecond);
        executeBindingsOn(memberThird);
    }
}
