/*
 * Connects the dialog_delete_member view tree to DialogDeleteMemberBinding. mapBindings fills a
 * nine-slot array, and the private constructor passes the root ConstraintLayout from slot 0 as the
 * superclass's fourth argument, rootLayout. Image views come from slots 2 and 3 and text views
 * from the remaining slots. There are no variables, so binding reduces to a dirty flag under this
 * object's lock, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_delete_member: slot 0 is the root, then the views found by id.
 */
public class ShareSmsBinding extends DialogDeleteMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 8; slot 0 needs no entry because it is the root.
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.title_text, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.icon_view, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.close_icon, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.message_text, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.confirm_text, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.cancel_text, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.name_text, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.hint_text, 8);
    }

    private long mDirtyFlags = -1;

    public ShareSmsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShareSmsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 appears fourth because the superclass takes rootLayout there; the text views
        // continue from bindings[4].
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // rootLayout is the superclass field holding bindings[0]; clearing its tag comes before
        // setRootTag, which records this binding on root.
        this.rootLayout.setTag(null);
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
            // Any nonzero value, including the initial -1, means a rebind is pending.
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
        // Returns false because no observable field exists to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
