/*
 * Hosts a three-page ViewPager2 with a bottom TabLayout and offers navigation helpers for the
 * screens reachable from it. onCreateView inflates the binding and gives the pager a
 * MainPagerAdapter whose middle page depends on what SettingManager reports about the device. It
 * then registers a listener that swaps tab colors and icons between active and inactive, and
 * attaches a TabLayoutMediator that builds each tab's custom view. selectedTab outlives view
 * re-creation within the same fragment instance, so the pager reopens on the last recorded page,
 * starting from page 1. Each navigateTo method hands a MainFragmentDirections value to navigate,
 * except the package-expired one, which drives the NavController directly.
 */
package vn.ralrerio.mfamily.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractHomeTabItemBinding
import app.databinding.MainFragmentBinding
import javax.inject.Inject
import settings.SettingManager
import vn.ralrerio.mfamily.R

@AndroidEntryPoint
class MainFragment : MainFragmentBase() {

    /**
     * Last page index recorded by the tab listener; null only until the first onCreateView seeds
     * it with 1, then kept for as long as this fragment instance lives.
     */
    private var selectedTab: Int? = null

    /**
     * Reassigned on each onCreateView; the mediator callback reads it when it builds the tabs.
     */
    private lateinit var binding: MainFragmentBinding

    @Inject
    lateinit var settingManager: SettingManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = MainFragmentBinding.inflate(inflater, container, false)
        with(binding) {
            viewPager.apply {
                // Swiping is off, so pages change only through tab taps or code that sets
                // currentItem.
                isUserInputEnabled = false
                // isParent is true only when isDeviceAChild() returns exactly false, and it
                // decides which home page sits at position 1.
                adapter = MainPagerAdapter(
                    this@MainFragment,
                    settingManager.isDeviceAChild() == false
                )
                // Keeps one page on each side of the current one, so from the middle page all
                // three stay alive.
                offscreenPageLimit = 1
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // While selectedTab is still null on first creation, selections made during
                // mediator attachment are not stored; once the start page is seeded, every new
                // selection is recorded.
                if (selectedTab != null) {
                    tab?.position?.let {
                        selectedTab = it
                    }
                }

                // Returns early when the tab has no custom view yet or the view lacks either
                // child, as before the mediator sets it.
                if (tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab) == null) return
                if (tab.customView?.findViewById<AppCompatImageView>(R.id.img_tab) == null) return

                tab.customView?.findViewById<AppCompatTextView>(R.id.tv_tab)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_red))
                // Positions follow the adapter order: 0 notifications, 1 home, 2 settings.
                when (tab.position) {
                    0 -> {
                        tab.customView?.findViewById<AppCompatImageView>(R.id.img_tab)
                            ?.setImageResource(R.drawable.ic_notification_tab_active)
                    }
                    1 -> {
                        tab.customView?.findViewById<AppCompatImageView>(R.id.img_tab)
                            ?.setImageResource(R.drawable.ic_home_tab_active)
                    }
                    2 -> {
                        tab.customView?.findViewById<AppCompatImageView>(R.id.img_tab)
                            ?.setImageResource(R.drawable.ic_setting_tab_active)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Same guard as on selection; this restores the neutral text color and inactive
                // icon, reversing onTabSelected.
                if (tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab) == null) return
                if (tab.customView?.findViewById<AppCompatImageView>(R.id.img_tab) == null) return

                tab.customView?.findViewById<AppCompatTextView>(R.id.tv_tab)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_neutral_04))
                when (tab.position) {
                    0 -> {
                        tab.customView?.findViewById<AppCompatImageView>(R.id.img_tab)
                            ?.setImageResource(R.drawable.ic_notification_tab_inactive)
                    }
                    1 -> {
                        tab.customView?.findViewById<AppCompatImageView>(R.id.img_tab)
                            ?.setImageResource(R.drawable.ic_home_tab_inactive)
                    }
                    2 -> {
                        tab.customView?.findViewById<AppCompatImageView>(R.id.img_tab)
                            ?.setImageResource(R.drawable.ic_setting_tab_inactive)
                    }
                }
            }
        })

        // Runs once per adapter item to build that tab, setting its id to the position. Each tab
        // inflates its own item view with attachToParent false, because the TabLayout adds the
        // custom view itself. Every tab starts with its inactive icon and leaves the active look
        // to the selection listener.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.setId(position)
            when (position) {
                0 -> {
                    val itemView = AbstractHomeTabItemBinding.inflate(
                        LayoutInflater.from(binding.tabLayout.context), binding.tabLayout, false
                    )
                    itemView.tvTab.text = getString(R.string.label_notification)
                    itemView.imgTab.setImageResource(R.drawable.ic_notification_tab_inactive)
                    tab.customView = itemView.root
                }
                1 -> {
                    val itemView = AbstractHomeTabItemBinding.inflate(
                        LayoutInflater.from(binding.tabLayout.context), binding.tabLayout, false
                    )
                    itemView.tvTab.text = getString(R.string.label_home)
                    itemView.imgTab.setImageResource(R.drawable.ic_home_tab_inactive)
                    tab.customView = itemView.root
                }
                2 -> {
                    val itemView = AbstractHomeTabItemBinding.inflate(
                        LayoutInflater.from(binding.tabLayout.context), binding.tabLayout, false
                    )
                    itemView.tvTab.text = getString(R.string.label_profile_setting)
                    itemView.imgTab.setImageResource(R.drawable.ic_setting_tab_inactive)
                    tab.customView = itemView.root
                }
            }
        }.attach()


        // When selectedTab is null, also stores 1 before it is used, so the first launch opens the
        // home page and later selections get recorded. Setting currentItem after attach makes the
        // mediator select the matching tab, and that fires onTabSelected.
        binding.viewPager.currentItem = selectedTab ?: 1.also { selectedTab = it }
        return binding.root
    }

    /**
     * registerSyntax may be null and is passed unchanged into the destination arguments.
     */
    fun navigateToMemberDeviceProfile(memberId: Long, registerSyntax: String?) {
        navigate(MainFragmentDirections.toMemberDeviceProfile(memberId, registerSyntax))
    }

    fun navigateToPackageExpired() {
        val navController = findNavController()
        // Close an already shown package-expired dialog before opening it again
        if (navController.currentDestination?.id == R.id.packageExpiredDialog) {
            navController.popBackStack()
        }
        // The action id is resolved against the current destination, which after the pop is the
        // screen beneath the dialog.
        navController.navigate(MainFragmentDirections.toPackageExpired())
    }

    fun navigateToFrequentQuestion() {
        navigate(MainFragmentDirections.toFrequentQuestion())
    }

    fun navigateToIntroduction() {
        navigate(MainFragmentDirections.toIntroduction())
    }

    fun navigateToPackageInfo() {
        navigate(MainFragmentDirections.toPackageInfo())
    }

    fun navigateToPackageManagement() {
        navigate(MainFragmentDirections.toPackageManagement())
    }

    fun navigateToParentProfile() {
        navigate(MainFragmentDirections.toParentProfile())
    }

    fun navigateToProvisionPolicy() {
        navigate(MainFragmentDirections.toProvisionPolicy())
    }

    /**
     * selectedDeviceId reaches the destination under the key selected_device_id.
     */
    fun navigateToPositionManagement(selectedDeviceId: Long) {
        navigate(MainFragmentDirections.toPositionManagement(selectedDeviceId))
    }

    fun navigateToConnectDevice() {
        navigate(MainFragmentDirections.toConnectDevice())
    }

    /**
     * Only unregisterSyntax may be null; all four values become the destination's arguments.
     */
    fun navigateToMemberProfile(
        memberId: Long,
        parentNumber: String,
        isRegisterBySms: Boolean,
        unregisterSyntax: String?
    ) {
        navigate(
            MainFragmentDirections.toMemberProfile(
                memberId,
                parentNumber,
                isRegisterBySms,
                unregisterSyntax
            )
        )
    }

}
