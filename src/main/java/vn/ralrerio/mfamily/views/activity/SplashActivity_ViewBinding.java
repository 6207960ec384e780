/*
 * Binds the version text view of a SplashActivity on construction and nulls it on unbind; a second
 * unbind throws IllegalStateException because target is already null.
 */
package vn.ralrerio.mfamily.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import vn.ralrerio.main.view.activity.BaseActivity_ViewBinding;
import vn.ralrerio.mfamily.R;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        // The base binding is set up first, before this class adds its own field.
        super(target, source);

        this.target = target;

        target.version = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtVersionName, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.version = null;

        super.unbind();
    }
}
