/*
 * Holds typed references to the thirteen views of the fragment_signup layout: four images, six
 * text views, one edit text and two containers. The static inflate methods inflate that layout
 * through data binding and return the concrete binding. That binding's constructor locates each
 * view and passes it here in parameter order.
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
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSignupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgDecorThree;
    
    @NonNull
    public final AppCompatImageView imgDecorFour;
    
    @NonNull
    public final AppCompatTextView btnContinue;
    
    @NonNull
    public final AppCompatEditText edtPhone;
    
    @NonNull
    public final AppCompatImageView imgBack;
    
    @NonNull
    public final AppCompatImageView imgLogo;
    
    @NonNull
    public final LinearLayoutCompat layoutInputPhone;
    
    @NonNull
    public final ConstraintLayout layoutPhone;
    
    @NonNull
    public final AppCompatTextView tvError;
    
    @NonNull
    public final AppCompatTextView tvLabelOne;
    
    @NonNull
    public final AppCompatTextView tvLabelTwo;
    
    @NonNull
    public final AppCompatTextView tvLabelThree;
    
    @NonNull
    public final AppCompatTextView tvRegister;
    
    /**
     * Image and text view parameters of the same type sit next to each other, so swapped arguments
     * in the subclass call would still compile. Keep this order in step with that call.
     */
    protected AbstractSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imgDecorThree, AppCompatImageView imgDecorFour,
        AppCompatTextView btnContinue, AppCompatEditText edtPhone, AppCompatImageView imgBack,
        AppCompatImageView imgLogo, LinearLayoutCompat layoutInputPhone,
        ConstraintLayout layoutPhone, AppCompatTextView tvError, AppCompatTextView tvLabelOne,
        AppCompatTextView tvLabelTwo, AppCompatTextView tvLabelThree,
        AppCompatTextView tvRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDecorThree = imgDecorThree;
        this.imgDecorFour = imgDecorFour;
        this.btnContinue = btnContinue;
        this.edtPhone = edtPhone;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.layoutInputPhone = layoutInputPhone;
        this.layoutPhone = layoutPhone;
        this.tvError = tvError;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvRegister = tvRegister;
    }
    
    @NonNull
    public static AbstractSignupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless the app
        // installed one, to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AbstractSignupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding the library builds. The result is cast to
        // this abstract type.
        return ViewDataBinding.<AbstractSignupBinding>inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_signup, root, attachToRoot, component);
    }
}
