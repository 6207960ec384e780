/*
 * Base binding for the package-sharing guide dialog. It holds the back and understand controls,
 * two step images, a separator line and four text views. It is inflated from
 * dialog_package_sharing_guide through the two inflate methods. QrCodeGuideBinding in this
 * document extends it, maps views by id and passes them to the protected constructor in its
 * parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PackageSharingGuideDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnUnderstand;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgStepOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgStepTwo;
    /**
     * Held as a plain View, the only field here that is not an AppCompat widget type.
     */
    @NonNull
    public final View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvActivate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLoginDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProfileDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQrCodeGuide;

    /**
     * Parameter order matters to subclasses: QrCodeGuideBinding passes btn_understand first and
     * tv_qr_code_guide last, matching the fields below.
     */
    protected PackageSharingGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView btnUnderstand,
        androidx.appcompat.widget.AppCompatImageView imgBack, androidx.appcompat.widget.AppCompatImageView imgStepOne, androidx.appcompat.widget.AppCompatImageView imgStepTwo,
        View line, androidx.appcompat.widget.AppCompatTextView tvActivate, androidx.appcompat.widget.AppCompatTextView tvLoginDescription,
        androidx.appcompat.widget.AppCompatTextView tvProfileDescription, androidx.appcompat.widget.AppCompatTextView tvQrCodeGuide) {
        // Base setup comes first; each reference is then assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnderstand = btnUnderstand;
        this.imgBack = imgBack;
        this.imgStepOne = imgStepOne;
        this.imgStepTwo = imgStepTwo;
        this.line = line;
        this.tvActivate = tvActivate;
        this.tvLoginDescription = tvLoginDescription;
        this.tvProfileDescription = tvProfileDescription;
        this.tvQrCodeGuide = tvQrCodeGuide;
    }

    @NonNull
    public static app.databinding.PackageSharingGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static app.databinding.PackageSharingGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the library's result to this type; with a null root the inflated view is returned
        // unattached.
        return (app.databinding.PackageSharingGuideDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.dialog_package_sharing_guide, root, attachToRoot, bindingComponent);
    }

}
