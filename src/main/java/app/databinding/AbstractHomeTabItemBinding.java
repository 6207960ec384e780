/*
 * Holds typed references to the icon and label views of the item_home_tab layout, and inflates
 * that layout through data binding. A concrete subclass finds both views in the inflated tree and
 * passes them to the constructor, so each field is set once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class AbstractHomeTabItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgTab;
    
    @NonNull
    public final AppCompatTextView tvTab;
    
    protected AbstractHomeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imgTab, AppCompatTextView tvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTab = imgTab;
        this.tvTab = tvTab;
    }
    
    @NonNull
    public static AbstractHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands the default component from DataBindingUtil to the four-argument overload, so
        // callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AbstractHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // built for it, cast to this type.
        return ViewDataBinding.<AbstractHomeTabItemBinding>inflateInternal(inflater, R.layout.item_home_tab, root, attachToRoot, component);
    }
}
