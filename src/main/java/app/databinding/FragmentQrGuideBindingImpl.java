/*
 * Concrete GuideScanningBinding for a layout whose views are all found by id and which has no
 * bound expressions. mapBindings fills nine slots, with the root scroll view at 0 and the eight
 * ids of sViewIds at 1 to 8. The private constructor passes slots 1 to 8 to the parent in its
 * parameter order. The dirty flag only tracks whether a rebind is pending; executeBindings clears
 * it and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class FragmentQrGuideBindingImpl extends GuideScanningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.tv_qr_code_guide, 1);
        sViewIds.put(R.id.tv_login_description, 2);
        sViewIds.put(R.id.layout_login, 3);
        sViewIds.put(R.id.line, 4);
        sViewIds.put(R.id.tv_profile_description, 5);
        sViewIds.put(R.id.layout_profile, 6);
        sViewIds.put(R.id.btn_understand, 7);
        sViewIds.put(R.id.btn_activate, 8);
    }
    // Non-zero while a rebind is pending
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentQrGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }
    private FragmentQrGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot numbers. btn_activate at slot 8
        // comes first and tv_qr_code_guide at slot 1 comes last, while slot 4, the line id, is
        // cast to a plain View.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and requests a rebind; that rebind only clears the flag
        // again.
        invalidateAll();
    }
    // Invalidate All
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the count passed to the parent is 0), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
