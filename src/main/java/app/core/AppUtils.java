package app.core;

/**
 * Interim: only the members that the SOAP envelopes (issue 4) call. The data layer's issue (3)
 * writes this class in full; its version replaces this one.
 */
public class AppUtils {

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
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
