/*
 * Exposes the eight views of a position history list item as public fields and inflates the
 * item_position_history layout through the data binding library. A concrete subclass finds the
 * views and passes them to the protected constructor. The static inflate methods are the entry
 * point that starts this.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPositionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final ConstraintLayout layoutDuration;

    @NonNull
    public final AppCompatImageView footerImage;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatImageView timeImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View dashView;

    /**
     * Parameter order differs from the order the fields are declared in. Views of the same type,
     * such as the three text views, can be swapped without any compile error, so callers must
     * follow this parameter order.
     */
    protected ItemPositionHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardRoot, AppCompatImageView footerImage,
            AppCompatImageView timeImage, ConstraintLayout layoutDuration,
            AppCompatTextView dateText, AppCompatTextView durationText,
            AppCompatTextView titleText, View dashView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.footerImage = footerImage;
        this.timeImage = timeImage;
        this.layoutDuration = layoutDuration;
        this.dateText = dateText;
        this.durationText = durationText;
        this.titleText = titleText;
        this.dashView = dashView;
    }

    @NonNull
    public static ItemPositionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPositionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library creates for this layout. With attachToRoot false, the
        // parent only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.item_position_history, root,
                attachToRoot, component);
    }
}
