package app.telecom

import injection2.BaseDialogFragment
import vn.ralrerio.mfamily.presentation.connection.telecom.AddTelecomMemberDialog

/**
 * Every member acts only when the parent fragment is an AddTelecomMemberDialog. Otherwise the
 * getters return null and the setters do nothing.
 */
abstract class TelecomMemberDialogBridge:BaseDialogFragment() {

    fun getInputState() = (parentFragment as? AddTelecomMemberDialog)?.phoneState

    fun getSelectionState() = (parentFragment as? AddTelecomMemberDialog)?.nameState

    fun getResultState() = (parentFragment as? AddTelecomMemberDialog)?.urlState

    /**
     * runCatching turns any exception from setting the page into a failed Result instead of
     * throwing it.
     */
    fun selectItem(index: Int) = runCatching {
        (parentFragment as? AddTelecomMemberDialog)?.let {
            it.setPage(index)
        }
    }

    fun refreshDialog() {
        (parentFragment as? AddTelecomMemberDialog)?.confirmAndDismiss()
    }

    fun openUrl(url: String) = (parentFragment as? AddTelecomMemberDialog)?.let {
        it.setUrl(url)
    }

    fun setMemberName(name: String) = (parentFragment as? AddTelecomMemberDialog)?.let {
        it.setName(name)
    }

    fun forwardPhone(phone: String) = (parentFragment as? AddTelecomMemberDialog)?.let {
        it.setPhone(phone)
    }
}
