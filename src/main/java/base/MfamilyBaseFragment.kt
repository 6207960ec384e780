package base

import app.telecom.TelecomMemberDialogBridge

/** Base of the activation page of the add-telecom-member pager. */
abstract class MfamilyBaseFragment : TelecomMemberDialogBridge() {
    /** The member phone the pager collected. */
    fun phoneNumberState() = getPhoneState()

    /** Ends the flow: the dialog runs its finish callback and closes. */
    fun onFinishAdding() = confirmAndDismiss()
}
