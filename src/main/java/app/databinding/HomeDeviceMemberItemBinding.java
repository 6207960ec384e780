package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import vn.ralrerio.mfamily.R;

/**
 * Binding of item_home_device_member: one device member row of the home list (avatar, name, phone, zone state, last update).
 */
public abstract class HomeDeviceMemberItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageAvatar;

    @NonNull
    public final AppCompatImageView imagePicture;

    @NonNull
    public final LinearLayoutCompat layoutDetails;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView timeText;

    protected HomeDeviceMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageAvatar, AppCompatImageView imagePicture, LinearLayoutCompat layoutDetails, ConstraintLayout rootLayout, AppCompatTextView detailText, AppCompatTextView emailText, AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatTextView statusText, AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.imagePicture = imagePicture;
        this.layoutDetails = layoutDetails;
        this.rootLayout = rootLayout;
        this.detailText = detailText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @NonNull
    public static HomeDeviceMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDeviceMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeDeviceMemberItemBinding>inflateInternal(inflater, R.layout.item_home_device_member, root, attachToRoot, component);
    }
}
