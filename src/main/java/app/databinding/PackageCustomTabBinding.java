/*
 * Declares the typed holder for R.layout.layout_package_custom_tab: a title text view and an
 * indicator typed as plain View. Instances come from the static inflate methods, and the shorter
 * one adds DataBindingUtil's default component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class PackageCustomTabBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final View indicatorView;

	/**
	 * Stores both views. A subclass decides which mapped view fills each field.
	 */
	protected PackageCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, View indicatorView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.indicatorView = indicatorView;
	}

	@NonNull
	public static PackageCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PackageCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the tab layout and returns its binding typed as this class.
		return inflateInternal(inflater, R.layout.layout_package_custom_tab, root, attachToRoot, component);
	}

}
