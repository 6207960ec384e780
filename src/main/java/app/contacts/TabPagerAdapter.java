/*
 * Backs a tab pager with a fragment list supplied by the caller and builds a custom view for each
 * tab, choosing its icon by position. getFragment gives direct access to the same list entries
 * that getItem hands to the pager.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.AppUtils;

import java.util.List;

import vn.ralrerio.mfamily.R;

public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return this.fragments != null ? this.fragments.size() : 0;
    }

    public Fragment getFragment(int position) {
        return this.fragments.get(position);
    }

    public View createTabView(Context context, int position) {
        // Inflating with a null parent drops the layout root's layout parameters and leaves the
        // caller to attach the view.
        View customTabView = LayoutInflater.from(context).inflate(R.layout.item_fixed_tabs, null);
        ImageView tabIcon = customTabView.findViewById(R.id.imgTabIcon);
        // Only tab 2 shows the badge, and only while the badge flag that FaqAdapter also checks is
        // not dismissed.
        TextView badge = customTabView.findViewById(R.id.badge);
        // Positions outside 0 to 2 keep the layout's default icon and badge visibility.
        switch (position) {
            case 0:
                tabIcon.setImageResource(R.drawable.layout_ic_package_service);
                break;
            case 1:
                tabIcon.setImageResource(R.drawable.layout_ic_logo);
                break;
            case 2:
                tabIcon.setImageResource(R.drawable.ic_ico_setting);
                badge.setVisibility(!AppUtils.isBadgeDismissed(context) ? View.VISIBLE : View.GONE);
                break;
        }
        return customTabView;
    }

}
