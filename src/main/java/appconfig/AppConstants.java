/*
 * Holds permission-name arrays for phone-state, call-log, calling and contacts requests. It also
 * holds app-wide mutable statics: the selected call, the dialed number, an accent colour, and date
 * and time patterns.
 */
package appconfig;

import app.data.CallRecord;

public class AppConstants {
    /**
     * The array references are final, but any caller can still overwrite their elements.
     */
    public static final String[] READ_PHONE_STATE_PERMISSIONS = new String[]{"android.permission.READ_PHONE_STATE"};
    public static final String[] READ_CALL_LOG_PERMISSIONS = new String[]{"android.permission.READ_CALL_LOG"};
    public static final String[] CALL_PERMISSIONS = new String[]{"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
    public static final String[] CONTACTS_PERMISSIONS = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
    /**
     * Shared across the whole process and null until some code assigns a call.
     */
    public static CallRecord selectedCall = null;
    public static String dialedNumber = "";
    public static String accentColorHex = "#00aeef";

    public static class DateTimeFormats {
        public static String dateFormat = "dd-MM-yyyy";
        public static String timeFormat = "hh:mm aa";
    }
}
