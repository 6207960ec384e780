package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A dialog that shows the layout of {@link #getLayoutId()} and lets the subclass set up its views in
 * {@link #initView(Bundle)}.
 */
public abstract class BaseDialog extends Dialog {

    protected BaseDialog(@NonNull Context context) {
        super(context);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        initView(savedInstanceState);
    }
}
