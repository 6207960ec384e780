package hilt.fragments;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.main.home.member.MemberHomeBottomSheet;

public final class MemberHomeBottomSheetInjector {
    /**
     * Direct field assignment on the bottom sheet; a later call overwrites the earlier manager.
     */
    public static void injectLoggingManager(MemberHomeBottomSheet memberHomeBottomSheet, LoggingManager loggingManager) {
        memberHomeBottomSheet.loggingManager = loggingManager;
    }
}
