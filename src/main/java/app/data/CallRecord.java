package app.data;

/**
 * One call of the device's call log (CallLog.Calls): the list rows read it, and the call detail
 * screen reads it through AppConstants.selectedCall.
 */
public class CallRecord {
    private final String number;
    private final String name;
    private final int type;
    private final long time;
    private final long durationSeconds;
    private final String details;

    public CallRecord(String number, String name, int type, long time, long durationSeconds, String details) {
        this.number = number;
        this.name = name;
        this.type = type;
        this.time = time;
        this.durationSeconds = durationSeconds;
        this.details = details == null ? "" : details;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    /** The duration as m:ss. */
    public String getDuration() {
        return String.format(java.util.Locale.US, "%d:%02d", durationSeconds / 60, durationSeconds % 60);
    }

    public String getDetails() {
        return details;
    }

    public int getCallType() {
        return type;
    }

    public String getPhoneNumber() {
        return number;
    }

    public long getCallTimeMillis() {
        return time;
    }

    public String getCallTimeText() {
        return getDuration();
    }

    /** The contact's name, else the number. */
    public String getCallTitle() {
        return name != null && !name.isEmpty() ? name : number;
    }
}
