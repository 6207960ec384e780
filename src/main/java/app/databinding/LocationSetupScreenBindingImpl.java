/*
 * Binds the location setup screen to FragmentLocationSetupBinding. The screen contains one
 * included layout, bound as an InputFormBinding. This binding tracks both its own dirty bits and
 * the child: invalidateAll invalidates both, hasPendingBindings asks both, and executeBindings
 * clears its flags and then runs the child's pending bindings. The child is registered as local
 * field 0, so a change it reports reaches onFieldChange and sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class LocationSetupScreenBindingImpl extends FragmentLocationSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    // Bit flags: 0x1 = included location layout changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;

    public LocationSetupScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root, slot 1 is the included layout described in sIncludes,
        // and slots 2 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LocationSetupScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included binding, which is the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[3], (InputFormBinding) bindings[1], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);

        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        this.setContainedBinding(this.locationInclude);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, even when this binding's own flags are
        // clear.
        if (locationInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, as distinct from bit 0x1, which only says the child
            // changed.
            mDirtyFlags = 0x2L;
        }
        // The child must be invalidated as well, or it would keep its old values after a full
        // rebind here.
        locationInclude.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included InputFormBinding. Any other id falls through to
                // false.
                return onInputFormChanged((InputFormBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass, so both are up to date when this
        // returns.
        ViewDataBinding.executeBindingsOn(locationInclude);
    }

    private boolean onInputFormChanged(InputFormBinding inputFormBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Records that the included layout changed. Returning true tells
                    // ViewDataBinding that a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids reported by the child do not mark anything dirty.
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under binding index 0, the root, the include named layout_location_setup goes into slot
        // 1 and is inflated from R.layout.layout_location_setup.
        sIncludes.setIncludes(0, new String[]{"layout_location_setup"}, new int[]{1}, new int[]{R.layout.layout_location_setup});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_hello, 4);
        sViewsWithIds.put(R.id.tv_retry, 5);
        // Slots 2 to 6 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.btn_continue, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variables and returns true for any id.
        return true;
    }
}
