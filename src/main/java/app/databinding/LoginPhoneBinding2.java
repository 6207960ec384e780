/*
 * Concrete binding for the login layout that maps the inflated view tree into the fields of
 * FragmentLoginBinding and applies fixed text sizes to four views. The public constructor has
 * mapBindings collect 21 views into an array: it uses sViewsWithIds for views found by id and the
 * layout's binding tags for slots 1 to 4. The private constructor hands them to the superclass,
 * clears those tags and calls invalidateAll. invalidateAll sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and, when bit 0x1 was
 * set, applies the dimension-based sizes. No variables are stored, so the sizes are applied again
 * only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.TextSizeHelper;
import vn.ralrerio.mfamily.R;

public class LoginPhoneBinding2 extends FragmentLoginBinding {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to
        // 4 have no entry because those views are matched by binding tag instead of id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView3, 5);
        sViewsWithIds.put(R.id.appCompatImageView4, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.layout_phone, 9);
        sViewsWithIds.put(R.id.layout_input_phone, 10);
        sViewsWithIds.put(R.id.layout_password, 11);
        sViewsWithIds.put(R.id.tv_password, 12);
        sViewsWithIds.put(R.id.layout_input_password, 13);
        sViewsWithIds.put(R.id.edt_password, 14);
        sViewsWithIds.put(R.id.img_reveal, 15);
        sViewsWithIds.put(R.id.tv_error, 16);
        sViewsWithIds.put(R.id.tv_forgot, 17);
        sViewsWithIds.put(R.id.btn_login, 18);
        sViewsWithIds.put(R.id.img_scanner, 19);
        sViewsWithIds.put(R.id.tv_register, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;
    // dirty flags
    private long mDirtyFlags = -1;

    public LoginPhoneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one more than the highest slot, 20, in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LoginPhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since onFieldChange handles none. The argument order must match
        // the FragmentLoginBinding constructor, and the entries without an id comment, slots 1 to
        // 4, are the tag-matched views.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]//@id/appCompatImageView3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]//@id/appCompatImageView4
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]//@id/btn_login
                , (androidx.appcompat.widget.AppCompatEditText) bindings[14]//@id/edt_password
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]//@id/img_back
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]//@id/img_logo
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]//@id/img_reveal
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]//@id/img_scanner
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]//@id/layout_input_password
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]//@id/layout_input_phone
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]//@id/layout_password
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]//@id/layout_phone
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]//@id/tv_error
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]//@id/tv_forgot
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]//@id/tv_password
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]//@id/tv_register
        );
        // The binding tags used to find these views during mapping are cleared once the views are
        // mapped, leaving each view's plain tag empty.
        this.secondInput.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textSix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so an invalidateAll that runs after the
        // snapshot leaves a fresh bit set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1) != 0) {

            // getDimension returns the resource as a float in pixels, so TextSizeHelper receives
            // pixel values read from each view's own resources.
            TextSizeHelper.setTextSize(secondInput, (secondInput.getResources().getDimension(R.dimen._20ssp)));
            TextSizeHelper.setTextSize(textThree, (textThree.getResources().getDimension(R.dimen._36ssp)));
            TextSizeHelper.setTextSize(textFour, (textFour.getResources().getDimension(R.dimen._20ssp)));
            TextSizeHelper.setTextSize(textSix, (textSix.getResources().getDimension(R.dimen._20ssp)));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
