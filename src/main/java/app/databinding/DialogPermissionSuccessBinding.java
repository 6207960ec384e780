/*
 * Holds typed references to the views of the dialog_permission_success layout: three text views
 * that include a cancel and a confirm button, plus two icons. Callers get an instance only through
 * inflate, which hands the layout to the data binding library and returns the binding for it.
 * After that, callers read the fields directly to set text or attach listeners.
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

public abstract class DialogPermissionSuccessBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView confirmButton;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameters do not follow the field declarations: shareIcon comes before confirmButton. A
     * subclass must pass its views in this parameter order, and each argument is stored in the
     * field of the same name.
     */
    protected DialogPermissionSuccessBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, AppCompatTextView cancelButton, AppCompatImageView closeIcon,
                                             AppCompatImageView shareIcon, AppCompatTextView confirmButton,
                                             AppCompatTextView messageText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogPermissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies whatever component is registered as the library's default, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_permission_success through inflateInternal. With attachToRoot true the
        // view is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<DialogPermissionSuccessBinding>inflateInternal(inflater, R.layout.dialog_permission_success, root, attachToRoot, bindingComponent);
    }
}
