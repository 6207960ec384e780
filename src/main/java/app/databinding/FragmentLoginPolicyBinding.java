/*
 * Abstract binding for the login policy layout that holds typed references to its back and icon
 * images, title, six section text views, a policy check box, a separator view and a content
 * container. inflate passes the default component on to inflateWithBinding, which inflates
 * R.layout.fragment_login_policy through inflateInternal. The concrete subclass built by the data
 * binding library then fills the fields through the protected constructor. Beyond these final
 * references, the class keeps no state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class FragmentLoginPolicyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSection1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSection2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSection3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSection4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSection5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSection6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    /**
     * The only input control in this binding. Its checked state must be read from the view itself,
     * because the binding keeps no copy of it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkPolicy;
    /**
     * Declared with the plain View type, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewSeparator;

    /**
     * Views arrive in a different order from the field declarations. The six section text views
     * share one type, so passing them out of order would compile yet point each field at the wrong
     * text.
     */
    protected FragmentLoginPolicyBinding(Object parentComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView imageBack
            , androidx.appcompat.widget.AppCompatTextView textTitle
            , androidx.appcompat.widget.AppCompatCheckBox checkPolicy
            , android.view.View viewSeparator
            , androidx.appcompat.widget.AppCompatImageView imageIcon
            , androidx.constraintlayout.widget.ConstraintLayout layoutContent
            , androidx.appcompat.widget.AppCompatTextView textSection1
            , androidx.appcompat.widget.AppCompatTextView textSection2
            , androidx.appcompat.widget.AppCompatTextView textSection3
            , androidx.appcompat.widget.AppCompatTextView textSection4
            , androidx.appcompat.widget.AppCompatTextView textSection5
            , androidx.appcompat.widget.AppCompatTextView textSection6
    ) {
        // Fields are assigned only after the base constructor has stored the root and component.
        super(parentComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.textTitle = textTitle;
        this.checkPolicy = checkPolicy;
        this.viewSeparator = viewSeparator;
        this.imageIcon = imageIcon;
        this.layoutContent = layoutContent;
        this.textSection1 = textSection1;
        this.textSection2 = textSection2;
        this.textSection3 = textSection3;
        this.textSection4 = textSection4;
        this.textSection5 = textSection5;
        this.textSection6 = textSection6;
    }

    @NonNull
    public static FragmentLoginPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginPolicyBinding inflateWithBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the fragment_login_policy layout id, so the binding class the library picks is the
        // one tied to that layout.
        return inflateInternal(inflater, R.layout.fragment_login_policy
                , root, attachToRoot, component);
    }

}
