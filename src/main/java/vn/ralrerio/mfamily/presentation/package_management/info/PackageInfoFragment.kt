/*
 * Shows one package's details in a header and, below it, a two-tab pager, and lets the user
 * collapse the details and pick a list filter from a popup. The view model's header flow drives
 * the labels once the view exists, and the fragment sends scroll stickiness and filter choices
 * back to it. The view binding is built in onCreateView and kept in a field for the later
 * callbacks. The filter popup is created on first use and cleared in onDestroyView, so each new
 * view builds its own.
 */
package vn.ralrerio.mfamily.presentation.package_management.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.MfamilyBaseFragment
import common.PackageFilterAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import app.util.PopupHelper
import com.amar.library.ui.interfaces.IScrollViewListener as ScrollViewListener
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.presentation.package_management.info.adapter.PackageTabAdapter
import vn.ralrerio.mfamily.presentation.package_management.list.PackageFilterType
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import app.databinding.FragmentPackageInfoBinding
import app.databinding.PackageCustomTabBinding

/**
 * The base fragment reads the view model through the overridden viewModel property.
 */
class PackageInfoFragment : MfamilyBaseFragment<PackageInfoViewModel>() {
    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * This is scoped to this fragment, so it is kept across configuration changes while the
     * fragment stays.
     */
    private val viewModelDelegate: PackageInfoViewModel by viewModels()

    /**
     * Stays null until the first filter tap, and is set back to null when the view is destroyed.
     */
    private var filterPopup: ListPopupWindow? = null
    /**
     * Assigned only at the end of onCreateView, so click and flow callbacks that run later can use
     * it.
     */
    private lateinit var binding: FragmentPackageInfoBinding

    override val viewModel: PackageInfoViewModel
        get() = viewModelDelegate

    /** The header package's shared data (what is left in the company pool); null until known. */
    private val sharedData get() = object { val displayText = viewModel.headerStateFlow.value?.data?.poolLimit?.let { "$it " + getString(R.string.unit_gb) } }

    /**
     * Delegates to the base fragment's navigateBack, the same call the iconOne click makes.
     */
    fun onBackPressed(): Boolean = navigateBack()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The local binding shadows the field while listeners are wired, and is copied into the
        // field at the end.
        val binding = FragmentPackageInfoBinding.inflate(inflater, container, false)
        with(binding) {
            iconOne.setOnClickListener(::onPackageInfoClick)
            scrollView.setScrollViewListener(
                object : ScrollViewListener {
                    override fun onScrollChanged(
                        scrollX: Int,
                        scrollY: Int,
                        oldX: Int,
                        oldY: Int,
                    ) {
                        super.onScrollChanged(scrollX, scrollY, oldX, oldY)
                        // Sent on every scroll change, so the view model always holds the current
                        // sticky state of the header.
                        viewModel.notifyHeaderStickiness(scrollView.isHeaderSticky())
                    }
                },
            )
            // The header flow may still be null when the view is built, so an empty label is shown
            // until the collector fills it.
            infoLabel5.text = sharedData.displayText ?: ""
            iconTwo.setOnClickListener {
                // The arrow icon tracks the section: it is rotated 90 degrees when collapsed and
                // 270 when expanded.
                if (layoutRoot.isVisible) {
                    layoutRoot.visibility = View.GONE
                    iconTwo.rotation = 90F
                } else {
                    layoutRoot.visibility = View.VISIBLE
                    iconTwo.rotation = 270F
                }
            }
            // Swiping is turned off, so pages change only through tab selection.
            pager.isUserInputEnabled = false
            pager.adapter = PackageTabAdapter(this@PackageInfoFragment)
            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {}

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A tab that has no custom view, or lacks these ids, is left unstyled.
                        val title = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_title) ?: return
                        val indicator = tab.customView?.findViewById<View>(R.id.view_indicator) ?: return
                        title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.primary_red,
                            ),
                        )
                        indicator.visibility = View.VISIBLE
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val title = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_title) ?: return
                        val indicator = tab.customView?.findViewById<View>(R.id.view_indicator) ?: return
                        title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_neutral_04,
                            ),
                        )
                        indicator.visibility = View.GONE
                    }
                },
            )
            // Each tab gets its custom title view from configureTab as the mediator creates it.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                configureTab(binding, this@PackageInfoFragment, tab, position)
            }.attach()
            iconThree.setOnClickListener { onReloadClick(it) }
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Null states are skipped, so the labels are written only once header data exists.
        viewModel.headerStateFlow.filterNotNull().collectOnLifeCycle(viewLifecycleOwner) {
            binding.apply {
                infoLabel9.text = getString(R.string.label_package) + " " + it.name
                infoLabel5.text = sharedData.displayText
                // A missing start stamp is shown as "_", so a range with no start reads "… _ -
                // end".
                infoLabel7.text = buildRangeLabel(it.startDatetimeStamp ?: "_", it.expiredDate)
                infoLabel1.text = "${it.data.value} " + getString(R.string.unit_gb)
                // Minutes are converted with toInt before display, so a value of 30.0 is shown as
                // "30" followed by the minute unit.
                infoLabel4.text = it.internalCall.value.toInt().toString() + " " + getString(R.string.minute)
                infoLabel2.text = it.externalCall.value.toInt().toString() + " " + getString(R.string.minute)
                // The free-services label is hidden when the header has none.
                if (it.freeServices == null) {
                    infoLabel6.visibility = View.GONE
                } else {
                    infoLabel6.text = it.freeServices
                }
            }
        }
    }

    override fun onDestroyView() {
        // The popup is anchored to a view of this binding, so it is dismissed and dropped here and
        // rebuilt against the next view.
        filterPopup?.dismiss()
        filterPopup = null
        super.onDestroyView()
    }

    /**
     * For example, start "01" and end "30" give the label_from string followed by " 01 - 30".
     */
    private fun buildRangeLabel(
        start: String,
        end: String,
    ): String = getString(R.string.label_from) + " $start - $end"

    private fun onPackageInfoClick(view: View) {
        navigateBack()
    }

    private fun onReloadClick(view: View) {
        // The event is logged on every tap, before the popup opens.
        loggingManager.logGroupAdminFilterPackageList()
        showFilterPopup()
    }

    private fun showFilterPopup() {
        // The popup and its adapter are built on the first tap and then reused while the view
        // lives, so the highlighted row carries over between openings.
        if (filterPopup == null) {
            val items = PackageFilterType.values().toList()
            val adapter = PackageFilterAdapter(requireContext(), items)
            filterPopup =
                PopupHelper.createPopupWindow(
                    requireContext(),
                    adapter = adapter,
                    anchor = binding.iconThree,
                    popUpWidth = resources.getDimensionPixelSize(R.dimen._140sdp),
                ).apply {
                    // An out-of-range position changes no filter, but the row is still highlighted
                    // and the popup closed.
                    setOnItemClickListener { _, _, position, _ ->
                        items.getOrNull(position)?.let {
                            viewModel.setFilterType(it)
                        }
                        adapter.setSelectedPosition(position)
                        dismiss()
                    }
                }
        }
        filterPopup?.show()
    }

    companion object {
        private fun configureTab(
            binding: FragmentPackageInfoBinding,
            fragment: PackageInfoFragment,
            tab: TabLayout.Tab?,
            position: Int,
        ) {
            // Only positions 0 and 1 get a titled custom view; any other position keeps the
            // default tab.
            when (position) {
                0 -> {
                    PackageCustomTabBinding.inflate(LayoutInflater.from(binding.tabLayout.context), binding.tabLayout, false).apply {
                        titleText.text = fragment.getString(R.string.topup)
                        tab?.setCustomView(root)
                    }
                }

                1 -> {
                    PackageCustomTabBinding.inflate(LayoutInflater.from(binding.tabLayout.context), binding.tabLayout, false).apply {
                        titleText.text = fragment.getString(R.string.label_other_package)
                        tab?.setCustomView(root)
                    }
                }

                else -> {
                }
            }
        }
    }
}
