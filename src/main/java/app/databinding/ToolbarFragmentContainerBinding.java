package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import vn.ralrerio.mfamily.R;

/**
 * Binding of activity_main_app: the nav host and the in-app notification banner.
 */
public abstract class ToolbarFragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView containerView;

    @NonNull
    public final NotificationLayoutBinding layoutNotification;

    protected ToolbarFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView containerView, NotificationLayoutBinding layoutNotification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.layoutNotification = layoutNotification;
    }

    @NonNull
    public static ToolbarFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_main_app, root, attachToRoot, component);
    }
}
