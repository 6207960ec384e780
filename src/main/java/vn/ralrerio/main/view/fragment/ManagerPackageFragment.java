/*
 * Screen with two tabs for mobile plans built on BaseFragment: a tab bar linked to a ViewPager
 * showing a plan list and the current plan. initView builds the pager once per view, reusing the
 * two page fragments across view recreation. The page fragments are kept as fields so refresh()
 * can reload both of them. Selecting a page logs an analytics event named after that page.
 */
package vn.ralrerio.main.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import app.core.AnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

import app.contacts.PackagePagerAdapter;

import vn.ralrerio.mfamily.R;
import vn.ralrerio.mfamily.views.fragment.FragmentCurrentPackage;
import vn.ralrerio.mfamily.views.fragment.ListPackageFragment;

@SuppressLint("NonConstantResourceId")
public class ManagerPackageFragment extends BaseFragment {
    @BindView(R.id.tab_package)
    TabLayout tabPackage;
    @BindView(R.id.vp_package)
    ViewPager vpPackage;
    /**
     * Set in onAttach; getTitle and the pager adapter both read it, so they must run after
     * attachment.
     */
    private Context context;
    private ListPackageFragment listFragment;
    private FragmentCurrentPackage currentPackageFragment;

    private void setupViewPager() {
        // The page fragments are built once and kept when the view is created again: the child
        // manager reattaches those same pages, and refresh() uses these references.
        List<Fragment> fragments = new ArrayList<>();
        if (listFragment == null) listFragment = ListPackageFragment.newInstance();
        if (currentPackageFragment == null) currentPackageFragment = FragmentCurrentPackage.newInstance();
        fragments.add(listFragment);
        fragments.add(currentPackageFragment);

        // 1: only the current fragment is resumed
        PackagePagerAdapter adapter = new PackagePagerAdapter(getChildFragmentManager(), 1, context, fragments);
        vpPackage.setAdapter(adapter);
        tabPackage.setupWithViewPager(vpPackage);
        // Starts on the list tab without a scroll animation; because the listener is added
        // afterwards, this does not log an event.
        vpPackage.setCurrentItem(0, false);

        // A fresh ViewPager is bound on each view creation, so listeners do not pile up on one
        // instance.
        vpPackage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the list page and 1 is the current-plan page, matching the order
                // of the fragments list above.
                switch (position){
                    case 0:
                        AnalyticsHelper.getInstance().logEvent("list_package_screen", null);
                        break;

                    case 1:
                        AnalyticsHelper.getInstance().logEvent("current_package_screen", null);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void refresh() {
        // Does nothing without a view, and skips a page fragment that has not been created yet.
        if (getView() != null) {
            if (listFragment != null) {
                listFragment.reload();
            }
            if (currentPackageFragment != null) {
                currentPackageFragment.reload();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_manager;
    }

    @Override
    protected String getTitle() {
        // Reads the context saved in onAttach; calling this before attachment would dereference
        // null.
        return context.getString(R.string.mobile_plans);
    }

    public void setCurrentPage(int screen) {
        // Valid only while the view is bound, because the binding sets vpPackage to null in
        // onDestroyView.
        vpPackage.setCurrentItem(screen);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setupViewPager();
    }


}
