package appconfig;

import app.core.AppUtils;

public class StringUtils {

    // Returns the trimmed text after the first colon; on failure falls back to fallbackStr (or "").
    public static String getValueAfterColon(String str, String fallbackStr) {
        try {
            // With no colon the index is -1, so the whole string is trimmed and returned.
            return str.substring(str.indexOf(":") + 1).trim();
        } catch (Exception e) {
            return AppUtils.isNullOrEmpty(fallbackStr) ? "" : fallbackStr;
        }
    }
}
