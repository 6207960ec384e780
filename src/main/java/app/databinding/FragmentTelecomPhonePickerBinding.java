/*
 * Exposes the views of fragment_telecom_phone_picker: a phone edit text inside a linear input
 * container, a title, four text views named labelA to labelD, and the constraint-layout root.
 * Instances are created only through inflate, which delegates to the data binding library. The
 * fields stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class FragmentTelecomPhonePickerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView labelA;
    @NonNull
    public final AppCompatTextView labelB;
    @NonNull
    public final AppCompatTextView labelC;
    @NonNull
    public final AppCompatTextView labelD;
    /**
     * The only editable view here; the number the user types is read from it.
     */
    @NonNull
    public final AppCompatEditText phoneInput;
    @NonNull
    public final LinearLayoutCompat inputContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameters run titleText, phoneInput, inputContainer, rootLayout, then labelA to labelD,
     * which is not the field order. Every argument is stored in the field of the same name, so a
     * subclass that passed the four labels out of order would change which view each label field
     * points to.
     */
    protected FragmentTelecomPhonePickerBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, AppCompatTextView titleText, AppCompatEditText phoneInput,
                                                LinearLayoutCompat inputContainer, ConstraintLayout rootLayout, AppCompatTextView labelA,
                                                AppCompatTextView labelB, AppCompatTextView labelC, AppCompatTextView labelD) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.phoneInput = phoneInput;
        this.inputContainer = inputContainer;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentTelecomPhonePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTelecomPhonePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_telecom_phone_picker; root may be null when attachToRoot is false.
        return ViewDataBinding.<FragmentTelecomPhonePickerBinding>inflateInternal(inflater, R.layout.fragment_telecom_phone_picker, root, attachToRoot, bindingComponent);
    }
}
