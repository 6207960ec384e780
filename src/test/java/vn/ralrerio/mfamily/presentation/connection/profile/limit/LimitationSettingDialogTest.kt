package vn.ralrerio.mfamily.presentation.connection.profile.limit

import android.app.Application
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogLimitationSettingBinding
import app.model.PackageInfo
import app.model.PackageResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The admin's limit sheet: a typed limit stays within 0 and the group's own limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LimitationSettingDialogTest {

    @Test
    fun aTypedLimitAboveTheGroupsIsClampedToIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val member = PackageInfo(
            "p", "P", "", 0.0,
            PackageResource(10.0, limit = 50.0), PackageResource(0.0, limit = 20.0), PackageResource(1.0, limit = 2.0)
        )
        val group = member.copy(
            internalCall = PackageResource(0.0, limit = 100.0),
            externalCall = PackageResource(0.0, limit = 60.0),
            data = PackageResource(0.0, limit = 5.0)
        )
        var sent: PackageInfo? = null
        LimitationSettingDialog.show(activity.supportFragmentManager, member, group) { sent = it }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("LimitationSettingDialog")!!
        val binding = DataBindingUtil.getBinding<DialogLimitationSettingBinding>(dialog.requireView())!!

        binding.limitSettingItem1.edtValue.setText("150")
        binding.limitSettingItem2.edtValue.setText("-5")
        binding.btnLogin.performClick()

        assertEquals(100.0, sent!!.internalCall.limit, 0.0)
        assertEquals(0.0, sent!!.externalCall.limit, 0.0)
        assertEquals(2.0, sent!!.data.limit, 0.0)
    }
}
