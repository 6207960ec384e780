package app.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The calls of one day, newest first, under the day's label.
 */
public class CallLogGroup {
    public String label;
    public List<CallRecord> calls = new ArrayList<>();

    public CallLogGroup(String label) {
        this.label = label;
    }
}
