/*
 * Binds the fragment's list, error text and swipe layout by id when constructed, failing if any of
 * them is missing, and clears them again in unbind. The nulled fields are what the fragment's null
 * checks detect once the view is gone.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class ListPackageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ListPackageFragment target;

  @UiThread
  public ListPackageFragment_ViewBinding(ListPackageFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rvListPackage = Utils.findRequiredViewAsType(source, R.id.rv_list_package, "field 'rvListPackage'", RecyclerView.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", AppCompatTextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListPackageFragment target = this.target;
    // A second unbind throws, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's own fields are nulled before the base binding releases its part.
    target.rvListPackage = null;
    target.textError = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
