/*
 * Abstract binding for the register-package dialog layout that holds final, non-null references to
 * its views and to the nested binding of an included package-info layout. Callers get an instance
 * through inflate, which passes the default component to inflateWithBinding. That method asks the
 * data binding library to inflate R.layout.dialog_register_package, and the library builds the
 * concrete subclass whose constructor fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class DialogRegisterPackageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLogo;
    @NonNull
    public final ItemPackageInfoBinding packageInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPackage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in this order. localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected DialogRegisterPackageBinding(Object parentComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView textTitle
            , androidx.appcompat.widget.AppCompatImageView imageLogo
            , androidx.appcompat.widget.AppCompatImageView imageBack
            , ItemPackageInfoBinding packageInfo
            , androidx.appcompat.widget.AppCompatTextView textPackage
            , androidx.appcompat.widget.AppCompatTextView textDescription
    ) {
        super(parentComponent, root, localFieldCount);
        this.textTitle = textTitle;
        this.imageLogo = imageLogo;
        this.imageBack = imageBack;
        this.packageInfo = packageInfo;
        this.textPackage = textPackage;
        this.textDescription = textDescription;
    }

    @NonNull
    public static DialogRegisterPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a new view tree on each call and returns the binding attached to it.
        return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRegisterPackageBinding inflateWithBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_register_package
                , root, attachToRoot, component);
    }

}
