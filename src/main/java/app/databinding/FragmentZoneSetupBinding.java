/*
 * Gives typed access to the views of the fragment_zone_setup layout, including a MapView, a Slider
 * and a field of type ListLayoutBinding. inflate inflates that layout and casts the binding
 * produced. The three-argument overload fills in the default component and routes to the
 * four-argument one. Each field is final and assigned once in the protected constructor.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.slider.Slider;

import vn.ralrerio.mfamily.R;

public abstract class FragmentZoneSetupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatImageView imageIcon;

    /**
     * Unlike the other fields, this holds a binding object rather than a view; reach its views
     * through that binding's own members.
     */
    @NonNull
    public final ListLayoutBinding includedPanel;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final Slider slider;

    @NonNull
    public final ConstraintLayout layoutFooter;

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

    /**
     * Thirteen values arrive in declaration order. The six text views textOne to textSix share one
     * type, so a subclass that swaps two of them still compiles.
     */
    protected FragmentZoneSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView textTitle, AppCompatImageView imageIcon,
                                       ListLayoutBinding includedPanel, ConstraintLayout layoutContent,
                                       MapView mapView, Slider slider, ConstraintLayout layoutFooter,
                                       AppCompatTextView textOne, AppCompatTextView textTwo,
                                       AppCompatTextView textThree, AppCompatTextView textFour,
                                       AppCompatTextView textFive, AppCompatTextView textSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.imageIcon = imageIcon;
        this.includedPanel = includedPanel;
        this.layoutContent = layoutContent;
        this.mapView = mapView;
        this.slider = slider;
        this.layoutFooter = layoutFooter;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    @NonNull
    public static FragmentZoneSetupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The component may be null and is handed unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentZoneSetupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // With attachToRoot false and a non-null root, the view takes root's layout parameters but
        // is not added, so the caller must add it later.
        return (FragmentZoneSetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zone_setup, root, attachToRoot, component);
    }

}
