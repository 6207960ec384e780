package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the consent layout, which includes item_package_info. That included binding is the one
 * observed local field.
 */
public class ConsentBinding extends PackageManagementFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include inside root slot 0, tagged item_package_info, goes to slot 1 and is inflated
        // from layout item_package_info.
        sIncludes.setIncludes(0, new String[] {"item_package_info"}, new int[] {1}, new int[] {vn.ralrerio.mfamily.R.layout.item_package_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.toolbar, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_screen_title, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_package, 5);
        // This id comes from the dexter library's R class. The lookup works only while it equals
        // the checkbox id in the layout.
        sViewsWithIds.put(com.karumi.dexter.R.id.checkbox, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.checkbox_overlay, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_consent_info, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_cancel, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConsentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included packageInfo, watched as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ItemPackageInfoBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Needs packageInfo to be stored by the superclass first, so it must stay after super().
        setContainedBinding(this.packageInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        packageInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (packageInfo.A()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is packageInfo; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onPackageInfoChanged((ItemPackageInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPackageInfoChanged(ItemPackageInfoBinding PackageInfo, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids report no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the included binding executes, so a change reported during that
        // pass sets a fresh bit.
        executeBindingsOn(packageInfo);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
