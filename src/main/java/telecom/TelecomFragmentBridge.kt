package telecom

import app.telecom.TelecomMemberDialogBridge

/** Base of the avatar page of the add-telecom-member pager. */
abstract class TelecomFragmentBridge : TelecomMemberDialogBridge()
