/*
 * Converts between epoch millis and date text in two modes: the server's UTC ISO-8601 text with
 * milliseconds, and caller-given patterns in the device's default time zone. The many public
 * aliases all funnel into formatUtc/parseUtcToMillis or formatDate/parseDate, which build a new
 * SimpleDateFormat on every call. Parse failures come back as null, except from parseDate itself,
 * which throws. The Calendar helpers change the calendar in place and keep its date fields.
 */
package app.util

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import vn.ralrerio.mfamily.R

object DateFormats {

    /** Callers that reach the formats through an instance get this object. */
    val instance get() = this

    /** Server times (UTC ISO-8601 with milliseconds, see formatUtc) to epoch millis; null when unparsable. */
    fun toMillis(time: String): Long? = parseUtcToMillis(time)

    fun parseMillis(time: String): Long? = parseUtcToMillis(time)

    fun parse(time: String): Date? = parseUtcToMillis(time)?.let(::Date)

    /** A request time in the server's format. */
    fun formatTime(time: Long): String = formatUtc(time)

    fun formatRequestTime(time: Long): String = formatUtc(time)

    fun parseTime(time: String): Long? = parseUtcToMillis(time)

    /** Local-time text in [pattern]; null instead of a ParseException. */
    fun parseToMillis(time: String, pattern: String): Long? = runCatching { parseDate(time, pattern) }.getOrNull()

    fun format(time: Date, pattern: String): String = formatDate(time.time, pattern)

    fun format(time: Long, pattern: String): String = formatDate(time, pattern)

    fun formatMillis(time: Long, pattern: String): String = formatDate(time, pattern)

    /** The start (00:00:00.000) and the end (23:59:59.999) of the calendar's day. */
    fun stripUnder(calendar: Calendar) = calendar.setToMinimumTime()

    fun stripOver(calendar: Calendar) = calendar.setToMaximumTime()

    fun getDayOfWeekLabels() = getWeekdayLabelIds()

    fun Calendar.setToMinimumTime() {
        set(Calendar.HOUR_OF_DAY, getMinimum(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
        set(Calendar.SECOND, getMinimum(Calendar.SECOND))
        set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
    }

    fun Calendar.setToMaximumTime() {
        set(Calendar.HOUR_OF_DAY, getMaximum(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, getMaximum(Calendar.MINUTE))
        set(Calendar.SECOND, getMaximum(Calendar.SECOND))
        set(Calendar.MILLISECOND, getMaximum(Calendar.MILLISECOND))
    }

    /**
     * Setting the calendar's zone doesn't move its instant, so time passes through unchanged. The
     * UTC zone given to formatDateUs is what makes the text UTC, e.g. 0 becomes
     * 1970-01-01T00:00:00.000Z.
     */
    fun formatUtc(time: Long): String = formatDateUs(
        time = Calendar.getInstance().also {
            it.timeInMillis = time
            it.timeZone = TimeZone.getTimeZone("UTC")
        }.timeInMillis,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        timeZone = TimeZone.getTimeZone("UTC")
    )

    /**
     * 'Z' is matched as a literal character, not read as an offset, so the text counts as UTC only
     * because the parser's zone is set to UTC.
     */
    fun parseUtcToMillis(time: String): Long? = runCatching {
        parseDate(time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeZone.getTimeZone("UTC"))
    }.getOrNull()

    @Throws(ParseException::class)
    fun parseDate(time: String, pattern: String, timeZone: TimeZone = TimeZone.getDefault()): Long? {
        val dateFormat: DateFormat = SimpleDateFormat(pattern, Locale.US)
        dateFormat.timeZone = timeZone
        // Throws ParseException when the start of the text doesn't match; text after a match is
        // ignored.
        val date = dateFormat.parse(time)
        return date?.time
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(time: Long, pattern: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        // Unlike formatDateUs, this uses the default locale, so names and digits follow the device
        // language.
        val dateFormat: DateFormat = SimpleDateFormat(pattern)
        dateFormat.timeZone = timeZone
        return dateFormat.format(Date(time))
    }

    private fun formatDateUs(time: Long, pattern: String, timeZone: TimeZone): String {
        val dateFormat: DateFormat = SimpleDateFormat(pattern, Locale.US)
        dateFormat.timeZone = timeZone
        return dateFormat.format(Date(time))
    }

    /**
     * Index 0 is Monday and index 6 is Sunday, unlike Calendar's DAY_OF_WEEK values, where SUNDAY
     * is 1.
     */
    fun getWeekdayLabelIds() = listOf(
        R.string.label_monday,
        R.string.label_tuesday,
        R.string.label_wednesday,
        R.string.label_thursday,
        R.string.label_friday,
        R.string.label_saturday,
        R.string.label_sunday
    )
}
