/*
 * Declares the typed view holder for the R.layout.item_notification layout: two images, a content
 * layout and three text views. Each is a public final field set once by a subclass constructor.
 * Callers obtain instances through the static methods. The three-argument form supplies
 * DataBindingUtil's default component and delegates to the four-argument form, which asks
 * inflateInternal for the binding of that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class NotificationItemBinding2 extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView memberImage;
	@NonNull
	public final AppCompatImageView notificationImage;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final AppCompatTextView contentText;
	@NonNull
	public final AppCompatTextView dateText;
	@NonNull
	public final AppCompatTextView timeText;

	/**
	 * Stores the views in parameter order. The subclass chooses which mapped view fills each
	 * field, so the parameter order here and the cast order there must stay aligned.
	 */
	protected NotificationItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView memberImage, AppCompatImageView notificationImage, ConstraintLayout contentLayout, AppCompatTextView contentText, AppCompatTextView dateText, AppCompatTextView timeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.memberImage = memberImage;
		this.notificationImage = notificationImage;
		this.contentLayout = contentLayout;
		this.contentText = contentText;
		this.dateText = dateText;
		this.timeText = timeText;
	}

	@NonNull
	public static NotificationItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, which may be null when none has been set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NotificationItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Returns the binding the library produces for item_notification, typed as this class.
		return inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
	}

}
