/*
 * Backs a three-tab pager with a fragment list supplied by the caller. It hands out fragments by
 * position and titles each tab from a fixed array of string resources.
 */
package app.contacts;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import vn.ralrerio.mfamily.R;

public class MainPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Tab titles by index. getPageTitle(position) reads this array, so a fourth fragment would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] TAB_TITLES = {R.string.mfamily, R.string.contact_device, R.string.blocked_list};
    private final Context context;
    private List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fragmentManager, Context ctx, List<Fragment> fragments) {
        super(fragmentManager);
        this.context = ctx;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already
        // attached, so the list entries are the instances shown.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Nullable
    @Override

    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(TAB_TITLES[position]);
    }
}
