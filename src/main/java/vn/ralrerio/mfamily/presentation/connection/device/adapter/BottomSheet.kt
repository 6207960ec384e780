package vn.ralrerio.mfamily.presentation.connection.device.adapter

import injection2.BaseBottomSheetDialog
import javax.inject.Inject
import vn.ralrerio.mfamily.common.LoggingManager

/**
 * The connect-device bottom sheet that the component injects (ScreenInjector.inject(BottomSheet),
 * deviceadapter.BottomSheetFieldInjector). Nothing in the app opens it; it holds only the field the
 * component fills.
 */
open class BottomSheet : BaseBottomSheetDialog() {
    @Inject
    lateinit var loggingManager: LoggingManager
}
