package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Small helpers shared by the screens: text, keyboard, links, prices, phone numbers, package plans,
 * units and device actions.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Sets the text of a view that may be missing from the layout. */
    public static void setTextSafely(android.widget.TextView view, CharSequence text) {
        if (view != null) view.setText(text);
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

    /** Opens the link in whatever app handles it. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the operator's help page (the same site as the terms). */
    public static void openHelp(Context context) {
        openUrl(context, "https://www.carrier.example/hoi-dap");
    }

    /** Opens the messaging app with the text (an operator's SMS syntax) ready to send. */
    public static void sendSms(Context context, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", body);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Puts the text on the clipboard. */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** A price in dong with dots between thousands, e.g. 15000 -> "15.000đ". */
    public static String formatPrice(double price) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        symbols.setGroupingSeparator('.');
        return new DecimalFormat("#,###", symbols).format(price) + "đ";
    }


    // ---- the older screens: phone numbers, package plans, formatting, device actions

    private static final String BADGE_PREFS = "badge";
    private static final String KEY_FAQ_DRAW_SEEN = "faq_draw_seen";

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** Digits only, with a leading "+" kept off. */
    public static String cleanPhoneNumber(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    /** The local form 0xxxxxxxxx of a number given as +84..., 84... or 0... . */
    public static String normalizePhoneNumber(String phone) {
        String digits = cleanPhoneNumber(phone);
        if (digits.startsWith("84") && digits.length() > 9) return "0" + digits.substring(2);
        if (!digits.isEmpty() && !digits.startsWith("0") && digits.length() == 9) return "0" + digits;
        return digits;
    }

    public static String toLocalPhone(String phone) {
        return normalizePhoneNumber(phone);
    }

    /** The international form 84xxxxxxxxx that the operator's service takes. */
    public static String toInternationalPhone(String phone) {
        String local = normalizePhoneNumber(phone);
        return local.startsWith("0") ? "84" + local.substring(1) : local;
    }

    public static String toInternationalFormat(String phone) {
        return toInternationalPhone(phone);
    }

    public static String normalizePhone(String phone) {
        return toInternationalPhone(phone);
    }

    /** The local form in groups of 4, 3 and 3 digits: 0912 345 678. */
    public static String formatPhoneNumber(String phone) {
        String local = normalizePhoneNumber(phone);
        if (local.length() != 10) return local;
        return local.substring(0, 4) + " " + local.substring(4, 7) + " " + local.substring(7);
    }

    public static String getPhoneNumber(String phone) {
        return normalizePhoneNumber(phone);
    }

    public static String extractPhoneNumber(String phone) {
        return normalizePhoneNumber(phone);
    }

    public static String toIsdn(String phone) {
        return toInternationalPhone(phone);
    }

    public static String formatPhone(String phone) {
        return formatPhoneNumber(phone);
    }

    public static String formatDisplayNumber(String phone) {
        return formatPhoneNumber(phone);
    }

    /** The digits to dial for a number as shown. */
    public static String toDialNumber(String shown) {
        return cleanPhoneNumber(shown);
    }

    public static String formatDialNumber(String shown) {
        return normalizePhoneNumber(shown);
    }

    /** A Vietnamese mobile number: 0 (or 84) then 9 digits starting with 3, 5, 7, 8 or 9. */
    public static boolean isValidPhoneNumber(String phone) {
        if (phone == null || !phone.trim().matches("[+0-9 .-]+")) return false;
        return normalizePhoneNumber(phone).matches("0[35789][0-9]{8}");
    }

    public static boolean isValidPhone(String phone) {
        return isValidPhoneNumber(phone);
    }

    /** A hidden caller: no number, or the call log's negative codes. */
    public static boolean isUnknownNumber(String phone) {
        return isBlank(phone) || phone.startsWith("-");
    }

    public static String removeAccents(String text) {
        if (text == null) return "";
        String plain = java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.replace('đ', 'd').replace('Đ', 'D');
    }

    public static String normalizeText(String text) {
        return removeAccents(text);
    }

    public static String normalizeSearchText(String text) {
        return normalizeSpaces(removeAccents(text));
    }

    public static String normalizeSpaces(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        if (context == null) return false;
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean hasCallLogPermission(Context context) {
        return hasPermissions(context, new String[]{android.Manifest.permission.READ_CALL_LOG});
    }

    /** Calls the number (the system asks for the permission's grant when it is missing). */
    public static void callPhoneNumber(Context context, String phone) {
        if (context == null || isBlank(phone)) return;
        String action = hasPermissions(context, new String[]{android.Manifest.permission.CALL_PHONE})
                ? android.content.Intent.ACTION_CALL : android.content.Intent.ACTION_DIAL;
        android.content.Intent intent = new android.content.Intent(action, android.net.Uri.parse("tel:" + android.net.Uri.encode(phone)));
        if (!(context instanceof Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the dialer with the number. */
    public static void dialPhone(Context context, String phone) {
        if (context == null || isBlank(phone)) return;
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + android.net.Uri.encode(phone)));
        if (!(context instanceof Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void dialNumber(Context context, String phone) {
        dialPhone(context, phone);
    }

    public static void copyPhoneNumber(Context context, String phone) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) clipboard.setPrimaryClip(android.content.ClipData.newPlainText("phone", phone));
        android.widget.Toast.makeText(context, phone, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Activity activity) {
        hideKeyboard((Context) activity);
    }

    public static void setTextSize(android.widget.TextView view, float size) {
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static String readAssetFile(Context context, String name) {
        try (java.io.InputStream in = context.getAssets().open(name)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** The FAQ's "draw" entry carries a badge until it is opened once. */
    public static boolean isBadgeDismissed(Context context) {
        return context.getSharedPreferences(BADGE_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_FAQ_DRAW_SEEN, false);
    }

    public static boolean isBadgeHidden(Context context) {
        return isBadgeDismissed(context);
    }

    public static void handleFaqDrawClick(Activity activity) {
        activity.getSharedPreferences(BADGE_PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_FAQ_DRAW_SEEN, true).apply();
    }

    /** A new password of 8 letters and digits (the legacy reset sets it on the operator's side). */
    public static String generatePassword() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        java.security.SecureRandom random = new java.security.SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    // ---- package plans

    public static vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans findPackagePlan(
            String id, java.util.List<vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans> plans) {
        return findPackagePlan(id, plans, Boolean.FALSE);
    }

    /** The plan with that id; ignoreCase compares the ids without case. */
    public static vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans findPackagePlan(
            String id, java.util.List<vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans> plans, Boolean ignoreCase) {
        if (id == null || plans == null) return null;
        for (vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans plan : plans) {
            String planId = plan.getId();
            if (planId != null && (Boolean.TRUE.equals(ignoreCase) ? planId.equalsIgnoreCase(id) : planId.equals(id))) return plan;
        }
        return null;
    }

    /** The admin's plan is the company's plan; a member's is the plan whose member package it is. */
    public static vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans findAdminPackagePlan(
            String id, java.util.List<vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans> plans, boolean isAdmin) {
        if (isAdmin || id == null || plans == null) return findPackagePlan(id, plans);
        for (vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans plan : plans) {
            if (id.equals(plan.getMemberPackage())) return plan;
        }
        return findPackagePlan(id, plans);
    }

    /** The plans that are not group plans: the top-ups. */
    public static java.util.List<vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans> getTopupPlans(
            java.util.List<vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans> plans) {
        java.util.List<vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans> topups = new java.util.ArrayList<>();
        if (plans == null) return topups;
        for (vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans plan : plans) {
            if (!"group".equals(plan.getType())) topups.add(plan);
        }
        return topups;
    }

    /** The top-ups that the current plan lists in its groupTopupPackages (comma separated). */
    public static java.util.List<String> getUsableTopupIds(String currentId,
            java.util.List<vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans> plans) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans current = findPackagePlan(currentId, plans);
        if (current == null || isBlank(current.getGroupTopupPackages())) return ids;
        for (String id : current.getGroupTopupPackages().split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    /** The group plans that can be registered: all but the current one. */
    public static java.util.List<String> getAllowedPlanIds(String currentId,
            java.util.List<vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans> plans) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        if (plans == null) return ids;
        for (vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans plan : plans) {
            if ("group".equals(plan.getType()) && plan.getId() != null && !plan.getId().equalsIgnoreCase(currentId)) ids.add(plan.getId());
        }
        return ids;
    }

    public static boolean containsId(String id, java.util.List<String> ids) {
        return id != null && ids != null && ids.contains(id);
    }

    // ---- numbers and units (voice in seconds, data in bytes, as the operator sends them)

    private static String number(double value) {
        java.text.DecimalFormat format = new java.text.DecimalFormat("#,##0.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));
        return format.format(value);
    }

    public static double roundValue(double value) {
        return Math.round(sanitize(value) * 100) / 100.0;
    }

    /** A limit below 0 (-1, no limit of its own) reads as 0. */
    public static double normalizeLimit(double value) {
        return value < 0 ? 0 : value;
    }

    private static final double BYTES_PER_GB = 1e9;

    /** Bytes in GB, to two decimals. */
    public static double convertDataValue(double bytes) {
        return roundValue(bytes / BYTES_PER_GB);
    }

    /** A limit as the operator's service takes it: a whole number (-1 for none). */
    public static long formatLong(long value) {
        return value;
    }

    /** A data limit entered in GB, in bytes; below 0 stays -1. */
    public static long formatDouble(double gigabytes) {
        return gigabytes < 0 ? -1 : Math.round(gigabytes * BYTES_PER_GB);
    }

    public static String formatNumber(String value) {
        try {
            return number(Double.parseDouble(value.replace(",", "")));
        } catch (RuntimeException e) {
            return value;
        }
    }

    /** Seconds as whole minutes. */
    public static String formatDuration(Context context, double seconds) {
        return number(Math.round(sanitize(seconds) / 60.0)) + " " + context.getString(vn.ralrerio.mfamily.R.string.unit_minutes);
    }

    public static String formatCallMinutes(Context context, double seconds) {
        return formatDuration(context, seconds);
    }

    public static String formatSeconds(Context context, double seconds) {
        return formatDuration(context, seconds);
    }

    public static String formatSecondsLabel(Context context, double seconds) {
        return formatDuration(context, seconds);
    }

    /** Bytes as GB. */
    public static String formatData(double bytes) {
        return number(convertDataValue(bytes)) + " GB";
    }

    public static String formatDataSize(Context context, double bytes) {
        return formatData(bytes);
    }

    /** A value already in GB. */
    public static String formatDataValue(Context context, double gigabytes) {
        return number(gigabytes) + " GB";
    }

    public static String formatUnitLabel(Context context, double gigabytes) {
        return formatDataValue(context, gigabytes);
    }

    public static String formatPlainValue(Context context, double value) {
        return number(value);
    }

    /** A plan's quota as given; 0 or less is no quota. */
    public static String formatQuota(Double value) {
        return value == null || value <= 0 ? "0" : number(value);
    }

    public static String formatAllowance(Double value) {
        return formatQuota(value);
    }

    /** A top-up lasts until the package's end time. */
    public static String formatUseTime(String endTime) {
        return formatDate(endTime);
    }

    /** The operator's time (2024-05-01T00:00:00+07:00) as dd-MM-yyyy; other text as it is. */
    public static String formatDate(String time) {
        if (isBlank(time)) return "";
        try {
            return java.time.OffsetDateTime.parse(time).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (RuntimeException e) {
            return time.length() >= 10 && time.charAt(4) == '-' ? time.substring(8, 10) + "-" + time.substring(5, 7) + "-" + time.substring(0, 4) : time;
        }
    }

    /** Whether the app may draw over other apps (the call-info overlay). */
    public static boolean hasOverlayPermission(Context context) {
        return android.provider.Settings.canDrawOverlays(context);
    }
}
