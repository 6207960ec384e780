/*
 * Exposes the views of the fragment_login layout as typed final fields. They are six image views,
 * two text inputs, a title, seven more text views, and two linear and two constraint containers.
 * inflate creates an instance by inflating that layout and casting the binding the data-binding
 * runtime returns. The three-argument overload routes through the four-argument one, which alone
 * names the layout. After construction the references never change, so a fragment can keep the
 * binding and reach any view through it.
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

/**
 * Abstract with a protected constructor, so only a subclass can supply the views; callers obtain
 * one through inflate.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatEditText firstInput;

    @NonNull
    public final AppCompatEditText secondInput;

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final AppCompatImageView fourthImage;

    @NonNull
    public final AppCompatImageView fifthImage;

    @NonNull
    public final AppCompatImageView sixthImage;

    @NonNull
    public final LinearLayoutCompat topLayout;

    @NonNull
    public final LinearLayoutCompat bottomLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout secondaryLayout;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final AppCompatTextView textSix;

    @NonNull
    public final AppCompatTextView textSeven;

    /**
     * The twenty views arrive in the order the fields are declared, and any subclass must pass
     * them in exactly this order. Many neighbours share a type, so a mix-up such as firstInput
     * with secondInput compiles without warning.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView firstImage, AppCompatImageView secondImage,
                                   AppCompatTextView titleText, AppCompatEditText firstInput,
                                   AppCompatEditText secondInput, AppCompatImageView thirdImage,
                                   AppCompatImageView fourthImage, AppCompatImageView fifthImage,
                                   AppCompatImageView sixthImage, LinearLayoutCompat topLayout,
                                   LinearLayoutCompat bottomLayout, ConstraintLayout rootLayout,
                                   ConstraintLayout secondaryLayout, AppCompatTextView textOne,
                                   AppCompatTextView textTwo, AppCompatTextView textThree,
                                   AppCompatTextView textFour, AppCompatTextView textFive,
                                   AppCompatTextView textSix, AppCompatTextView textSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component and otherwise does the same work as the
     * four-argument overload.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The component argument may be null and is passed unchanged to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters, and a null root attaches nothing. The result is cast to
        // this type and throws ClassCastException if the binding is of another class.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

}
