/*
 * Concrete RegisterOtpDialogBinding with a single binding step: on a dirty pass it sets the text
 * size of messageText from the _36ssp dimension through TextSizeHelper. mapBindings fills a
 * nine-slot array from the root, and the private constructor passes the slots to the parent.
 * invalidateAll marks the flags dirty and requests a rebind. executeBindings later takes and
 * clears the flags under the lock, then acts only if bit 0x1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.TextSizeHelper;
import vn.ralrerio.mfamily.R;

public class FragmentOtpBindingImpl extends RegisterOtpDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.img_back, 2);
        sViewIds.put(R.id.img_logo, 3);
        sViewIds.put(R.id.tv_login_description, 4);
        sViewIds.put(R.id.pin_view, 5);
        sViewIds.put(R.id.tv_error, 6);
        sViewIds.put(R.id.tv_resend, 7);
        sViewIds.put(R.id.btn_continue, 8);
    }
    // Non-zero while a rebind is pending
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one past the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }
    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.chaos.view.PinView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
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
        // The flags are copied and reset inside the lock. An invalidateAll that arrives during the
        // view work below then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after invalidateAll the flags are 1, and 1 & 0x1 is 1, so the size is applied;
        // the starting value -1 also has that bit set. A pass that finds the flags already 0 skips
        // it.
        if ((dirtyFlags & 0x1L) != 0) {

                // getDimension gives the dimension in pixels for the current display; that float
                // is what TextSizeHelper receives.
                TextSizeHelper.setTextSize(this.messageText, this.messageText.getResources().getDimension(R.dimen._36ssp));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
