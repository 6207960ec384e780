package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.ralrerio.mfamily.R;

/**
 * View references for R.layout.fragment_image_picker (the avatar picker).
 */
public abstract class ImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final AppCompatTextView headerText;

  protected ImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnContinue, ConstraintLayout rootLayout, RecyclerView imageList,
      AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rootLayout = rootLayout;
    this.imageList = imageList;
    this.headerText = headerText;
  }

  @NonNull
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_picker, root, attachToRoot, component);
  }
}
