package base

import app.telecom.TelecomMemberDialogBridge

/** Base of the activation page of the add-telecom-member pager. */
abstract class MfamilyBaseFragment : TelecomMemberDialogBridge()
