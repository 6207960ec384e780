/*
 * Supplies a ViewPager2 with the six pages of the connection flow, from the policy page to the QR
 * guide. The fragments list only fixes the page count. createFragment builds a fresh fragment for
 * each position through its own when, so the list and the when must be kept in step whenever a
 * page is added, removed or reordered.
 */
package vn.ralrerio.mfamily.presentation.connection.device.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import prirovex.ScreenNavigator
import vn.ralrerio.mfamily.presentation.connection.picker.ImagePickerFragment
import vn.ralrerio.mfamily.presentation.connection.picker.NamePickerFragment

class ConnectionPagerAdapter(fragment: Fragment, private val isCreating: Boolean) : FragmentStateAdapter(fragment) {
    // Pages of the connection flow, in the order they are shown
    private val fragments : List<ScreenNavigator> = listOf(
        PolicyFragment.newInstance(isCreating),
        ImagePickerFragment.newInstance(),
        NamePickerFragment.newInstance(),
        InstallationDescriptionFragment.newInstance(),
        QrCodeFragment.newInstance(),
        OpenQrFragment.newInstance(),
    )

    override fun getItemCount(): Int = fragments.size

    /**
     * ViewPager2 asks only for positions below getItemCount, so 0 to 5. Any other value throws
     * rather than returning a page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        // The isCreating flag from the constructor reaches only the policy page; the other pages
        // take no arguments.
        0 -> PolicyFragment.newInstance(isCreating)
        1 -> ImagePickerFragment.newInstance()
        2 -> NamePickerFragment.newInstance()
        3 -> InstallationDescriptionFragment.newInstance()
        4 -> QrCodeFragment.newInstance()
        5 -> OpenQrFragment.newInstance()
        else -> throw IndexOutOfBoundsException("position $position")
    }

    companion object
}
