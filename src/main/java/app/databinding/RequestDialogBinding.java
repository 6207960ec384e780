/*
 * Exposes the title, content, confirm and cancel text views of the dialog_request layout and
 * provides the inflate entry points. A concrete subclass finds these views in the inflated tree
 * and stores them through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RequestDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * All four parameters share one type, so passing them out of order still compiles but puts
     * views in the wrong fields.
     */
    protected RequestDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView cancelButton,
            AppCompatTextView confirmButton, AppCompatTextView contentText,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static RequestDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the current default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RequestDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.dialog_request, root,
                attachToRoot, component);
    }
}
