/*
 * Gives typed access to the fragment_location_setup layout: a constraint-layout root, an icon,
 * title, label and value text views, and an InputFormBinding for an included layout. It is created
 * through inflate, which asks the data binding library to inflate the layout and return the
 * matching binding. The included part is a binding object rather than a plain view, so its own
 * fields reach the views inside it.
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

public abstract class FragmentLocationSetupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView labelText;
    /**
     * A nested binding for the included layout; its views are reached through this object's
     * fields.
     */
    @NonNull
    public final InputFormBinding locationInclude;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Each view is assigned by name, but the parameters run in a different order from the fields
     * (iconView comes before locationInclude). Subclasses must follow this parameter order.
     */
    protected FragmentLocationSetupBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, AppCompatTextView labelText, AppCompatImageView iconView,
                                           InputFormBinding locationInclude, ConstraintLayout rootLayout, AppCompatTextView titleText,
                                           AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.locationInclude = locationInclude;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    public static FragmentLocationSetupBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLocationSetupBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_location_setup and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentLocationSetupBinding>inflateInternal(inflater, R.layout.fragment_location_setup, root, attachToRoot, bindingComponent);
    }
}
