/*
 * Connects DialpadFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view in the source hierarchy and stores it on the fragment.
 * For the fifteen clickable views, it also keeps its own reference and installs a debouncing
 * listener that forwards to onViewClicked. unbind reverses this: it nulls the fragment's fields,
 * removes those listeners and drops its references, then lets the base binding clean up. unbind
 * can succeed only once, since a second call finds target already null and throws.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class DialpadFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private DialpadFragment target;

  /**
   * These View fields keep each clickable view so unbind can remove its listener even after the
   * fragment's own field has been nulled.
   */
  private View edtPhoneView;

  private View lnOneView;

  private View lnTwoView;

  private View lnThreeView;

  private View lnFourView;

  private View lnFiveView;

  private View lnSixView;

  private View lnSevenView;

  private View lnEightView;

  private View lnNightView;

  private View lnStartView;

  private View lnZeroView;

  private View lnThangView;

  private View lnCallView;

  private View btnSpaceView;

  @UiThread
  public DialpadFragment_ViewBinding(final DialpadFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view, which needs both a cast field and a listener, so the found
    // view is held across the two steps.
    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edtPhone' and method 'onViewClicked'");
    // castView checks that the view is an EditText and fails with the field description if the
    // layout uses another type.
    target.edtPhone = Utils.castView(view, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    edtPhoneView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // re-enables clicking after an accepted one, so a rapid double tap appends one digit rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step with findRequiredViewAsType and get
    // no stored reference here.
    target.imgSpace = Utils.findRequiredViewAsType(source, R.id.img_space, "field 'imgSpace'", ImageView.class);
    target.tvNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_number_one, "field 'tvNumberOne'", TextView.class);
    target.tvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvTextOne'", TextView.class);
    // Each key repeats the edit-field pattern: required lookup, cast to LinearLayout, kept
    // reference, forwarding listener.
    view = Utils.findRequiredView(source, R.id.ln_one, "field 'lnOne' and method 'onViewClicked'");
    target.lnOne = Utils.castView(view, R.id.ln_one, "field 'lnOne'", LinearLayout.class);
    lnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
    target.tvTextOneTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_one_two, "field 'tvTextOneTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_two, "field 'lnTwo' and method 'onViewClicked'");
    target.lnTwo = Utils.castView(view, R.id.ln_two, "field 'lnTwo'", LinearLayout.class);
    lnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberThree = Utils.findRequiredViewAsType(source, R.id.tv_number_three, "field 'tvNumberThree'", TextView.class);
    target.tvTextThree = Utils.findRequiredViewAsType(source, R.id.tv_text_three, "field 'tvTextThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_three, "field 'lnThree' and method 'onViewClicked'");
    target.lnThree = Utils.castView(view, R.id.ln_three, "field 'lnThree'", LinearLayout.class);
    lnThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberFour = Utils.findRequiredViewAsType(source, R.id.tv_number_four, "field 'tvNumberFour'", TextView.class);
    target.tvTextFour = Utils.findRequiredViewAsType(source, R.id.tv_text_four, "field 'tvTextFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_four, "field 'lnFour' and method 'onViewClicked'");
    target.lnFour = Utils.castView(view, R.id.ln_four, "field 'lnFour'", LinearLayout.class);
    lnFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberFive = Utils.findRequiredViewAsType(source, R.id.tv_number_five, "field 'tvNumberFive'", TextView.class);
    target.tvTextFive = Utils.findRequiredViewAsType(source, R.id.tv_text_five, "field 'tvTextFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_five, "field 'lnFive' and method 'onViewClicked'");
    target.lnFive = Utils.castView(view, R.id.ln_five, "field 'lnFive'", LinearLayout.class);
    lnFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberSix = Utils.findRequiredViewAsType(source, R.id.tv_number_six, "field 'tvNumberSix'", TextView.class);
    target.tvTextSix = Utils.findRequiredViewAsType(source, R.id.tv_text_six, "field 'tvTextSix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_six, "field 'lnSix' and method 'onViewClicked'");
    target.lnSix = Utils.castView(view, R.id.ln_six, "field 'lnSix'", LinearLayout.class);
    lnSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberSeven = Utils.findRequiredViewAsType(source, R.id.tv_number_seven, "field 'tvNumberSeven'", TextView.class);
    target.tvTextSeven = Utils.findRequiredViewAsType(source, R.id.tv_text_seven, "field 'tvTextSeven'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_seven, "field 'lnSeven' and method 'onViewClicked'");
    target.lnSeven = Utils.castView(view, R.id.ln_seven, "field 'lnSeven'", LinearLayout.class);
    lnSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberEight = Utils.findRequiredViewAsType(source, R.id.tv_number_eight, "field 'tvNumberEight'", TextView.class);
    target.tvTextEight = Utils.findRequiredViewAsType(source, R.id.tv_text_eight, "field 'tvTextEight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_eight, "field 'lnEight' and method 'onViewClicked'");
    target.lnEight = Utils.castView(view, R.id.ln_eight, "field 'lnEight'", LinearLayout.class);
    lnEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberNight = Utils.findRequiredViewAsType(source, R.id.tv_number_night, "field 'tvNumberNight'", TextView.class);
    target.tvTextNight = Utils.findRequiredViewAsType(source, R.id.tv_text_night, "field 'tvTextNight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_night, "field 'lnNight' and method 'onViewClicked'");
    target.lnNight = Utils.castView(view, R.id.ln_night, "field 'lnNight'", LinearLayout.class);
    lnNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The star key binds a number view but no text view, so one lookup precedes its layout.
    target.tvNumberStart = Utils.findRequiredViewAsType(source, R.id.tv_number_start, "field 'tvNumberStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_start, "field 'lnStart' and method 'onViewClicked'");
    target.lnStart = Utils.castView(view, R.id.ln_start, "field 'lnStart'", LinearLayout.class);
    lnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberZero = Utils.findRequiredViewAsType(source, R.id.tv_number_zero, "field 'tvNumberZero'", TextView.class);
    target.tvTextZero = Utils.findRequiredViewAsType(source, R.id.tv_text_zero, "field 'tvTextZero'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_zero, "field 'lnZero' and method 'onViewClicked'");
    target.lnZero = Utils.castView(view, R.id.ln_zero, "field 'lnZero'", LinearLayout.class);
    // A click here appends "0"; the zero key's long press is set in the fragment, not in this
    // class.
    lnZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pound key likewise has only a number view before its layout.
    target.tvNumberThang = Utils.findRequiredViewAsType(source, R.id.tv_number_thang, "field 'tvNumberThang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_thang, "field 'lnThang' and method 'onViewClicked'");
    target.lnThang = Utils.castView(view, R.id.ln_thang, "field 'lnThang'", LinearLayout.class);
    lnThangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The call key binds only its layout; onViewClicked reads edtPhone when it fires.
    view = Utils.findRequiredView(source, R.id.ln_call, "field 'lnCall' and method 'onViewClicked'");
    target.lnCall = Utils.castView(view, R.id.ln_call, "field 'lnCall'", LinearLayout.class);
    lnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvName receives contact lookup results and takes no clicks.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // btnSpace is typed as a plain View, so the found view is stored directly with no cast check.
    view = Utils.findRequiredView(source, R.id.btn_space, "field 'btnSpace' and method 'onViewClicked'");
    target.btnSpace = view;
    btnSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field so the fragment's views can still be
    // cleared below.
    DialpadFragment target = this.target;
    // A second unbind finds target null and fails at once instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the old view hierarchy; fragment code that touches these
    // fields after unbind gets null.
    target.edtPhone = null;
    target.imgSpace = null;
    target.tvNumberOne = null;
    target.tvTextOne = null;
    target.lnOne = null;
    target.tvNumberTwo = null;
    target.tvTextOneTwo = null;
    target.lnTwo = null;
    target.tvNumberThree = null;
    target.tvTextThree = null;
    target.lnThree = null;
    target.tvNumberFour = null;
    target.tvTextFour = null;
    target.lnFour = null;
    target.tvNumberFive = null;
    target.tvTextFive = null;
    target.lnFive = null;
    target.tvNumberSix = null;
    target.tvTextSix = null;
    target.lnSix = null;
    target.tvNumberSeven = null;
    target.tvTextSeven = null;
    target.lnSeven = null;
    target.tvNumberEight = null;
    target.tvTextEight = null;
    target.lnEight = null;
    target.tvNumberNight = null;
    target.tvTextNight = null;
    target.lnNight = null;
    target.tvNumberStart = null;
    target.lnStart = null;
    target.tvNumberZero = null;
    target.tvTextZero = null;
    target.lnZero = null;
    target.tvNumberThang = null;
    target.lnThang = null;
    target.lnCall = null;
    target.tvName = null;
    target.btnSpace = null;

    // Each anonymous listener captures the fragment, so removing it from every stored view breaks
    // the link from views back to the fragment.
    edtPhoneView.setOnClickListener(null);
    edtPhoneView = null;
    lnOneView.setOnClickListener(null);
    lnOneView = null;
    lnTwoView.setOnClickListener(null);
    lnTwoView = null;
    lnThreeView.setOnClickListener(null);
    lnThreeView = null;
    lnFourView.setOnClickListener(null);
    lnFourView = null;
    lnFiveView.setOnClickListener(null);
    lnFiveView = null;
    lnSixView.setOnClickListener(null);
    lnSixView = null;
    lnSevenView.setOnClickListener(null);
    lnSevenView = null;
    lnEightView.setOnClickListener(null);
    lnEightView = null;
    lnNightView.setOnClickListener(null);
    lnNightView = null;
    lnStartView.setOnClickListener(null);
    lnStartView = null;
    lnZeroView.setOnClickListener(null);
    lnZeroView = null;
    lnThangView.setOnClickListener(null);
    lnThangView = null;
    lnCallView.setOnClickListener(null);
    lnCallView = null;
    btnSpaceView.setOnClickListener(null);
    btnSpaceView = null;

    // The base binding clears its own state last, after this class's fields are released.
    super.unbind();
  }
}
