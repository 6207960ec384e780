/*
 * Holds direct references to the four text views of a delete dialog layout. A subclass finds them
 * in the inflated view tree and passes them to the protected constructor, and they stay fixed
 * after that.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView deleteText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stores each view exactly as given. The caller decides which found view goes to which field.
     */
    protected DeleteDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView cancelText, AppCompatTextView deleteText,
            AppCompatTextView descriptionText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.deleteText = deleteText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
