/*
 * Shows the packages available to the phone number from the navigation arguments and lets the user
 * sort or filter them and register one. Tapping a package opens the register dialog, whose
 * callback is the view model's performRegisterPackage. Packages emitted by registerEvents open the
 * OTP dialog. Its result either logs an analytics event and shows a success dialog that leads to
 * login, or shows an error notice. Filter picks go to setFilterType. Each filteredPackages
 * emission is sent to the adapter. The filter popup is built once and then reused until the view
 * is destroyed.
 */
package vn.ralrerio.mfamily.presentation.package_management.list

import app.core.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListPopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import common.MfamilyBaseFragment
import common.PackageAdapter
import common.PackageFilterAdapter
import app.databinding.FragmentListPackagesBinding
import dialogs.RegisterSuccessDialog
import dialogs.RegisterPackageDialog as PackageRegisterDialog
import app.model.PackageModel
import app.util.PopupHelper
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.presentation.package_management.register.RegisterOtpDialog
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.utils.collectOnLifeCycle

class ListPackagesFragment : MfamilyBaseFragment<ListPackageViewModel>() {

    private lateinit var binding: FragmentListPackagesBinding
    override val viewModel: ListPackageViewModel by viewModels()
    /**
     * Built with the fragment rather than the view, so it outlives view recreation. Each item
     * click routes to navigateToRegisterPackage.
     */
    private val packageAdapter = PackageAdapter(::navigateToRegisterPackage)
    private val navArgs: ListPackagesFragmentArgs by navArgs()
    /**
     * Built lazily on the first filter tap. It is cleared in onDestroyView because it is anchored
     * to a view from the current binding.
     */
    private var filterPopup: ListPopupWindow? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentListPackagesBinding.inflate(inflater, container, false)
        binding.imageFirst.setOnClickListener(this::onBackClick)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = packageAdapter
        }
        binding.imageSecond.setOnClickListener(this::onFilterClick)
        // Set only after setup is finished. Reading the lateinit field before onCreateView runs
        // throws.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new list also scrolls back to the top, so after a filter change the first item of
        // the new order is visible.
        viewModel.filteredPackages.collectOnLifeCycle(viewLifecycleOwner) {
            packageAdapter.submitList(it)
            binding.recyclerView.scrollToPosition(0)
        }
        // Collected with viewLifecycleOwner, so a dialog is not shown after the view is gone.
        viewModel.registerEvents.collectOnLifeCycle(viewLifecycleOwner) {
            navigateToRegisterOtp(it)
        }
    }

    override fun onDestroyView() {
        // Dismissed here before the binding's anchor view is torn down. Setting it to null makes
        // the next showFilterPopup build a popup on the new view.
        filterPopup?.dismiss()
        filterPopup = null
        super.onDestroyView()
    }

    private fun navigateToRegisterOtp(packageModel: PackageModel) {
        RegisterOtpDialog.show(
            parentFragmentManager,
            packageModel,
            navArgs.signupPhone,
        ) { message ->
            if (message == null) {
                // A null message is the success case. Any non-null message is shown as the error
                // text in the else branch.
                AnalyticsHelper.getInstance().logEvent(
                    "register_package_successed",
                    bundleOf(
                        "phonenumber" to navArgs.signupPhone,
                        "package_id" to packageModel.id
                    )
                )
                RegisterSuccessDialog.show(
                    parentFragmentManager,
                    navArgs.signupPhone
                ) {
                    navigateToLogin()
                }
            } else {
                DialogRequest.Builder.buildNotify(
                    getString(R.string.error),
                    message
                ).show(parentFragmentManager)
            }
        }
    }

    override fun navigateToLogin() = navigate(ListPackagesFragmentDirections.actionPopToLogin())

    private fun navigateToRegisterPackage(packageModel: PackageModel) {
        // Passing viewModel::performRegisterPackage lets the dialog hand the confirmed package
        // straight to the view model.
        PackageRegisterDialog.show(
            parentFragmentManager,
            packageModel,
            navArgs.signupPhone,
            viewModel::performRegisterPackage
        )
    }

    private fun onBackClick(view: View) {
        navigateBack()
    }

    private fun onFilterClick(view: View) {
        showFilterPopup()
    }

    private fun showFilterPopup() {
        if (filterPopup == null) {
            // The listener captures this list, so a row position maps to enum declaration order;
            // for example, position 1 is PRICE_DOWN.
            val filterTypes = PackageFilterType.values().toList()
            val adapter = PackageFilterAdapter(requireContext(), filterTypes)
            filterPopup = PopupHelper.createPopupWindow(
                requireContext(),
                adapter,
                binding.imageSecond,
                resources.getDimensionPixelSize(R.dimen._140sdp)
            ).apply {
                setOnItemClickListener { _, _, position, _ ->
                    onFilterItemSelected(filterTypes, adapter, this, position)
                }
            }
        }
        filterPopup?.show()
    }

    private fun onFilterItemSelected(
        filters: List<PackageFilterType>,
        adapter: PackageFilterAdapter,
        popup: ListPopupWindow,
        position: Int
    ) {
        // getOrNull ignores a position outside the list. The adapter highlight and the dismissal
        // still happen either way.
        filters.getOrNull(position)?.let { viewModel.setFilterType(it) }
        adapter.setSelectedPosition(position)
        popup.dismiss()
    }
}
