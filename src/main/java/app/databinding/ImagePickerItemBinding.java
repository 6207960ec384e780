/*
 * Binds the item_image_picker layout and exposes its divider and image views; it is inflated
 * through the data binding library with either the default binding component or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePickerItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    /**
     * The protected constructor is reached only from a subclass that has already located both
     * views in the inflated tree.
     */
    protected ImagePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
        androidx.appcompat.widget.AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageView = imageView;
    }

    @NonNull
    public static ImagePickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImagePickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the library-built subclass cast to this type; root may be null, and then the
        // inflated view is not attached to anything.
        return (ImagePickerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.item_image_picker, root, attachToRoot, bindingComponent);
    }

}
