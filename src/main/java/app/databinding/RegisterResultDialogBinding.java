package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import vn.ralrerio.mfamily.R;

/**
 * Binding of dialog_register_result: the result of a package registration.
 */
public abstract class RegisterResultDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnToHome;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgSuccess;

    @NonNull
    public final ConstraintLayout layoutResult;

    @NonNull
    public final AppCompatTextView tvCongratulation;

    @NonNull
    public final AppCompatTextView tvDescription;

    protected RegisterResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnToHome, AppCompatImageView imgClose, AppCompatImageView imgSuccess, ConstraintLayout layoutResult, AppCompatTextView tvCongratulation, AppCompatTextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToHome = btnToHome;
        this.imgClose = imgClose;
        this.imgSuccess = imgSuccess;
        this.layoutResult = layoutResult;
        this.tvCongratulation = tvCongratulation;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static RegisterResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegisterResultDialogBinding>inflateInternal(inflater, R.layout.dialog_register_result, root, attachToRoot, component);
    }
}
