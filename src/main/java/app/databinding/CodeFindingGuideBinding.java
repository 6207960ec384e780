/*
 * Declares the typed view holder for the R.layout.dialog_code_finding_guide layout. It has four
 * public final view fields, which a subclass constructor fills once, and static inflate methods
 * that pass the layout to ViewDataBinding.inflateInternal. The shorter inflate supplies
 * DataBindingUtil's default component and then delegates to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class CodeFindingGuideBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView continueButton;
	@NonNull
	public final AppCompatImageView backImage;
	@NonNull
	public final AppCompatTextView descriptionText;
	@NonNull
	public final AppCompatTextView enterCodeText;

	/**
	 * Passes the component, the root and the local field count to ViewDataBinding, then stores
	 * each view. The subclass decides which mapped view goes into which field.
	 */
	protected CodeFindingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView continueButton, AppCompatImageView backImage, AppCompatTextView descriptionText, AppCompatTextView enterCodeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.continueButton = continueButton;
		this.backImage = backImage;
		this.descriptionText = descriptionText;
		this.enterCodeText = enterCodeText;
	}

	@NonNull
	public static CodeFindingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CodeFindingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout and returns the binding the library creates for it,
		// typed as this class.
		return inflateInternal(inflater, R.layout.dialog_code_finding_guide, root, attachToRoot, component);
	}

}
