/*
 * Binds the views of the map location selector screen. A static table gives thirteen view ids
 * slots 1 through 13, mapBindings fills a fourteen-slot array from the root, and the private
 * constructor passes the slots to LocationSelectorBinding while keeping slot 0 as the root
 * ConstraintLayout. One dirty flag tracks whether a rebind is pending. No variables or observed
 * fields feed it, so executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapLocationBinding extends LocationSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.toolbar, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_hello, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.map_view, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.map_middle, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_selector, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_place_title, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_title, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_drag, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_bg, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_child, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_relocation, 12);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_confirm, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MapLocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 14 is the thirteen mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MapLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example, slot
        // 13 (btn_confirm) becomes textView1, slot 4 (map_view) becomes mapView1, slot 11
        // (img_child) becomes circleImage and slot 1 (toolbar) becomes constraintLayout2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings used. setRootTag then stores this binding on the
        // root view so it can be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, since Java applies it right after super
        // returns. This call therefore leaves the flag at 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, and requestRebind afterwards schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment invalidateAll runs until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so this only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
