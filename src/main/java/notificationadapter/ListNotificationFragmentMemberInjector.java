package notificationadapter;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.main.notification.adapter.ListNotificationFragment;

/**
 * Field setter the component calls for ListNotificationFragment (assigns the field directly).
 */
public final class ListNotificationFragmentMemberInjector {
    public static void injectLoggingManager(ListNotificationFragment instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }
}
