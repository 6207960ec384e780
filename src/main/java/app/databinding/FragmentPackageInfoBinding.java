/*
 * Gives typed access to the package-info screen: four icons, several constraint and linear
 * containers, a divider, a StickyScrollView, a TabLayout inside a tab container, eleven info
 * labels and a ViewPager2. Subclasses pass the located views through the protected constructor,
 * which stores each one and passes the component, root and observable-field count on to
 * ViewDataBinding. Inflation goes through the static pair: the short form supplies the default
 * binding component to the long form, which inflates fragment_package_info.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.amar.library.ui.StickyScrollView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPackageInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat linearFirst;

  @NonNull
  public final LinearLayoutCompat linearSecond;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final LinearLayoutCompat linearThird;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final View divider;

  /**
   * Held as the library's StickyScrollView rather than a framework scroll view, so that library's
   * own methods are reachable without a cast.
   */
  @NonNull
  public final StickyScrollView scrollView;

  /**
   * The tab strip and the pager are stored independently and nothing in this class links them.
   * Their selection stays in step only if the caller connects them, for example with
   * TabLayoutMediator.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabContainer;

  /**
   * There are eleven labels of the same type, numbered 1 to 11; which one shows which value is
   * decided by the caller, not by this class.
   */
  @NonNull
  public final AppCompatTextView infoLabel1;

  @NonNull
  public final AppCompatTextView infoLabel2;

  @NonNull
  public final AppCompatTextView infoLabel3;

  @NonNull
  public final AppCompatTextView infoLabel4;

  @NonNull
  public final AppCompatTextView infoLabel5;

  @NonNull
  public final AppCompatTextView infoLabel6;

  @NonNull
  public final AppCompatTextView infoLabel7;

  @NonNull
  public final AppCompatTextView infoLabel8;

  @NonNull
  public final AppCompatTextView infoLabel9;

  @NonNull
  public final AppCompatTextView infoLabel10;

  @NonNull
  public final AppCompatTextView infoLabel11;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The twenty-six view parameters come in a fixed order, and many neighbours share a type.
   * Swapping two of them, say infoLabel3 and infoLabel4, still compiles and only shows up as wrong
   * text on screen.
   */
  protected FragmentPackageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, ConstraintLayout layoutRoot, LinearLayoutCompat linearFirst,
      LinearLayoutCompat linearSecond, ConstraintLayout layoutMiddle,
      LinearLayoutCompat linearThird, ConstraintLayout layoutBottom, View divider,
      StickyScrollView scrollView, TabLayout tabLayout, ConstraintLayout tabContainer,
      AppCompatTextView infoLabel1, AppCompatTextView infoLabel2, AppCompatTextView infoLabel3,
      AppCompatTextView infoLabel4, AppCompatTextView infoLabel5, AppCompatTextView infoLabel6,
      AppCompatTextView infoLabel7, AppCompatTextView infoLabel8, AppCompatTextView infoLabel9,
      AppCompatTextView infoLabel10, AppCompatTextView infoLabel11, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.layoutRoot = layoutRoot;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.layoutMiddle = layoutMiddle;
    this.linearThird = linearThird;
    this.layoutBottom = layoutBottom;
    this.divider = divider;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
    this.infoLabel1 = infoLabel1;
    this.infoLabel2 = infoLabel2;
    this.infoLabel3 = infoLabel3;
    this.infoLabel4 = infoLabel4;
    this.infoLabel5 = infoLabel5;
    this.infoLabel6 = infoLabel6;
    this.infoLabel7 = infoLabel7;
    this.infoLabel8 = infoLabel8;
    this.infoLabel9 = infoLabel9;
    this.infoLabel10 = infoLabel10;
    this.infoLabel11 = infoLabel11;
    this.pager = pager;
  }

  @NonNull
  public static FragmentPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the binding with every typed field already set; the inflated tree is reached through
    // getRoot().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_package_info, parent, attachToParent, component);
  }
}
