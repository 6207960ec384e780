/*
 * Holds typed references to a seek bar, its label, an editable value field and a unit label. A
 * concrete subclass passes all four in, and they are fixed once the constructor returns. No
 * inflate method is declared here, so instances come only from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSeekBarInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatEditText edtValue;

  @NonNull
  public final AppCompatTextView tvUnit;

  protected AbstractSeekBarInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar seekBar, AppCompatTextView tvLabel, AppCompatEditText edtValue,
      AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.tvLabel = tvLabel;
    this.edtValue = edtValue;
    this.tvUnit = tvUnit;
  }
}
