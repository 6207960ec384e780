/*
 * Wraps an inflated safe-zone settings screen, mapping twenty-two slots (the root plus twenty-one
 * ids) and passing twenty-one typed views, a material Slider among them, to the parent
 * constructor. The private constructor is reached only through the public one, which runs
 * mapBindings once and feeds its array in; this lets the views exist before super is called. After
 * the root tag is cleared and the binding attached to the root, invalidateAll sets bit 0x1 and
 * requests a rebind. executeBindings later clears that bit and does nothing else, since no
 * variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SafeZoneBinding extends SliderSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the order of the ids, 1 through 21. Adding a view needs a new slot here, a
        // larger count in the public constructor and a matching argument in the private one.
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.toolbar, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_hello, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_location, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_location, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_edit, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_name, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_address, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_safe_zone, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.seek_bar, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_selected_zone, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_child_management, 12);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_safe_range, 13);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_next_range, 14);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_notification, 15);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_notification, 16);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_notification, 17);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_condition, 18);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_condition_value, 19);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_next_notification, 20);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_delete, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SafeZoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SafeZoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 16
        // (btn_notification) is first, and slot 10 (seek_bar) is the tenth argument, cast to
        // Slider.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.slider.Slider) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has placed the root at slot 0.
        this.mboundView0.setTag(null);

        // Stores this binding as the root view's tag so it can be found from the view later.
        setRootTag(root);
        // Sets bit 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag counts, as there is no nested binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false and never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
