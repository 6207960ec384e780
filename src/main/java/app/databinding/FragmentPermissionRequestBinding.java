/*
 * Holds the views of the fragment_permission_request layout as public final fields: an icon, a
 * title and three text views named textA to textC. Callers create the binding through inflate and
 * then use the fields directly, since this class has no binding logic of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class FragmentPermissionRequestBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView textA;
    @NonNull
    public final AppCompatTextView textB;
    @NonNull
    public final AppCompatTextView textC;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * titleText is the first parameter although it is declared last. Subclasses must pass views in
     * this parameter order.
     */
    protected FragmentPermissionRequestBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, AppCompatTextView titleText, AppCompatImageView iconView,
                                               AppCompatTextView textA, AppCompatTextView textB, AppCompatTextView textC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_permission_request through inflateInternal, which returns the binding
        // registered for that layout.
        return ViewDataBinding.<FragmentPermissionRequestBinding>inflateInternal(inflater, R.layout.fragment_permission_request, root, attachToRoot, bindingComponent);
    }
}
