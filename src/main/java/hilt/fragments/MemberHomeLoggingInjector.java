/*
 * Static setter that stores the given LoggingManager in the fragment's loggingManager field, with
 * no null check; each call overwrites the previous value.
 */
package hilt.fragments;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.main.home.member.MemberHomeFragment;

public final class MemberHomeLoggingInjector {
    public static void injectLoggingManager(MemberHomeFragment memberHomeFragment, LoggingManager loggingManager) {
        memberHomeFragment.loggingManager = loggingManager;
    }
}
