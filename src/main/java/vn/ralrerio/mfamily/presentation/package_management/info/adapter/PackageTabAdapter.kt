package vn.ralrerio.mfamily.presentation.package_management.info.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PackageTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Both tabs are built once, with the adapter, to set the tab count; createFragment builds a
     * fresh instance for the position each time it is called.
     */
    private val tabFragments = arrayOf(
        ListPackageTabFragment.newInstance(0),
        ListPackageTabFragment.newInstance(1)
    ).toList()

    override fun getItemCount(): Int = tabFragments.size

    override fun createFragment(position: Int): Fragment {
        return ListPackageTabFragment.newInstance(position)
    }

    companion object
}
