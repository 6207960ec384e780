package prirovex

import injection2.BaseFragment
import kotlinx.coroutines.flow.MutableStateFlow
import vn.ralrerio.mfamily.presentation.connection.device.ConnectDeviceDialog

/**
 * Base of the pages of [ConnectDeviceDialog]'s pager: they move the pager and hand the chosen
 * avatar and name to the dialog. Outside that dialog the calls do nothing and the flows are null.
 */
abstract class ScreenNavigator : BaseFragment() {

    private val dialog get() = parentFragment as? ConnectDeviceDialog

    /** The pages' name for a failed task's handler (PolicyFragment overrides it). */
    open fun handleTaskException(throwable: Throwable) = super.handleError(throwable)

    override fun handleError(throwable: Throwable) = handleTaskException(throwable)

    fun navigateTo(page: Int) {
        dialog?.selectPage(page)
    }

    fun navigateToScreen(page: Int) = navigateTo(page)

    fun saveImage(url: String) {
        dialog?.setImageUrl(url)
    }

    fun saveName(name: String) {
        dialog?.setName(name)
    }

    fun avatarUrlFlow(): MutableStateFlow<String?>? = dialog?.imageUrl

    /** The new member's name (sent as the QR request's child name). */
    val childName: MutableStateFlow<String?>? get() = dialog?.name

    /** The new member's avatar (sent as the QR request's avatar URL). */
    val avatarUrl: MutableStateFlow<String?>? get() = dialog?.imageUrl
}
