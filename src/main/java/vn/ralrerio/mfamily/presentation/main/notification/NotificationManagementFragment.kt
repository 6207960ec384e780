/*
 * Hosts a two-page pager, package info and device info, under a tab strip whose tabs use a custom
 * layout with a title and an indicator bar. Swiping is disabled, so pages change only through the
 * tabs or from code. A selection listener recolors the title and shows or hides the indicator, and
 * the mediator fills in each tab's custom view. The screen opens on the device-info page.
 */
package vn.ralrerio.mfamily.presentation.main.notification

import af.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.annotation.Keep
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.presentation.main.notification.adapter.NotificationPagerAdapter
import app.databinding.NotificationManagementBinding
import app.databinding.PackageCustomTabBinding

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
class NotificationManagementFragment : BaseFragment<NotificationManagementViewModel>() {
    override val viewModel: NotificationManagementViewModel by viewModels()
    private var binding: NotificationManagementBinding? = null

    companion object {
        /**
         * Sets an empty arguments bundle, so code reading the arguments gets a non-null bundle.
         */
        fun newInstance() = NotificationManagementFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return NotificationManagementBinding.inflate(inflater, container, false).apply {
            viewPager.apply {
                isUserInputEnabled = false
                adapter = NotificationPagerAdapter(this@NotificationManagementFragment)
            }

            // Registered before the mediator attaches, so it also styles the tab selected during
            // attach. Tabs with no custom view, or with a custom view lacking either child, are
            // left unchanged.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabText: TextView =
                        tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_title) ?: return
                    val indicator =
                        tab.customView?.findViewById<View>(R.id.view_indicator) ?: return
                    tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_red))
                    indicator.visibility = View.VISIBLE
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabText: TextView =
                        tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_title) ?: return
                    val indicator =
                        tab.customView?.findViewById<View>(R.id.view_indicator) ?: return
                    tabText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_neutral_04
                        )
                    )
                    indicator.visibility = View.GONE
                }

            })

            // Positions 0 and 1 each get a custom tab view with their own title. Each view is
            // inflated against the tab strip for its layout parameters but not attached, because
            // the tab adopts it. Any other position keeps the default tab look.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                when (position) {
                    0 -> {
                        PackageCustomTabBinding.inflate(
                            LayoutInflater.from(
                                tabLayout.context
                            ), tabLayout, false
                        ).run {
                            titleText.text = getString(R.string.label_package_info)
                            tab.setCustomView(root)
                        }
                    }

                    1 -> {
                        PackageCustomTabBinding.inflate(
                            LayoutInflater.from(
                                tabLayout.context
                            ), tabLayout, false
                        ).run {
                            titleText.text = getString(R.string.label_device_info)
                            tab.setCustomView(root)
                        }
                    }
                }
            }.attach()
            // Switching to page 1 fires the listener: tab 0 is greyed with its indicator hidden,
            // and tab 1 turns red with its indicator shown.
            viewPager.setCurrentItem(1)
            binding = this
        }.root
    }
}
