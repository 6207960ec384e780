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
 * Binding of dialog_member_profile_detail: avatar, name and phone with the edit, disconnect and delete rows.
 */
public abstract class DialogMemberProfileDetailBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatImageView imageChild;

    @NonNull
    public final AppCompatImageView imgEditName;

    @NonNull
    public final AppCompatImageView imageLocation;

    @NonNull
    public final AppCompatImageView imageHistory;

    @NonNull
    public final LinearLayoutCompat layoutCall;

    @NonNull
    public final LinearLayoutCompat layoutLocation;

    @NonNull
    public final LinearLayoutCompat layoutHistory;

    @NonNull
    public final LinearLayoutCompat layoutExtra;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView tvSetting;

    protected DialogMemberProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, AppCompatImageView imageClose, AppCompatImageView imageChild, AppCompatImageView imgEditName, AppCompatImageView imageLocation, AppCompatImageView imageHistory, LinearLayoutCompat layoutCall, LinearLayoutCompat layoutLocation, LinearLayoutCompat layoutHistory, LinearLayoutCompat layoutExtra, ConstraintLayout toolbar, AppCompatTextView tvDelete, AppCompatTextView nameText, AppCompatTextView descriptionText, AppCompatTextView tvSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageClose = imageClose;
        this.imageChild = imageChild;
        this.imgEditName = imgEditName;
        this.imageLocation = imageLocation;
        this.imageHistory = imageHistory;
        this.layoutCall = layoutCall;
        this.layoutLocation = layoutLocation;
        this.layoutHistory = layoutHistory;
        this.layoutExtra = layoutExtra;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.tvSetting = tvSetting;
    }

    @NonNull
    public static DialogMemberProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogMemberProfileDetailBinding>inflateInternal(inflater, R.layout.dialog_member_profile_detail, root, attachToRoot, component);
    }
}
