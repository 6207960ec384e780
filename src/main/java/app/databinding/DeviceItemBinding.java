package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;

import vn.ralrerio.mfamily.R;

/**
 * Binding of layout_home_add_member: one add-member card of the home screen.
 */
public abstract class DeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView buttonAddMember;

    @NonNull
    public final View viewGuideHighlight;

    protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView buttonAddMember, View viewGuideHighlight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddMember = buttonAddMember;
        this.viewGuideHighlight = viewGuideHighlight;
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.layout_home_add_member, root, attachToRoot, component);
    }
}
