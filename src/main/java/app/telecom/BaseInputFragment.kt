package app.telecom

/** Base of the phone page of the add-telecom-member pager. */
abstract class BaseInputFragment : TelecomMemberDialogBridge()
