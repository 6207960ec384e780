/*
 * Shows the group parent's profile (picture, name, phone and three usage charts) and lets the user
 * edit the picture, the name and the personal limits. All displayed state lives in memberFlow.
 * fetchProfileDetail loads the parent from HomeRepository, attaches package info and publishes the
 * result, and the collector started in onViewCreated redraws the views from it. Each edit first
 * calls the API or repository and then refetches, so the screen changes only through memberFlow.
 * The dialogs are wired to each other through function references: member detail opens the image
 * or name editor, and each editor can lead back to member detail.
 */
package vn.ralrerio.mfamily.presentation.connection.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.AnalyticsHelper
import app.hilt.profile.ParentProfileHiltFragment
import app.model.GroupModel
import app.model.PackageInfo
import app.databinding.ParentProfileBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.data.dto.UpdateProfileRequest
import vn.ralrerio.mfamily.data.repository.HomeRepository
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
import vn.ralrerio.mfamily.data.service.RatingService
import vn.ralrerio.mfamily.presentation.connection.profile.edit.EditMemberImageDialog
import vn.ralrerio.mfamily.presentation.connection.profile.limit.LimitationSettingDialog
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.setUpDecoChart
import app.network2.RemoteApi
import prinezo.EditMemberNameDialog
import memberdetail.MemberDetailDialog

@AndroidEntryPoint
class ParentProfileFragment : ParentProfileHiltFragment() {
    private lateinit var binding: ParentProfileBinding

    /**
     * Starts as null. The collector filters nulls, so nothing is drawn until the first load
     * finishes, and most actions return early while it is still null.
     */
    private val memberFlow = MutableStateFlow<GroupModel.Member?>(null)

    @Inject lateinit var apiService: RemoteApi
    @Inject lateinit var packageInfoRepository: PackageInfoRepository
    @Inject lateinit var homeRepository: HomeRepository
    @Inject lateinit var ratingService: RatingService

    // A failure while loading the package info leaves it empty on the member.
    private fun fetchProfileDetail(force: Boolean = false) = launch {
        // If there is no parent model, the flow keeps whatever value it already had.
        val member = homeRepository.getGroupParentModel() ?: return@launch
        // A member without a phone gets a null packageInfo, just as a failed load does, and both
        // cases lead to the placeholder charts.
        val packageInfo = member.phone?.let { phone ->
            runCatching {
                // force is true only in the callback of the success dialog after a limit change.
                packageInfoRepository.getMemberPackageInfo(phone, force, true)
            }.getOrNull()
        }
        // copy always overwrites packageInfo, so a failed or skipped lookup also clears any
        // package info shown before.
        memberFlow.value = member.copy(packageInfo = packageInfo)
    }

    private fun navigateToEditImage() {
        val member = memberFlow.value ?: return
        EditMemberImageDialog.show(
            parentFragmentManager,
            member.picture,
            ::navigateToMemberDetail,
            { performUpdateProfile(img = it) }
        )
    }

    /**
     * Unlike the other actions, this opens even before a member has loaded, prefilled with an
     * empty name.
     */
    private fun navigateToEditName() {
        val member = memberFlow.value
        EditMemberNameDialog.show(
            parentFragmentManager,
            true,
            member?.name ?: "",
            ::navigateToMemberDetail,
            { performUpdateProfile(name = it) }
        )
    }

    /**
     * The detail dialog receives both edit handlers, and each edit dialog receives this method
     * back, so the user can move between the three dialogs.
     */
    private fun navigateToMemberDetail() {
        val member = memberFlow.value ?: return
        MemberDetailDialog.getInstance(
            parentFragmentManager,
            member,
            ::navigateToEditImage,
            ::navigateToEditName
        )
    }

    /**
     * The tap does nothing until package info has loaded. The group package is fetched again on
     * every tap with force false.
     */
    private fun navigateToPackageUpdate() = launch {
        val member = memberFlow.value ?: return@launch
        val packageInfo = member.packageInfo ?: return@launch
        val groupPackage = packageInfoRepository.getGroupPackageInfo(false, true)
        LimitationSettingDialog.show(
            parentFragmentManager,
            packageInfo,
            groupPackage,
            ::performPackageUpdate
        )
    }

    /**
     * Receives the edited limits from LimitationSettingDialog.
     */
    private fun performPackageUpdate(packageInfo: PackageInfo) = launch {
        val member = memberFlow.value ?: return@launch
        val phone = member.phone ?: return@launch
        var bundle = Bundle()
        bundle.putString("phonenumber_subscriber", phone)
        AnalyticsHelper.getInstance().logEvent("modify_personal_limit", bundle)
        // Call limits are sent as Long and the data limit as Double; a call limit of 30 goes out
        // as 30L.
        val err = packageInfoRepository
            .modifySubscriberPersonalLimit(
                phone,
                packageInfo.internalCall.limit.toLong(),
                packageInfo.externalCall.limit.toLong(),
                packageInfo.data.limit.toDouble()
            )
        // A non-null err ends the update silently: no success event, no rating prompt and no
        // refresh.
        if (err != null) return@launch
        bundle = Bundle()
        bundle.putString("phonenumber_subscriber", phone)
        AnalyticsHelper.getInstance().logEvent("modify_personal_limit_successed", bundle)
        // The rating service is triggered only after a successful limit change.
        ratingService.onAppLaunched(requireActivity())
        DialogRequest.Builder
            .buildNotify(
                getString(R.string.success),
                getString(R.string.label_update_limit_successfully),
                { fetchProfileDetail(true) }
            )
            .show(parentFragmentManager)
    }

    /**
     * Each caller passes only one field. The other falls back to the current member value and then
     * to an empty string, so the request always carries both. For example, a name edit to "An" on
     * a member with picture p sends name "An" and image p.
     */
    private fun performUpdateProfile(name: String? = null, img: String? = null) = launch {
        val member = memberFlow.value ?: return@launch
        apiService.updateProfile(
            UpdateProfileRequest(
                name = name ?: member.name ?: "",
                image = img ?: member.picture ?: ""
            )
        )
        // The refetch runs without force so the name and picture reflect the server after the
        // update.
        fetchProfileDetail()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ParentProfileBinding.inflate(inflater, container, false)
        binding.imageView2.setOnClickListener { navigateToEditImage() }
        binding.imageView3.setOnClickListener { navigateToMemberDetail() }
        // Opens limit editing, which needs loaded package info.
        binding.linearLayout1.setOnClickListener { navigateToPackageUpdate() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchProfileDetail()
        // The collector is scoped to viewLifecycleOwner. Because a StateFlow hands its current
        // value to new collectors, a recreated view immediately shows the last loaded member while
        // the new fetch runs.
        memberFlow.filterNotNull().collectOnLifeCycle(viewLifecycleOwner) { member ->
            Picasso
                .get()
                .load(member.picture)
                .placeholder(R.drawable.img_default_profile)
                .into(binding.imageView4)
            binding.textView3.text = member.name
            binding.textView4.text = member.phone
            val packageInfo = member.packageInfo
            if (packageInfo != null) {
                // profileItem3 shows internal calls, profileItem2 external calls and profileItem1
                // data. The limit is passed twice, and call minutes are formatted with toInt, so a
                // value of 12.7 is shown as 12.
                binding.profileItem3.setUpDecoChart(
                    true,
                    packageInfo.internalCall.used,
                    packageInfo.internalCall.limit,
                    packageInfo.internalCall.limit,
                    { it.toInt().toString() },
                    getString(R.string.minute).lowercase(),
                    getString(R.string.label_internal_net)
                )
                binding.profileItem2.setUpDecoChart(
                    true,
                    packageInfo.externalCall.used,
                    packageInfo.externalCall.limit,
                    packageInfo.externalCall.limit,
                    { it.toInt().toString() },
                    getString(R.string.minute).lowercase(),
                    getString(R.string.label_external_net)
                )
                // Data values are formatted with plain toString, keeping any decimals, and use the
                // GB unit label.
                binding.profileItem1.setUpDecoChart(
                    true,
                    packageInfo.data.used,
                    packageInfo.data.limit,
                    packageInfo.data.limit,
                    { it.toString() },
                    getString(R.string.unit_gb),
                    getString(R.string.label_data)
                )
            } else {
                // With no package info, whether because there is no phone or the load failed,
                // every chart gets -1 for all three values.
                binding.profileItem3.setUpDecoChart(
                    true, -1,
                    -1, -1,
                    { it.toString() },
                    getString(R.string.minute).lowercase(),
                    getString(R.string.label_internal_net)
                )
                binding.profileItem2.setUpDecoChart(
                    true, -1,
                    -1, -1,
                    { it.toString() },
                    getString(R.string.minute).lowercase(),
                    getString(R.string.label_external_net)
                )
                binding.profileItem1.setUpDecoChart(
                    true, -1,
                    -1, -1,
                    { it.toString() },
                    getString(R.string.unit_gb),
                    getString(R.string.label_data)
                )
            }
        }
    }
}
