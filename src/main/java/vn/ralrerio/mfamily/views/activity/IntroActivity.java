/*
 * Runs the first-launch intro: a ViewPager of four screens, each with an image, plus a row of dot
 * indicators and Next/Skip buttons. initView picks one of two sets of layouts and images by the
 * device's display language, and the page count everywhere comes from screenLayouts. Paging fires
 * onPageSelected, which redraws the dots, records currentPage and relabels the buttons. Skip, or
 * Next on the last page, both go through goToAuthentication. That method clears the first-launch
 * flag and replaces this screen with AuthenticationActivity.
 */
package vn.ralrerio.mfamily.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import app.storage.AppPreferences;

import vn.ralrerio.main.view.activity.BaseActivity;
import vn.ralrerio.mfamily.R;
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity;

public class IntroActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.layoutDots)
    LinearLayoutCompat layoutDots;
    @BindView(R.id.btn_next)
    AppCompatButton btnNext;
    @BindView(R.id.btn_skip)
    AppCompatButton btnSkip;
    /**
     * Parallel arrays: index i of screenLayouts is the layout for page i and index i of
     * screenImages is its image, so both must stay the same length.
     */
    private int[] screenLayouts;
    private int[] screenImages;

    /**
     * Only onPageSelected updates this, and it starts at 0; onBackPressed relies on it to know
     * which page is showing.
     */
    private int currentPage;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * When user navigates to a new screen
         */
        @Override
        public void onPageSelected(int position) {
            //add indicator
            addDots(position);
            // lưu lại trang hiện tại
            currentPage = position;

            // On the last page, position 3 of 4 layouts, Next becomes "start" and Skip is blanked
            // and disabled; every other page restores both labels.
            if (position == screenLayouts.length - 1) {
                // start
                btnNext.setText(getString(R.string.start));
                btnSkip.setText("");
                btnSkip.setEnabled(false);
            } else {
                btnNext.setText(getString(R.string.next));
                btnSkip.setText(getString(R.string.skip));
                btnSkip.setEnabled(true);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LIGHT_STATUS_BAR
        // switches the status bar icons to a dark colour.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Fills the @BindView fields; addDots and setAdapter below use them, so this must come
        // first.
        ButterKnife.bind(this);
        // Compares the default locale's display language with one fixed name. On a match the first
        // layouts and images are used; any other language gets the _en set.
        if (Locale.getDefault().getDisplayLanguage().equals("Ti\u1ebfng Vi\u1ec7t")) {
            screenLayouts = new int[]{
                    R.layout.intro_screen1,
                    R.layout.intro_screen2,
                    R.layout.intro_screen3,
                    R.layout.intro_screen4
            };
            screenImages = new int[]{
                    R.drawable.inapp_1,
                    R.drawable.inapp_2,
                    R.drawable.inapp_3,
                    R.drawable.inapp_4
            };
        } else {
            screenLayouts = new int[]{
                    R.layout.intro_screen1_en,
                    R.layout.intro_screen2_en,
                    R.layout.intro_screen3_en,
                    R.layout.intro_screen4_en
            };
            screenImages = new int[]{
                    R.drawable.inapp_en_1,
                    R.drawable.inapp_en_2,
                    R.drawable.inapp_en_3,
                    R.drawable.inapp_en_4
            };
        }
        //add indicator
        addDots(0);
        //make the status bar transparent
        makeStatusBarTransparent();
        // set adapter
        IntroPagerAdapter myViewPagerAdapter = new IntroPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // handle event
        btnSkip.setOnClickListener(this::onSkipClicked);
        btnNext.setOnClickListener(this::onNextClicked);
    }

    /**
     * Thêm chấm chạy
     */
    private void addDots(int currentPage) {
        // Rebuilds every dot on each call rather than recolouring the old ones; removeAllViews
        // keeps the row at exactly totalPages dots. currentPage must be a valid index whenever
        // there is at least one page.
        int totalPages = screenLayouts.length;
        TextView[] dots = new TextView[totalPages];
        int activeColor = getColor(R.color.color_white);
        int inactiveColor = getColor(R.color.color_dark_gray);

        layoutDots.removeAllViews();
        for (int i = 0; i < totalPages; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("\u2022"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(inactiveColor);
            layoutDots.addView(dots[i]);
        }

        if (totalPages > 0) {
            dots[currentPage].setTextColor(activeColor);
        }
    }


    // making notification bar transparent
    private void makeStatusBarTransparent() {
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private int getPageIndexOffset(int offset) {
        // Reads the pager's own current item rather than the currentPage field; for example, page
        // 2 with offset 1 gives 3.
        return viewPager.getCurrentItem() + offset;
    }

    private void onSkipClicked(View view) {
        goToAuthentication();
    }

    private void onNextClicked(View view) {
        // On the last of 4 pages, 3 + 1 = 4 is not below 4, so the intro ends instead of paging.
        int pageIndex = getPageIndexOffset(1);
        if (pageIndex < screenLayouts.length) {
            viewPager.setCurrentItem(pageIndex);
        } else {
            // move first time launch, going to authentication
            goToAuthentication();
        }
    }

    /**
     * Clears the first-launch flag before leaving. finish() removes the intro from the back stack,
     * so Back from authentication does not return here.
     */
    private void goToAuthentication() {
        // move first time launch, going to authentication
        AppPreferences.getInstance().setFirstTimeLaunch(false);
        startActivity(new Intent(this, AuthenticationActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back steps one page left. On the first page it pops a fragment if there is one;
        // otherwise it sends the task to the background instead of finishing, so the intro is not
        // marked as seen.
        if (currentPage > 0) {
            viewPager.setCurrentItem(currentPage - 1);
        } else {
            if (!getSupportFragmentManager().popBackStackImmediate())
                moveTaskToBack(true);
        }
    }

    /**
     * Each page's object is its own inflated root view, which is why isViewFromObject compares by
     * identity and destroyItem casts the object back to a View.
     */
    public class IntroPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // When a page leaves the pager's window, any bitmap in its R.id.imageView is recycled
            // and the drawable cleared before the view is removed.
            View view = (View) object;
            ImageView imageView = view.findViewById(R.id.imageView);
            if (imageView != null) {
                if (imageView.getDrawable() instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    bitmap.recycle();
                }
                imageView.setImageDrawable(null);
            }
            container.removeView(view);
        }

        @Override
        public int getCount() {
            return screenLayouts.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(screenLayouts[position], container, false);
            ImageView imageView = view.findViewById(R.id.imageView);
            // getRealSize returns the full display size, including system bar areas, so each image
            // is resized to cover the whole screen it is drawn under.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            int width = size.x;
            int height = size.y;
            // The no-cache policies tell Picasso not to look in its caches, so each page loads its
            // image afresh every time it is instantiated.
            Picasso.get()
                    .load(screenImages[position])
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .resize(width, height)
                    .into(imageView);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
