package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PermissionSetupBindingImpl extends FragmentLocationUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full binding array: slots 0 to 12, the same 13 passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The three includes live inside the view at slot 1 and fill slots 2, 3 and 4. The name,
        // slot and layout arrays pair up by position, so reordering one means reordering all
        // three.
        sIncludes.setIncludes(
            1,
            new String[] {"layout_location_setup", "layout_notification_setup", "layout_safe_zone_setup"},
            new int[] {2, 3, 4},
            new int[] {vn.ralrerio.mfamily.R.layout.layout_location_setup, vn.ralrerio.mfamily.R.layout.layout_notification_setup, vn.ralrerio.mfamily.R.layout.layout_safe_zone_setup});
        // Views found by id fill slots 5 to 12. Slots 0 and 1 are the two layouts cleared below,
        // and 2 to 4 are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.toolbar, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_hello, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_notification, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_notification, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_safe_zone, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_delete, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_continue, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout firstLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondLayout;

    public PermissionSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 here must equal the highest slot used plus one, or the casts in the private
        // constructor read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PermissionSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, matching cases 0 to 2 in
        // onFieldChange. Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (app.databinding.InputFormBinding) bindings[2]
            , (app.databinding.ListLayoutBinding) bindings[3]
            , (app.databinding.MapSliderPanelBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Each included binding is linked to this one, so its rebind requests go through this
        // binding rather than running on their own.
        setContainedBinding(this.locationSetup);
        setContainedBinding(this.notificationSetup);
        setContainedBinding(this.safeZoneSetup);
        this.firstLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed to find this view while mapping, so it is cleared afterwards.
        this.firstLayout.setTag(null);
        this.secondLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.secondLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Called last, because it reads the three included-binding fields and so needs them
        // assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the catch-all bit. The value is assigned, not OR-ed, so any
                // earlier per-include bits are replaced.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so the next pass rebinds them fully rather
        // than only this level.
        locationSetup.invalidateAll();
        notificationSetup.invalidateAll();
        safeZoneSetup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock. The included bindings are
            // asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationSetup.hasPendingBindings()) {
            return true;
        }
        if (notificationSetup.hasPendingBindings()) {
            return true;
        }
        if (safeZoneSetup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids run locationSetup, safeZoneSetup, notificationSetup. This is not
        // slot order, but it matches flag bits 0 to 2.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationSetup((app.databinding.InputFormBinding) object, fieldId);
            case 1 :
                return onChangeSafeZoneSetup((app.databinding.MapSliderPanelBinding) object, fieldId);
            case 2 :
                return onChangeNotificationSetup((app.databinding.ListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationSetup(app.databinding.InputFormBinding LocationSetup, int fieldId) {
        // Field id 0 means the whole included binding changed. Any other field id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSafeZoneSetup(app.databinding.MapSliderPanelBinding SafeZoneSetup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationSetup(app.databinding.ListLayoutBinding NotificationSetup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included bindings run. A change that arrives during the
            // pass sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(locationSetup);
        executeBindingsOn(notificationSetup);
        executeBindingsOn(safeZoneSetup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationSetup
        flag 1 (0x2L): safeZoneSetup
        flag 2 (0x4L): notificationSetup
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
