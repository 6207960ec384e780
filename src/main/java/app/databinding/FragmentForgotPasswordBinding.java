/*
 * Exposes the views of the fragment_forgot_password layout as public final fields. These are an
 * email edit text inside a linear input container, three icons, five text views and the
 * constraint-layout root. Instances come only from inflate, which passes the layout resource to
 * the data binding library. The references are final, so callers can keep them for as long as they
 * keep the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;
    /**
     * The only editable view in this binding; entered text is read from here.
     */
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final LinearLayoutCompat inputContainer;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order (backIcon, footerText, emailInput, and so on) differs from the order of
     * the field declarations. A subclass must match this signature. Each argument is assigned to
     * the field of the same name, so swapping two text views in a subclass call would make those
     * fields point at the wrong views.
     */
    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AppCompatImageView backIcon, AppCompatTextView footerText,
                                            AppCompatEditText emailInput, AppCompatImageView leadingIcon,
                                            AppCompatImageView rightIcon, LinearLayoutCompat inputContainer,
                                            ConstraintLayout rootLayout, AppCompatTextView hintText, AppCompatTextView labelText,
                                            AppCompatTextView titleText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.footerText = footerText;
        this.emailInput = emailInput;
        this.leadingIcon = leadingIcon;
        this.rightIcon = rightIcon;
        this.inputContainer = inputContainer;
        this.rootLayout = rootLayout;
        this.hintText = hintText;
        this.labelText = labelText;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the registered default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Delegates to inflateInternal with R.layout.fragment_forgot_password. The type argument
        // only fixes the return type; the library chooses the concrete binding for that layout.
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, bindingComponent);
    }
}
