/*
 * Supplies the two notification tabs to a ViewPager2. The tab count comes from a two-item list,
 * while createFragment builds a new ListNotificationFragment for each position instead of
 * returning the listed instances.
 */
package vn.ralrerio.mfamily.presentation.main.notification.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class NotificationPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragments = listOf(
        ListNotificationFragment.newInstance(0),
        ListNotificationFragment.newInstance(1)
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = ListNotificationFragment.newInstance(position)
}
