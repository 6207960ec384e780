/*
 * Gives typed access to the views of the dialog_contact_helper layout. The layout has a title, a
 * description, a close icon and two parallel groups, free and paid; each group has a container, a
 * phone icon, a label, a number and a call icon. A caller gets an instance from inflate, which
 * inflates the layout, maps its views and returns the binding, cast to this type. The views then
 * stay fixed in final fields. The three-argument inflate routes into the four-argument one, so
 * both yield the same kind of object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

/**
 * The constructor is protected, so instances come only from a subclass such as
 * DialogContactHelperBindingImpl, which resolves each view from the inflated tree.
 */
public abstract class DialogContactHelperBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgCallFree;

    @NonNull
    public final AppCompatImageView imgCallPaid;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgPhoneFree;

    @NonNull
    public final AppCompatImageView imgPhonePaid;

    @NonNull
    public final ConstraintLayout layoutFree;

    @NonNull
    public final ConstraintLayout layoutPaid;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvFree;

    @NonNull
    public final AppCompatTextView tvNumberFree;

    @NonNull
    public final AppCompatTextView tvNumberPaid;

    @NonNull
    public final AppCompatTextView tvPaid;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * A subclass passes the views by position, so parameter order matters. Swapping two arguments
     * of the same type, say imgCallFree and imgCallPaid, compiles but puts the free call icon into
     * the paid field.
     */
    protected DialogContactHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatImageView imgCallFree, AppCompatImageView imgCallPaid,
                                         AppCompatImageView imgClose, AppCompatImageView imgPhoneFree,
                                         AppCompatImageView imgPhonePaid, ConstraintLayout layoutFree,
                                         ConstraintLayout layoutPaid, AppCompatTextView tvDescription,
                                         AppCompatTextView tvFree, AppCompatTextView tvNumberFree,
                                         AppCompatTextView tvNumberPaid, AppCompatTextView tvPaid,
                                         AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCallFree = imgCallFree;
        this.imgCallPaid = imgCallPaid;
        this.imgClose = imgClose;
        this.imgPhoneFree = imgPhoneFree;
        this.imgPhonePaid = imgPhonePaid;
        this.layoutFree = layoutFree;
        this.layoutPaid = layoutPaid;
        this.tvDescription = tvDescription;
        this.tvFree = tvFree;
        this.tvNumberFree = tvNumberFree;
        this.tvNumberPaid = tvNumberPaid;
        this.tvPaid = tvPaid;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogContactHelperBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The component may be null and is handed unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static DialogContactHelperBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_contact_helper under root and attaches it only
        // when attachToRoot is true. The binding it returns is cast to this type; if it is of
        // another class, the cast throws ClassCastException.
        return (DialogContactHelperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_helper, root, attachToRoot, component);
    }

}
