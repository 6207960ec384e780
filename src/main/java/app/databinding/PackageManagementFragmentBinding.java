/*
 * Typed view references for the package management fragment layout: a checkbox, divider, image,
 * four text views and a nested ItemPackageInfoBinding for the package-info section. Both inflate
 * methods end in ViewDataBinding.inflateInternal with fragment_package_management. The library's
 * subclass then passes every reference, including the nested binding, to the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PackageManagementFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * Unlike the other fields, this holds another binding object rather than a view, so that
     * section's views are reached through it.
     */
    @NonNull
    public final app.databinding.ItemPackageInfoBinding packageInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView4;

    /**
     * The nine references follow the three base arguments in field order; a subclass must keep
     * that order for the fields to receive the right views.
     */
    protected PackageManagementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkBox,
        View divider, androidx.appcompat.widget.AppCompatImageView imageView, app.databinding.ItemPackageInfoBinding packageInfo,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.appcompat.widget.AppCompatTextView textView1,
        androidx.appcompat.widget.AppCompatTextView textView2, androidx.appcompat.widget.AppCompatTextView textView3,
        androidx.appcompat.widget.AppCompatTextView textView4) {
        // Base class setup with the root and observed-field count comes before the nine references
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.divider = divider;
        this.imageView = imageView;
        this.packageInfo = packageInfo;
        this.constraintLayout = constraintLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @NonNull
    public static app.databinding.PackageManagementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static app.databinding.PackageManagementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast expects the library to return the binding registered for
        // fragment_package_management; with attachToRoot false the view is returned without being
        // added to root.
        return (app.databinding.PackageManagementFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_package_management, root, attachToRoot, bindingComponent);
    }

}
