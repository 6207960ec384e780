/*
 * Gives typed access to the four views of a home member list item and inflates its layout through
 * the data binding library. Both inflate overloads end in inflateInternal. That call builds the
 * concrete binding, which fills these fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChildHomeMemberBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat callLayout;

    @NonNull
    public final AppCompatImageView memberImage;

    @NonNull
    public final AppCompatTextView memberName;

    @NonNull
    public final AppCompatTextView memberNumber;

    /**
     * The image comes before the call layout here. Subclasses must pass the views they find in
     * this order.
     */
    protected ItemChildHomeMemberBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView memberImage,
            LinearLayoutCompat callLayout, AppCompatTextView memberName,
            AppCompatTextView memberNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberImage = memberImage;
        this.callLayout = callLayout;
        this.memberName = memberName;
        this.memberNumber = memberNumber;
    }

    @NonNull
    public static ItemChildHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent is used only for layout parameters, as with
        // LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.item_child_home_member, root,
                attachToRoot, component);
    }
}
