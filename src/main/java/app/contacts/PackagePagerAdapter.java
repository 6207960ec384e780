/*
 * Supplies a fixed list of fragments as pager pages and picks their titles from one of two title
 * pairs. The pair is chosen once, when the adapter is built, by whether the stored user role is 1;
 * role 1 uses the subscriber titles and any other role uses the top-up titles.
 */
package app.contacts;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.storage.AppPreferences;

import java.util.List;

import vn.ralrerio.mfamily.R;

public class PackagePagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments;
    private final boolean isGroupMode;
    /**
     * Each title array has two entries, so getPageTitle only covers positions 0 and 1.
     */
    private static final int[] titlesSubscriber = {R.string.list_package, R.string.current_package};
    private static final int[] titlesTopup = {R.string.list_package, R.string.topup};

    public PackagePagerAdapter(@NonNull FragmentManager fm, int behavior, Context context, List<Fragment> fragments) {
        super(fm, behavior);
        this.context = context;
        this.fragments = fragments;
        // Read once here, so a later role change does not affect this adapter.
        this.isGroupMode = AppPreferences.getInstance().getUserRole() == 1;
    }

    @Override
    public int getCount() {
        // A null fragment list means no pages.
        return (fragments != null) ? fragments.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(isGroupMode ? titlesSubscriber[position] : titlesTopup[position]);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
