package vn.ralrerio.mfamily.presentation.authentication.permissions.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Adapter danh sách các fragment trong màn hình xin cấp quyền
 *
 *
 * @param fragment: Fragment cha
 * */
class PermissionPagerAdapter(

    fragment: Fragment,
    private val scannedCode: String

): FragmentStateAdapter(fragment) {

    /**
     * Page list in order; position 0 is the policy page, position 1 the permission
     * request page. Each call to createFragment builds a new instance.
     */
    private val fragments: List<Fragment> = listOf(

        // Fragment chính sách bảo mật, điều khoản sử dụng
        LoginPolicyFragment.newInstance(qrCode = scannedCode),

        PermissionRequestFragment.newInstance()
    )

    override fun getItemCount(): Int = this.fragments.size

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> LoginPolicyFragment.newInstance(qrCode = this.scannedCode)
        else -> PermissionRequestFragment.newInstance()
    }
}
