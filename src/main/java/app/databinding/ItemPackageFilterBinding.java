/*
 * Wraps the three views of the item_package_filter layout: an icon, the item's container and a
 * name text. inflate builds an instance from that layout through the four-argument overload. The
 * protected constructor stores the views once in final fields.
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

public abstract class ItemPackageFilterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final AppCompatTextView textName;

    /**
     * The views come in the order imageIcon, layoutItem, textName. Each has a distinct type, so a
     * subclass that passes them out of order fails to compile.
     */
    protected ItemPackageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView imageIcon, ConstraintLayout layoutItem,
                                       AppCompatTextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.layoutItem = layoutItem;
        this.textName = textName;
    }

    @NonNull
    public static ItemPackageFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component. For list rows, pass the parent with
        // attachToRoot false, so the row gets layout params without being added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that the three-argument one routes to. The component may be null.
     */
    @Deprecated
    @NonNull
    public static ItemPackageFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // Inflates R.layout.item_package_filter and casts the resulting binding to this type; a
        // binding of another class throws ClassCastException.
        return (ItemPackageFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_package_filter, root, attachToRoot, component);
    }

}
