/*
 * Binds a scrolling QR code screen layout to its parent binding without variables, observed fields
 * or included layouts. The public constructor maps thirteen slots. Slots 1 to 12 go to the parent
 * in its parameter order, and slot 0, the scroll container, stays here. A single dirty bit set by
 * invalidateAll and cleared by executeBindings is the only state that changes after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class FragmentQrCodeBinding2 extends FragmentQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Assigns slots 1 to 12 to views that carry no binding tag; each number is the index the
        // private constructor casts from the bindings array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_qr_code, 1);
        viewIdMap.put(R.id.img_qr_border, 2);
        viewIdMap.put(R.id.img_qr, 3);
        viewIdMap.put(R.id.tv_code, 4);
        viewIdMap.put(R.id.layout_code, 5);
        viewIdMap.put(R.id.tv_qr_code, 6);
        viewIdMap.put(R.id.img_share, 7);
        viewIdMap.put(R.id.tv_update, 8);
        viewIdMap.put(R.id.tv_step, 9);
        viewIdMap.put(R.id.tv_qr_code_guide, 10);
        viewIdMap.put(R.id.tv_description, 11);
        viewIdMap.put(R.id.btn_not_found, 12);
    }

    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentQrCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12; a smaller count would leave the highest mapped
        // slot out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private FragmentQrCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange has nothing to route; the cast order follows the
        // parent parameters, so for example slot 12 is passed first.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that let mapBindings put the scroll container in slot 0.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x1, which makes hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every report is treated as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }
}
