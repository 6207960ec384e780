/*
 * Wraps a notification view that already exists, giving typed references to its card, image, two
 * layouts and two text views. Unlike the inflating bindings here, it offers only bind methods. The
 * caller supplies a view built from layout_notification, and the library creates the subclass for
 * that layout and fills the constructor's fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;

    protected NotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
        androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.LinearLayoutCompat linearLayout,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.appcompat.widget.AppCompatTextView textView1,
        androidx.appcompat.widget.AppCompatTextView textView2) {
        // Base setup with the root and observed-field count comes first; the six views are then
        // stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Delegates with the library's default binding component, so callers only pass the view.
     */
    public static app.databinding.NotificationLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.NotificationLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for the view; the cast
        // then narrows the result to this type.
        return (app.databinding.NotificationLayoutBinding)bind(bindingComponent, view, vn.ralrerio.mfamily.R.layout.layout_notification);
    }

}
