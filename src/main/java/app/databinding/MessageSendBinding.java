/*
 * Wraps an inflated message-sending screen rooted in a NestedScrollView, mapping thirteen slots
 * and handing twelve typed child views to the parent constructor. The parent takes them in its own
 * parameter order, which differs from slot order, so each argument's index must match the id given
 * in the static block. Dirty state is a single bit, 0x1, set by invalidateAll during construction
 * and cleared by executeBindings. With no variables or observed fields, nothing else in this class
 * sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MessageSendBinding extends TelecomPackageActivateFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot from 1 upward. Slot 0 is kept for the root view, which has no
        // entry here.
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_activate, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_title, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_description, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_message, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_send, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_content, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_copy, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_guide, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_message_confirm, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_send_confirm, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_content_confirm, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_send, 12);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MessageSendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root plus the twelve ids above. A slot whose view is not found stays null
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MessageSendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order. For example, btn_send at slot 12 comes
        // first and tv_title at slot 2 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag after mapBindings has placed it at slot 0.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets bit 0x1 and requests the first rebind, which will clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write consistent with hasPendingBindings and executeBindings on
        // other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }
}
