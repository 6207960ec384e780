/*
 * Binds ListPackageActivity's list, error text and swipe-refresh fields to views in its inflated
 * layout, and clears them on unbind. Each lookup requires the view to exist with the stated type.
 * A binding may be unbound only once.
 */
package vn.ralrerio.mfamily.views.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.ralrerio.main.view.activity.BaseActivity_ViewBinding;
import vn.ralrerio.mfamily.R;

public class ListPackageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ListPackageActivity target;

  @UiThread
  public ListPackageActivity_ViewBinding(ListPackageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvListPackage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_list_package, "field 'rvListPackage'", RecyclerView.class);
    target.textError = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", AppCompatTextView.class);
    target.swipeRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListPackageActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListPackage = null;
    target.textError = null;
    target.swipeRefresh = null;

    // The subclass fields are nulled before the base class unbinds its own.
    super.unbind();
  }
}
