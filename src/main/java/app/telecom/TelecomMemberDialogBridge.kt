/*
 * Lets a child dialog read and drive the AddTelecomMemberDialog that hosts it: each method casts
 * parentFragment to that type and forwards the call. When the parent is missing or of another
 * type, the getters and setters return null and do nothing.
 */
package app.telecom

import injection2.BaseDialogFragment
import vn.ralrerio.mfamily.presentation.connection.telecom.AddTelecomMemberDialog

abstract class TelecomMemberDialogBridge:BaseDialogFragment() {

    fun getPhoneState() = (parentFragment as? AddTelecomMemberDialog)?.phoneState

    fun getNameState() = (parentFragment as? AddTelecomMemberDialog)?.nameState

    fun getUrlState() = (parentFragment as? AddTelecomMemberDialog)?.urlState

    /**
     * runCatching turns any exception thrown by the parent's setPage into a failed Result instead
     * of a crash.
     */
    fun setPage(index: Int) = runCatching {
        (parentFragment as? AddTelecomMemberDialog)?.let {
            it.setPage(index)
        }
    }

    fun confirmAndDismiss() {
        (parentFragment as? AddTelecomMemberDialog)?.confirmAndDismiss()
    }

    fun setUrl(url: String) = (parentFragment as? AddTelecomMemberDialog)?.let {
        it.setUrl(url)
    }

    fun setName(name: String) = (parentFragment as? AddTelecomMemberDialog)?.let {
        it.setName(name)
    }

    fun setPhone(phone: String) = (parentFragment as? AddTelecomMemberDialog)?.let {
        it.setPhone(phone)
    }
}
