/*
 * Concrete binding for the zone setup layout that contains one included layout binding and tracks
 * and drives its pending work alongside its own. The static tables tell mapBindings to place the
 * included layout's binding at slot 1 and the plain views at slots 2 to 13, with the root at 0.
 * The constructor makes this binding the container of the included one. onFieldChange maps local
 * field 0 to that binding and sets dirty bit 0x1. invalidateAll and hasPendingBindings also cover
 * the included binding, and executeBindings clears this class's flags before running the included
 * binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class ZoneSetupBinding extends FragmentZoneSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 matches the slot count passed to mapBindings. setIncludes says that the view at slot
        // 0, the root, holds one include inflated from R.layout.layout_notification_setup, whose
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_notification_setup"}, new int[]{1}, new int[]{R.layout.layout_notification_setup});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_screen_title, 4);
        sViewsWithIds.put(R.id.layout_zone, 5);
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.seek_bar, 7);
        sViewsWithIds.put(R.id.tv_200m, 8);
        sViewsWithIds.put(R.id.tv_300m, 9);
        sViewsWithIds.put(R.id.tv_400m, 10);
        sViewsWithIds.put(R.id.tv_500m, 11);
        sViewsWithIds.put(R.id.tv_description, 12);
        sViewsWithIds.put(R.id.btn_action, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;
    // dirty flags
    private long mDirtyFlags = -1;

    public ZoneSetupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ZoneSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because local field id 0 is reserved for the included binding.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]//@id/btn_action
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]//@id/img_back
                , (ListLayoutBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]//@id/layout_zone
                , (com.google.android.gms.maps.MapView) bindings[6]//@id/map_view
                , (com.google.android.material.slider.Slider) bindings[7]//@id/seek_bar
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]//@id/toolbar
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]//@id/tv_200m
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]//@id/tv_300m
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]//@id/tv_400m
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]//@id/tv_500m
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]//@id/tv_description
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]//@id/tv_screen_title
        );
        // Makes this binding the container of includedPanel, so rebind requests from the included
        // binding are routed through this one.
        this.setContainedBinding(includedPanel);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 counts as a change: it sets bit 0x1 and returns true. Any other id returns
     * false, so no rebind is requested.
     */
    private boolean onListLayoutChanged(ListLayoutBinding ListLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // Checked after this binding's lock is released, so the included binding's state is read
        // without holding this lock.
        if (includedPanel.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 because 0x1 is set by changes to the included binding. Either nonzero
            // value makes hasPendingBindings return true.
            mDirtyFlags = 2;
        }
        // Invalidating the included binding as well makes a full refresh cover its views too.
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onListLayoutChanged((ListLayoutBinding) variable, variableId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs after this binding's flags are cleared, so its
        // views update in the same pass.
        executeBindingsOn(includedPanel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
