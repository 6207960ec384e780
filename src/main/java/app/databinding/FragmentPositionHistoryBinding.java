/*
 * Gives typed access to the views of the fragment_position_history layout. They are a back image,
 * two constraint containers, a MapView, two RecyclerViews, a Slider, two text views and two
 * divider views. A caller gets an instance from inflate, which inflates that layout and casts the
 * resulting binding. Every field is set once in the protected constructor and stays non-null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.slider.Slider;

import vn.ralrerio.mfamily.R;

public abstract class FragmentPositionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final ConstraintLayout layoutContainer;

    /**
     * Nothing in this class forwards lifecycle calls to the map; whoever owns the binding still
     * has to drive the MapView's lifecycle methods.
     */
    @NonNull
    public final MapView mapView;

    /**
     * This class sets no adapter or layout manager on either RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final Slider slider;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final AppCompatTextView textFirst;

    @NonNull
    public final AppCompatTextView textSecond;

    @NonNull
    public final View dividerFirst;

    @NonNull
    public final View dividerSecond;

    /**
     * Eleven views arrive in declaration order. recyclerFirst and recyclerSecond share a type, as
     * do dividerFirst and dividerSecond, so swapping either pair in a subclass still compiles.
     */
    protected FragmentPositionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatImageView imageBack, ConstraintLayout layoutContainer, MapView mapView,
                                             RecyclerView recyclerFirst, RecyclerView recyclerSecond, Slider slider,
                                             ConstraintLayout layoutBottom, AppCompatTextView textFirst,
                                             AppCompatTextView textSecond, View dividerFirst, View dividerSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.layoutContainer = layoutContainer;
        this.mapView = mapView;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.slider = slider;
        this.layoutBottom = layoutBottom;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }

    @NonNull
    public static FragmentPositionHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that the three-argument one routes to. It is the only place where the
     * layout id appears.
     */
    @Deprecated
    @NonNull
    public static FragmentPositionHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // The returned binding is cast to this type; if the layout maps to a binding of another
        // class, this throws ClassCastException.
        return (FragmentPositionHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_position_history, root, attachToRoot, component);
    }

}
