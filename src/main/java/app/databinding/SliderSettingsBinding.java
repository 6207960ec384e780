/*
 * Abstract holder of typed references to a settings layout built around a Material Slider, with
 * six images, four ConstraintLayouts and ten text views. It declares no inflate or bind method.
 * Instances therefore come only from a subclass that finds these views and passes them to the
 * protected constructor. The fields are final and stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

/**
 * Holds no state beyond these view references and what ViewDataBinding itself keeps.
 */
public abstract class SliderSettingsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    /**
     * The only interactive control among the fields; its value and listeners are set by callers
     * through this reference, since the class binds nothing to it.
     */
    @NonNull
    public final Slider slider;
    /**
     * Declared after slider, and the constructor keeps that order, so constraintLayout4 is the
     * eleventh view argument, not the tenth.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView10;

    /**
     * Twenty-one views follow the three base arguments, in the same order as the fields. Many
     * arguments share a type, such as textView1 to textView10, so a subclass that passed two of
     * them in swapped order would still compile and would just wire the wrong views.
     */
    protected SliderSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView1,
        androidx.appcompat.widget.AppCompatImageView imageView2, androidx.appcompat.widget.AppCompatImageView imageView3,
        androidx.appcompat.widget.AppCompatImageView imageView4, androidx.appcompat.widget.AppCompatImageView imageView5,
        androidx.appcompat.widget.AppCompatImageView imageView6, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, Slider slider,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, androidx.appcompat.widget.AppCompatTextView textView1,
        androidx.appcompat.widget.AppCompatTextView textView2, androidx.appcompat.widget.AppCompatTextView textView3, androidx.appcompat.widget.AppCompatTextView textView4,
        androidx.appcompat.widget.AppCompatTextView textView5, androidx.appcompat.widget.AppCompatTextView textView6, androidx.appcompat.widget.AppCompatTextView textView7,
        androidx.appcompat.widget.AppCompatTextView textView8, androidx.appcompat.widget.AppCompatTextView textView9, androidx.appcompat.widget.AppCompatTextView textView10) {
        // The base constructor must run first with the component, root view and observed-field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.slider = slider;
        this.constraintLayout4 = constraintLayout4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }

}
