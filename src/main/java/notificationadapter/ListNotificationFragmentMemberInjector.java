package notificationadapter;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.main.notification.adapter.ListNotificationFragment;

/** Field setters the component calls for ListNotificationFragment; each writes the screen's field as given. */
public final class ListNotificationFragmentMemberInjector {
    public static void injectLoggingManager(ListNotificationFragment listNotificationFragment, LoggingManager loggingManager) {
        listNotificationFragment.loggingManager = loggingManager;
    }
}
