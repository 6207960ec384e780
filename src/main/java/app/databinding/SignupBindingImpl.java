/*
 * Concrete binding for the signup layout, and the only one in this package that applies values.
 * Nine views with ids take slots 5 to 13. The phone field and the three labels have no id entry
 * and fill slots 1 to 4 through their binding tags, with the root in slot 0. executeBindings sets
 * text sizes on those four views from dimension resources whenever a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.TextSizeHelper;

public class SignupBindingImpl extends AbstractSignupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final ConstraintLayout mRootLayout;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.appCompatImageView3, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.appCompatImageView4, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_logo, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_phone, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_input_phone, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_error, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_continue, 12);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_register, 13);
    }
    
    public SignupBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 14 slots: root in 0, tagged views in 1 to 4, id views in 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    
    private SignupBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[12], (AppCompatEditText) bindings[4],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (LinearLayoutCompat) bindings[10],
                (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[13]);
        // The tag-found views and the root have their binding tags cleared once mapping has used
        // them.
        this.edtPhone.setTag((Object) null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.tvLabelOne.setTag((Object) null);
        this.tvLabelTwo.setTag((Object) null);
        this.tvLabelThree.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, then used outside it. An invalidation
        // arriving during the work sets a fresh flag and triggers another pass instead of being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0 is set both by the initial -1L and by invalidateAll's 1. The text sizes are
        // therefore applied on the first pass and again after every invalidateAll; with flags at 0
        // nothing runs.
        if (((dirtyFlags & 1L) != 0L)) {
            // getDimension returns the resource value already converted to pixels, which
            // TextSizeHelper.setTextSize receives as a float. The phone field and labels two and
            // three share one dimension, and label one uses another.
            TextSizeHelper.setTextSize(this.edtPhone, this.edtPhone.getResources().getDimension(vn.ralrerio.mfamily.R.dimen._20ssp));
            TextSizeHelper.setTextSize(this.tvLabelOne, this.tvLabelOne.getResources().getDimension(vn.ralrerio.mfamily.R.dimen._36ssp));
            TextSizeHelper.setTextSize(this.tvLabelTwo, this.tvLabelTwo.getResources().getDimension(vn.ralrerio.mfamily.R.dimen._20ssp));
            TextSizeHelper.setTextSize(this.tvLabelThree, this.tvLabelThree.getResources().getDimension(vn.ralrerio.mfamily.R.dimen._20ssp));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
