/*
 * Runs the main tabbed screen. setupViewPager fills a CustomViewPager with seven fragments and
 * finds the footer TabLayout. setupTabLayout then gives each tab a custom view and swaps tab icons
 * as tabs are selected and unselected. The start page comes from the "key_selected_tab_index"
 * extra, both when the screen is built and when a new intent arrives. While started, the activity
 * is on the EventBus and answers an UPDATE_PACKAGE event by showing page 0 and moving the package
 * fragment to its page 1.
 */
package vn.ralrerio.mfamily.views.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import app.contacts.TabPagerAdapter;
import app.contacts2.ContactSyncManager;
import app.core.AppUtils;
import app.core.TaggedValue;
import app.databinding.NotificationLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.ErrorLogger;

import vn.ralrerio.main.adapter.CustomViewPager;
import vn.ralrerio.main.view.activity.BaseActivity;
import vn.ralrerio.main.view.fragment.ManagerPackageFragment;
import vn.ralrerio.mfamily.R;
import vn.ralrerio.mfamily.data.repository.GroupDataRepository;
import vn.ralrerio.mfamily.presentation.main.home.HomeFragment;
import vn.ralrerio.mfamily.presentation.main.setting.UserSettingFragment;
import vn.ralrerio.mfamily.views.fragment.AllContactFragment;
import vn.ralrerio.mfamily.views.fragment.DialpadFragment;
import vn.ralrerio.mfamily.views.fragment.HistoryFragment;
import vn.ralrerio.mfamily.views.fragment.SettingFragment;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends MainBaseActivity {
    GroupDataRepository groupDataRepository;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    private ManagerPackageFragment packageFragment;
    private final int initialTabIndex = 0;
    private TabLayout tabLayout;
    /**
     * Shared by both icon methods and reassigned before each use. It holds the icon of whichever
     * tab was looked up last, so setActiveTabIcon and setInactiveTabIcon change that tab only.
     */
    private ImageView tabIcon;
    private TabPagerAdapter pagerAdapter;
    private NotificationLayoutBinding notificationBinding;
    private boolean tabSelectionLocked = false;
    private boolean iconRefreshPending = false;

    /**
     * Only positions 0 and 1 have icons; other positions change nothing. Selecting either of those
     * two also hides the keyboard.
     */
    private void setActiveTabIcon(int position) {
        switch (position) {
            case 0: // Home
                tabIcon.setImageResource(R.drawable.layout_ic_logo_active);
                AppUtils.hideKeyboard(this);
                break;
            case 1: // Settings
                tabIcon.setImageResource(R.drawable.ic_setting_acitve);
                AppUtils.hideKeyboard(this);
                break;
            default:
                break;
        }

    }

    private void setInactiveTabIcon(int position) {
        switch (position) {
            case 0: // Home
                tabIcon.setImageResource(R.drawable.layout_ic_logo);
                break;
            case 1: // Settings
                tabIcon.setImageResource(R.drawable.ic_ico_setting);
                break;
        }
    }

    /**
     * Uses the adapter's page 0; if that page is not a ManagerPackageFragment, the call does
     * nothing.
     */
    private void refreshPackageFragment() {
        Fragment fragment = pagerAdapter.getFragment(0);
        if (fragment instanceof ManagerPackageFragment) {
            ((ManagerPackageFragment) fragment).setCurrentPage(1);
        }

    }

    private void setupTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Creates the tabs from the adapter, so pagerAdapter must already be set. The loop below
        // then replaces each tab's view with a custom one.
        tabLayout.setupWithViewPager(mViewPager);
        // Tạo tab header cho từng tab
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = pagerAdapter.createTabView(MainActivity.this, i);
                tab.setCustomView(tabView);

                View actionView = tab.getCustomView();
                if (actionView != null) {
                    // Tab 0's icon is made active during its own pass, while tabIcon still points
                    // at it; later passes move tabIcon on to the other tabs.
                    tabIcon = actionView.findViewById(R.id.imgTabIcon);
                    if (i == 0) {
                        setActiveTabIcon(0);
                    }
                }
            }
        }

        // Xử lý sự kiện chuyển tab
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View actionView = tab.getCustomView();
                if (actionView != null) {
                    tabIcon = actionView.findViewById(R.id.imgTabIcon);
                    int position = tab.getPosition();
                    // Keeps the pager in step with a tapped tab, without the page-swipe animation.
                    mViewPager.setCurrentItem(position, false);
                    setActiveTabIcon(position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View actionView = tab.getCustomView();
                if (actionView != null) {
                    // Looked up from the unselected tab's own view, so this tab goes back to its
                    // inactive icon and the newly selected one is left alone.
                    tabIcon = actionView.findViewById(R.id.imgTabIcon);
                    int position = tab.getPosition();
                    setInactiveTabIcon(position);
                }
            }
        });

        Intent intent = getIntent();
        // With no extra, the first page, index 0, is shown.
        int selectedTabIndex = intent != null
                ? intent.getIntExtra("key_selected_tab_index", initialTabIndex)
                : initialTabIndex;
        mViewPager.setCurrentItem(selectedTabIndex, false);
    }
    private void setupViewPager() {
        // Assigned here rather than in setupTabLayout, so setupViewPager must run first; onResume
        // also reads this field.
        tabLayout = findViewById(R.id.mTabsFooter);

        List<Fragment> fragments = new ArrayList<>();
        // Thêm các fragment theo thứ tự
        fragments.add(packageFragment = new ManagerPackageFragment());
        fragments.add(AllContactFragment.newInstance());
        fragments.add(HomeFragment.Companion.newInstance());
        fragments.add(UserSettingFragment.Companion.newInstance());
        fragments.add(new SettingFragment());
        fragments.add(new HistoryFragment());
        fragments.add(new DialpadFragment());

        pagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(),
                fragments
        );
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0, false);
        // A limit of 2 keeps the two pages on each side of the shown one alive while switching.
        mViewPager.setOffscreenPageLimit(2);
    }


    private void setupNotificationView() {
        notificationBinding = NotificationLayoutBinding.bind(findViewById(R.id.layout_notification_binding));

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void onNetworkConnected() {
        super.onNetworkConnected();

        // Null until setupViewPager has run.
        if (packageFragment != null) {
            packageFragment.refresh();
        }
    }


    @Override
    protected BaseActivity.NavigationStyle getNavigationStyle() {
        return BaseActivity.NavigationStyle.None;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int newSelectedTab = intent.getIntExtra("key_selected_tab_index", initialTabIndex);
            // Lets an intent sent to an existing instance switch pages; without the extra it
            // returns to page 0.
            mViewPager.setCurrentItem(newSelectedTab, false);
        }
    }

    /**
     * Delivered on the main thread, which the pager and fragment calls need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUpdatePackageEvent(TaggedValue taggedValue) {
        // The constant goes first, so an event with a null name is ignored.
        if ("UPDATE_PACKAGE".equals(taggedValue.name)) {
            try {
                mViewPager.setCurrentItem(0, false);
                // Posted so the fragment is updated after the pager has handled the switch to page
                // 0.
                mViewPager.post(this::refreshPackageFragment);
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            View actionView = tab.getCustomView();
            if (actionView != null) {
                View badge = actionView.findViewById(R.id.badge);
                // The badge on the first tab is hidden or shown again on every resume, following
                // AppUtils.isBadgeHidden.
                badge.setVisibility(AppUtils.isBadgeHidden(this) ? View.GONE : View.VISIBLE);
                // Contacts are synced on resume only while page 1 is showing.
                if (mViewPager.getCurrentItem() == 1) {
                    ContactSyncManager.getInstance().syncContacts();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice; this check keeps a repeated
        // onStart from doing so.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering in onStop means events posted while the screen is hidden are not delivered
        // to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Read before setup but applied only at the end, once the tabs exist, so the tab listener
        // also updates the icons for that page.
        int selectedTabIndex = getIntent().getIntExtra("key_selected_tab_index", initialTabIndex);
        setupViewPager();
        setupTabLayout();
        setupNotificationView();
        mViewPager.setCurrentItem(selectedTabIndex, false);
    }
}
