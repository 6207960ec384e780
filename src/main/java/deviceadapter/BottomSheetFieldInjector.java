package deviceadapter;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.connection.device.adapter.BottomSheet;

/** Field setters the component calls for BottomSheet; each writes the screen's field as given. */
public final class BottomSheetFieldInjector {
    public static void injectLoggingManager(BottomSheet bottomSheet, LoggingManager loggingManager) {
        bottomSheet.loggingManager = loggingManager;
    }
}
