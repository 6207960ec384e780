/*
 * Binds a layout of a title, an icon, a container, a MapView, a Slider, a panel and six more text
 * views into the MapSliderBinding fields, keeping the root ConstraintLayout apart. Each view id
 * gets a slot from 1 to 12. The public constructor fills a 13-slot array from the inflated tree,
 * and the private constructor casts each slot in the superclass's parameter order. The layout has
 * no bound variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_zone_update: slot 0 is the root, then the views found by id.
 */
public class ZoneSettingBinding extends MapSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1 to 12. The map view sits in slot 4 and the slider in slot 5,
        // which are the positions the casts below read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.title_text, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_view, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.map_container, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.map_view, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.radius_slider, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.panel_layout, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.label_text, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.value_text, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.hint_text, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.footer_text, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.summary_text, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.caption_text, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    private long mDirtyFlags = -1;

    public ZoneSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus twelve id slots, so it must stay one more than the highest slot
        // in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ZoneSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The MapView comes from the Google Play services maps library and the Slider from the
        // Material library. If the layout declares another class for either id, the cast throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.gms.maps.MapView) bindings[4]
                , (com.google.android.material.slider.Slider) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag, so the binding becomes the root's lookup
        // tag. invalidateAll then sets the flag to 1 and asks for a rebind.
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
            // Any nonzero flag counts as pending, including the starting -1 and the 1 that
            // invalidateAll sets.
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
