/*
 * Abstract holder of typed references to a dashboard layout that combines four DecoView charts, a
 * TabLayout with a ViewPager, a SwipeRefreshLayout and many text views. It stores only what a
 * subclass passes to its protected constructor; no inflate or bind method is declared here.
 * Framework widgets (ImageView, TextView, LinearLayout, RelativeLayout) appear next to AppCompat
 * ones, so each field's declared type must match the view actually present in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hookedonplay.decoviewlib.DecoView;

public abstract class TabbedDashboardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DecoView decoView1;
    @NonNull
    public final DecoView decoView2;
    @NonNull
    public final DecoView decoView3;
    @NonNull
    public final DecoView decoView4;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageButton;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * The refresh gesture and its indicator are controlled through this reference; the class adds
     * no listener of its own.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    /**
     * The only AppCompatTextView among the text fields; the others are framework TextViews.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    /**
     * The tab strip and the pager are separate fields; linking them, for example with
     * TabLayout.setupWithViewPager, is up to callers.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Twenty-six views follow the three base arguments in field order. Many of them share the
     * TextView type, so a swapped argument would still compile.
     */
    protected TabbedDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoView decoView1, DecoView decoView2,
        DecoView decoView3, DecoView decoView4, ImageView imageView, androidx.appcompat.widget.AppCompatImageView imageButton, LinearLayout linearLayout1,
        RelativeLayout relativeLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
        LinearLayout linearLayout2, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, TextView textView1, TextView textView2,
        androidx.appcompat.widget.AppCompatTextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
        TextView textView9, TextView textView10, TextView textView11, TextView textView12, ViewPager viewPager) {
        // Base setup comes first, then each reference is stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.decoView1 = decoView1;
        this.decoView2 = decoView2;
        this.decoView3 = decoView3;
        this.decoView4 = decoView4;
        this.imageView = imageView;
        this.imageButton = imageButton;
        this.linearLayout1 = linearLayout1;
        this.relativeLayout = relativeLayout;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.linearLayout2 = linearLayout2;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.viewPager = viewPager;
    }

}
