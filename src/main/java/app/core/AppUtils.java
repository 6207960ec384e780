package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small helpers shared by the screens. Only the members that the compiled callers use so far are
 * here; the others (phone numbers, package plans, formatting) are added with their callers.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, "" or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /** Hides the soft keyboard of the activity's focused view; other contexts are ignored. */
    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) return;
        View focus = ((Activity) context).getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** A value that is not a number reads as 0. */
    public static double sanitize(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) ? 0 : value;
    }

    public static Double sanitizeData(Double value) {
        return value == null ? 0.0 : sanitize(value);
    }

    public static Double sanitizeCall(Double value) {
        return value == null ? 0.0 : sanitize(value);
    }
}
