/*
 * Wires SearchFragment's nine bound views from the inflated layout and routes clicks on four of
 * them to onViewClicked, after BaseFragment_ViewBinding's constructor has run. Each clickable view
 * is also kept in a private field so unbind can detach its listener. Unbind nulls the fragment's
 * view fields, removes those listeners, then hands off to the superclass. The constructor is
 * marked for the UI thread, and unbind may run only once.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class SearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; the same holds for the three view
   * fields below.
   */
  private View imgBackView;

  private View viewBackView;

  private View groupNameView;

  private View cancelView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws on a wrong view type; the
    // quoted text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and type-checked in one call.
    target.svSearch = Utils.findRequiredViewAsType(source, R.id.sv_Search, "field 'svSearch'", EditText.class);
    target.lnSearch = Utils.findRequiredViewAsType(source, R.id.ln_search, "field 'lnSearch'", LinearLayout.class);
    target.rvContactSearch = Utils.findRequiredViewAsType(source, R.id.rvContactSearch, "field 'rvContactSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack' and method 'onViewClicked'");
    // view_back is bound as a plain View, so no cast is needed.
    target.viewBack = view;
    viewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.frSearchs = Utils.findRequiredViewAsType(source, R.id.fr_searchs, "field 'frSearchs'", FrameLayout.class);
    target.llClickSearch = Utils.findRequiredViewAsType(source, R.id.ll_click_search, "field 'llClickSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name_search_group, "field 'tvNameSearchGroup' and method 'onViewClicked'");
    target.tvNameSearchGroup = Utils.castView(view, R.id.tv_name_search_group, "field 'tvNameSearchGroup'", TextView.class);
    groupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", AppCompatImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind() call throws, because target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.svSearch = null;
    target.lnSearch = null;
    target.rvContactSearch = null;
    target.viewBack = null;
    target.frSearchs = null;
    target.llClickSearch = null;
    target.tvNameSearchGroup = null;
    target.imgCancel = null;

    // Clearing each listener drops the anonymous listener's reference to the fragment held by that
    // view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    viewBackView.setOnClickListener(null);
    viewBackView = null;
    groupNameView.setOnClickListener(null);
    groupNameView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    // super.unbind() runs last, after this class's fields are cleared, mirroring the constructor
    // calling super first.
    super.unbind();
  }
}
