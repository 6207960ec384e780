package telecom

import app.telecom.TelecomMemberDialogBridge

/** Base of the avatar page of the add-telecom-member pager. */
abstract class TelecomFragmentBridge : TelecomMemberDialogBridge() {
    /** Hands the chosen avatar to the dialog. */
    fun confirmImage(url: String) = setUrl(url)

    fun navigateTo(page: Int) = setPage(page)
}
