/*
 * Binds QAFragment's RecyclerView from the inflated layout into its rlFaq field and clears it
 * again on unbind. BaseFragment_ViewBinding's constructor runs first and its unbind runs last.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class QAFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QAFragment target;

  @UiThread
  public QAFragment_ViewBinding(QAFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks rl_faq or that view is not a RecyclerView; the quoted text only
    // labels the error message.
    target.rlFaq = Utils.findRequiredViewAsType(source, R.id.rl_faq, "field 'rlFaq'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QAFragment target = this.target;
    // A second unbind() call throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFaq = null;

    super.unbind();
  }
}
