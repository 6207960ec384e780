/*
 * Connects the layout_safe_zone_setup view tree to MapSliderPanelBinding. mapBindings fills a
 * nine-slot array, and the private constructor casts slot 1 to a Google Maps MapView, slot 2 to a
 * Material Slider and slots 3 to 8 to text views, keeping slot 0 as the private root. No view is
 * written during binding; a dirty flag under this object's lock is all that invalidateAll,
 * executeBindings and hasPendingBindings share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_safe_zone_setup: slot 0 is the root, then the views found by id.
 */
public class RadiusSettingBinding extends MapSliderPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order here fixes the slot each view lands in, and the casts below rely on it.
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.map_view, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.radius_slider, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.title_text, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.subtitle_text, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_text, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.value_text, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.hint_text, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.footer_text, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * All bits are set until the constructor's invalidateAll stores 1; executeBindings then brings
     * the flag to 0.
     */
    private long mDirtyFlags = -1;

    public RadiusSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RadiusSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast needs the layout's view to be of that class or a subclass; otherwise a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
                , (com.google.android.gms.maps.MapView) bindings[1]
                , (com.google.android.material.slider.Slider) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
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
        // Every id is reported as set, yet nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
