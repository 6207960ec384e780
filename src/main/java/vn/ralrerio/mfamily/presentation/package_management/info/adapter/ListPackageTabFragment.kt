/*
 * Shows one tab of a package list and drives registration of a tapped package through a view model
 * shared with the parent screen. The tab index from the arguments picks the list to collect and
 * the tap behaviour: tab 0 opens the register dialog at once, while tab 1 first shows a
 * confirmation whose bolded text names the header item and the package. The dialog's callback
 * sends the registration request. Results arrive on the view model's result flow and become
 * success, pending or failure dialogs. A pending result confirms the last tapped package.
 */
package vn.ralrerio.mfamily.presentation.package_management.info.adapter

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.databinding.FragmentListPackageTabBinding
import dialogs.RegisterPackageDialog
import dialogs.RegisterSuccessDialog
import javax.inject.Inject
import common.PackageAdapter
import app.family.RegistrationResult
import settings.SettingManager
import vn.ralrerio.mfamily.R
import app.model.PackageModel
import vn.ralrerio.mfamily.presentation.package_management.info.PackageInfoFragment
import vn.ralrerio.mfamily.presentation.package_management.info.PackageInfoViewModel
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.utils.collectLatestOnLifeCycle
import vn.ralrerio.mfamily.utils.collectOnLifeCycle

class ListPackageTabFragment : BaseFragment() {

	@Inject
	lateinit var settingManager: SettingManager

	private lateinit var binding: FragmentListPackageTabBinding

	/**
	 * Scoped to the parent fragment when there is one, so every tab and the parent share one view
	 * model; a fragment with no parent gets its own.
	 */
	private val viewModel: PackageInfoViewModel by viewModels({ parentFragment ?: this })

	/**
	 * Recorded on each tap and read later when a pending result is confirmed, so the confirmation
	 * always targets the last tapped package.
	 */
	private var selectedPackage: PackageModel? = null

	private val packageAdapter = PackageAdapter {
		confirmPackage(it)
	}

	/**
	 * Read lazily from the arguments set by newInstance; a missing value gives -1, and then no
	 * list is collected and taps only record the selection.
	 */
	private val tabIndex by lazy {
		this.arguments?.getInt("KEY_TAB_INDEX", -1) ?: -1
	}

	private fun confirmPackage(packageModel: PackageModel) {
		selectedPackage = packageModel
		when(tabIndex) {
			0 -> navigateToRegisterPackage(packageModel)
			1 -> showPackageConfirm(packageModel)
		}
	}

	/**
	 * The safe cast means nothing happens if the parent is not a PackageInfoFragment.
	 */
	private fun navigateHome() = (parentFragment as? PackageInfoFragment)?.onBackPressed()

	private fun navigateToRegisterPackage(model: PackageModel) {
		// The package registered is the one the dialog passes back to this callback, which shadows
		// the outer parameter.
		RegisterPackageDialog.show(this.parentFragmentManager, model, settingManager.getUserPhoneNumber().orEmpty()) { model ->
			performRegisterPackage(model)
		}
	}

	private fun performRegisterPackage(model: PackageModel) {
		// The same index picks the request: tab 0 registers an additional package and tab 1 a
		// regular one.
		when(tabIndex) {
			0 -> viewModel.performRegisterAdditionalPackage(model)
			1 -> viewModel.performRegisterPackage(model)
		}
	}

	private fun showPackageConfirm(packageModel: PackageModel) {
		val title = getString(R.string.label_confirm)

		val description = SpannableStringBuilder()

		description.append(getString(R.string.label_package_register_description_first))
		description.append(" ")

		var span = StyleSpan(Typeface.BOLD)

		// The text reads as first label, header name, second label, package name and "?", with
		// both names in bold.
		description.append(viewModel.headerStateFlow.value?.name, span, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

		description.append(" ")
		description.append(getString(R.string.label_package_register_description_second))
		description.append(" ")

		// A fresh span is needed because attaching the same span object again would move it and
		// strip the bold from the header name.
		span = StyleSpan(Typeface.BOLD)

		description.append(packageModel.name, span, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

		description.append("?")

		val positiveType = DialogRequest.PositiveButtonType.RED

		val positiveText = getString(R.string.label_agree)
		val negativeText = getString(R.string.cancel)

		val content = SpannedString(description)

		val builder = DialogRequest.Builder(
			title = title,
			description = content,
			positiveType = positiveType,
			positiveText = positiveText,
			negativeText = negativeText,
			onPositiveClicked = {
				navigateToRegisterPackage(packageModel)
			}
		)
		builder.show(this.parentFragmentManager)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentListPackageTabBinding.inflate(inflater, container, false)
		binding.recyclerView.apply {
			layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
			adapter = packageAdapter
			// Starts disabled; the header stickiness collector below turns it on or off later.
			isNestedScrollingEnabled = false
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		when(tabIndex) {
			// Collected only while the view is at least resumed, and a newer list cancels handling
			// of an older one.
			0 -> viewModel.filteredAdditionalPackages.collectLatestOnLifeCycle(viewLifecycleOwner, Lifecycle.State.RESUMED) {
				packageAdapter.submitList(it)
			}
			1 -> viewModel.filteredOtherPackages.collectLatestOnLifeCycle(viewLifecycleOwner, Lifecycle.State.RESUMED) {
				packageAdapter.submitList(it)
			}
		}

		viewModel.headerStickiness.collectOnLifeCycle(viewLifecycleOwner) {
			// Writes only on a real change, so repeated equal emissions do nothing.
			if (binding.recyclerView.isNestedScrollingEnabled != it) {
				binding.recyclerView.isNestedScrollingEnabled = it
			}
		}

		viewModel.resultFlow.collectOnLifeCycle(viewLifecycleOwner) { res ->
			when (res) {
				is RegistrationResult.RegistrationSuccess -> {
					// A blank message shows the success dialog, whose callback leaves the screen;
					// a non-blank message shows a plain notice instead.
					if (res.message.isBlank()) RegisterSuccessDialog.show(
						this.parentFragmentManager,
						settingManager.getUserPhoneNumber().orEmpty()
					) {
						navigateHome()
					}
					else DialogRequest.Builder.buildNotify(
						title = getString(R.string.success),
						description = res.message
					).show(parentFragmentManager)
				}

				is RegistrationResult.RegistrationPending -> DialogRequest.Builder.buildNotify(
					title = getString(R.string.req_confirm),
					description = res.message
				) {
					// If no package was tapped or its id is null, confirming sends nothing.
					selectedPackage?.id?.let {
						viewModel.performPackageConfirm(it)
					}
				}.show(parentFragmentManager)

				is RegistrationResult.RegistrationFailure -> DialogRequest.Builder.buildNotify(
					title = getString(R.string.error),
					description = res.message
				).show(parentFragmentManager)
			}
		}
	}

	companion object {

		/**
		 * @param tabIndex 0 for the first package tab, 1 for the second
		 * @return [ListPackageTabFragment]
		 */
		fun newInstance(tabIndex: Int): ListPackageTabFragment {
			val fragment = ListPackageTabFragment()
			val args = Bundle()
			// This key must match the one read by tabIndex, or the fragment falls back to -1.
			args.putInt("KEY_TAB_INDEX", tabIndex)
			fragment.arguments = args
			return fragment
		}
	}
}
