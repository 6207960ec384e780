/*
 * Bottom sheet that shows one member's picture, name and phone, and offers two edit actions. The
 * member and the callbacks come through the constructor. getInstance builds the sheet and shows it
 * with the class's simple name as its tag. Each edit tap dismisses the sheet before running its
 * callback.
 */
package memberdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.ProfileDetailDialogBinding
import app.model.GroupModel
import com.squareup.picasso.Picasso
import injection2.BaseBottomSheetDialog
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.MemberType

/**
 * The parent's own detail sheet (dialog_parent_profile_detail): avatar, name and phone, with the
 * edit-avatar and edit-name actions.
 */
class MemberDetailDialog(
    private val member: GroupModel.Member = GroupModel.Member(0, null, null, MemberType.DEVICE, null, null, "", null, null, null, null, null),
    private val onEditImage: () -> Unit = {},
    private val onEditName: () -> Unit = {}
) : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProfileDetailDialogBinding.inflate(inflater, container, false).also { binding ->
            Picasso.get().load(member.picture).placeholder(R.drawable.img_default_profile).into(binding.fourthImage)
            binding.firstText.text = member.name
            binding.secondText.text = member.phone
            binding.firstImage.setOnClickListener { dismiss() }
            // The sheet is dismissed first, so the edit callback runs with the sheet already
            // leaving the screen.
            binding.secondImage.setOnClickListener { dismiss(); onEditImage() }
            binding.firstLayout.setOnClickListener { dismiss(); onEditName() }
        }.root

    companion object {
        fun getInstance(
            fragmentManager: FragmentManager,
            member: GroupModel.Member,
            onEditImage: () -> Unit,
            onEditName: () -> Unit
        ) {
            // The tag is the class's simple name, so findFragmentByTag with that name finds the
            // sheet while it is shown.
            MemberDetailDialog(member, onEditImage, onEditName)
                .show(fragmentManager, MemberDetailDialog::class.simpleName)
        }
    }
}
