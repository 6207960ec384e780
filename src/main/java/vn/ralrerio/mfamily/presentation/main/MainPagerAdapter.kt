/*
 * Supplies the three pages of MainFragment's ViewPager2: notifications, a home page and user
 * settings, with the constructor flag choosing which home page fills position 1.
 */
package vn.ralrerio.mfamily.presentation.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.ralrerio.mfamily.presentation.BaseViewModel
import vn.ralrerio.mfamily.presentation.InteractiveFragment
import vn.ralrerio.mfamily.presentation.main.home.HomeFragment
import vn.ralrerio.mfamily.presentation.main.home.member.MemberHomeFragment
import vn.ralrerio.mfamily.presentation.main.notification.NotificationManagementFragment
import vn.ralrerio.mfamily.presentation.main.setting.UserSettingFragment

/**
 * isParent is fixed for the adapter's life, so changing the role needs a new adapter.
 */
class MainPagerAdapter(fragment: MainFragment, private val isParent: Boolean) : FragmentStateAdapter(
    fragment
) {
    companion object

    /**
     * The list is built once per adapter; createFragment returns a new instance for a given
     * position every time.
     */
    private val fragments: MutableList<InteractiveFragment<out BaseViewModel>> =
        mutableListOf<InteractiveFragment<out BaseViewModel>>().also {
            it.add(
                NotificationManagementFragment.newInstance()
            )
            it.add(
                if (isParent) HomeFragment
                    .newInstance() else MemberHomeFragment.newInstance()
            )
            it.add(UserSettingFragment.newInstance())
        }

    /**
     * Always 3, the size of the list built at construction.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Positions outside 0..2 throw IndexOutOfBoundsException, naming the position and a size of 3.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> NotificationManagementFragment.newInstance()
        1 -> if (isParent) HomeFragment.newInstance() else MemberHomeFragment.newInstance()
        2 -> UserSettingFragment.newInstance()
        else -> throw IndexOutOfBoundsException("Index: $position, Size: ${fragments.size}")
    }
}
