package vn.ralrerio.mfamily.presentation.connection.telecom.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.telecom.TelecomMemberDialogBridge

class TelecomPagerAdapter(
    fragment: Fragment,
    isCreating: Boolean,
    memberId: Long?,
    registerSyntax: String?,
    parentNumber: String,
) : FragmentStateAdapter(fragment) {

    /**
     * List order fixes the positions used by setPage: 4 is the remind page and 5 the activate
     * page. Builders are listed here, and createFragment builds a new instance for a position
     * on every call.
     */
    private val fragments = listOf<() -> TelecomMemberDialogBridge>(
        { TelecomMemberDescriptionFragment.newInstance(isCreating) },
        { TelecomImagePickerFragment.newInstance() },
        { TelecomNamePickerFragment.newInstance() },
        { TelecomPhonePickerFragment.newInstance(isCreating, memberId) },
        { TelecomPackageRemindFragment.newInstance() },
        { TelecomPackageActivateFragment.newInstance(parentNumber, registerSyntax) }
    )

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]()

    companion object Factory
}
