/*
 * Turns timestamps into display text: relative "time ago" labels in Vietnamese, fixed date
 * patterns, and media duration strings. The first four methods measure from epoch milliseconds,
 * epoch seconds, or two date-string layouts to the device clock, then walk the same ladder of
 * buckets: seconds, minutes, hours, days, weeks, months, years. getNotifyTimePostNews uses a
 * shorter ladder with localized resource strings and falls back to convertTimeToString2 for old
 * posts. Every method is stateless and creates a fresh SimpleDateFormat per call, which parses and
 * formats in the default time zone.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.content.Context
import android.util.Log
import vcc.mobilenewsreader.mutilappnews.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object TimeUtils {

    /**
     * Treats sec as epoch milliseconds and returns the label of the first bucket that matches.
     * Each later check only sees values the earlier checks let through.
     */
    fun convertMillisecondToTime(sec: Long): String {
        val codeExist = Date(sec)
        // A timestamp ahead of the device clock gives a negative difference, which lands in the
        // first bucket.
        val mlsExist = Date().time - codeExist.time
        val second = TimeUnit.MILLISECONDS.toSeconds(mlsExist)
        val minute = TimeUnit.MILLISECONDS.toMinutes(mlsExist)
        val hour = TimeUnit.MILLISECONDS.toHours(mlsExist)
        val day = TimeUnit.MILLISECONDS.toDays(mlsExist)

        // Order matters: 1 to 6 whole days skip every branch up to the else branch. For example, 3
        // days gives "3" with the day suffix.
        return when {
            second < 60 -> "Vừa xong"
            minute < 60 -> minute.toString() + " phút trước"
            hour < 24 -> hour.toString() + " giờ trước"
            // Seven days or more use 360-day and 30-day units with integer division. 400 days
            // gives 1 year, 360 days gives 12 months, 45 days gives 1 month, and 20 days gives 2
            // weeks. Anything from 7 to 30 days is counted in weeks.
            day >= 7 -> day.let {
                if (day > 360) {
                    (day / 360).toString() + " năm trước"
                } else {
                    if (day > 30) (day /
                            30).toString() + " tháng trước"
                    else (day / 7).toString() + " tuần trước"
                }
            }

            else -> day.toString() + " ngày trước"
        }
    }

    /**
     * Uses the same ladder as convertMillisecondToTime, but sec is epoch seconds. It is multiplied
     * by 1000 so it can be compared with the clock in milliseconds.
     */
    fun convertSecondToTime(sec: Long): String {
        val codeExist = Date(sec * 1000)
        val mlsExist = Date().time - codeExist.time
        val second = TimeUnit.MILLISECONDS.toSeconds(mlsExist)
        val minute = TimeUnit.MILLISECONDS.toMinutes(mlsExist)
        val hour = TimeUnit.MILLISECONDS.toHours(mlsExist)
        val day = TimeUnit.MILLISECONDS.toDays(mlsExist)

        return when {
            second < 60 -> "Vừa xong"
            minute < 60 -> minute.toString() + " phút trước"
            hour < 24 -> hour.toString() + " giờ trước"
            day >= 7 -> day.let {
                if (day > 360) {
                    (day / 360).toString() + " năm trước"
                } else {
                    if (day > 30) (day /
                            30).toString() + " tháng trước"
                    else (day / 7).toString() + " tuần trước"
                }
            }

            else -> day.toString() + " ngày trước"
        }
    }

    /**
     * Parses local text of the form yyyy-MM-dd'T'HH:mm:ss and applies the same buckets. Null or
     * empty input returns an empty string before any parsing.
     */
    fun convertStringToTime(dataDate: String?): String {
        if (dataDate.isNullOrEmpty()) return ""

        val formatParse = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        var timeConvert: String? = null
        try {
            // DateFormat.parse matches from the start of the text and may leave trailing
            // characters unread. Text that does not begin with the pattern throws ParseException.
            val date: Date? = formatParse.parse(dataDate)
            val nowDate = Date().time

            // If parse yields null, the difference is measured from the epoch, which lands in the
            // years bucket.
            val diff = nowDate - (date?.time ?: 0L)

            timeConvert = when {
                TimeUnit.MILLISECONDS.toSeconds(diff) < 60 -> {
                    "Vừa xong"
                }
                TimeUnit.MILLISECONDS.toMinutes(diff) < 60 -> {
                    TimeUnit.MILLISECONDS.toMinutes(diff)
                        .toString() + " phút trước"
                }
                TimeUnit.MILLISECONDS.toHours(diff) < 24 -> {
                    TimeUnit.MILLISECONDS.toHours(diff)
                        .toString() + " giờ trước"
                }
                // Every toDays(diff) call below recomputes the same day count, so the 360/30/7
                // thresholds behave exactly as in convertMillisecondToTime.
                TimeUnit.MILLISECONDS.toDays(diff) >= 7 -> {
                    TimeUnit.MILLISECONDS.toDays(diff).let {
                        if (TimeUnit.MILLISECONDS.toDays(diff) > 360) {
                            (TimeUnit.MILLISECONDS.toDays(diff) / 360).toString() + " năm trước"
                        } else {
                            if (TimeUnit.MILLISECONDS.toDays(diff) > 30) (TimeUnit.MILLISECONDS.toDays(
                                diff
                            ) / 30).toString() + " tháng trước"
                            else (TimeUnit.MILLISECONDS.toDays(diff) / 7).toString() + " tuần trước"
                        }
                    }
                }
                else -> {
                    TimeUnit.MILLISECONDS.toDays(diff)
                        .toString() + " ngày trước"
                }
            }
        } catch (e: ParseException) {
            // A parse failure is logged and leaves timeConvert null; the return below maps that to
            // an empty string.
            e.printStackTrace()
            Log.e("ConvTimeE", e.message.toString())
        }
        return if (timeConvert.isNullOrEmpty()) "" else timeConvert
    }

    /**
     * Same buckets as convertStringToTime, but for space-separated yyyy-MM-dd HH:mm:ss text. Empty
     * input returns an empty string.
     */
    fun convertStringToTimeStack(dataDate: String?): String? {
        if (dataDate.isNullOrEmpty()) return ""

        val formatParse = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        var timeConvert: String? = null
        try {
            val date: Date? = formatParse.parse(dataDate)
            val nowDate = Date().time

            val diff = nowDate - (date?.time ?: 0L)

            timeConvert = when {
                TimeUnit.MILLISECONDS.toSeconds(diff) < 60 -> {
                    "Vừa xong"
                }
                TimeUnit.MILLISECONDS.toMinutes(diff) < 60 -> {
                    TimeUnit.MILLISECONDS.toMinutes(diff).toString() + " phút trước"
                }
                TimeUnit.MILLISECONDS.toHours(diff) < 24 -> {
                    TimeUnit.MILLISECONDS.toHours(diff).toString() + " giờ trước"
                }
                TimeUnit.MILLISECONDS.toDays(diff) >= 7 -> {
                    TimeUnit.MILLISECONDS.toDays(diff).let {
                        if (TimeUnit.MILLISECONDS.toDays(diff) > 360) {
                            (TimeUnit.MILLISECONDS.toDays(diff) / 360).toString() + " năm trước"
                        } else {
                            if (TimeUnit.MILLISECONDS.toDays(diff) > 30) (TimeUnit.MILLISECONDS.toDays(
                                diff
                            ) / 30).toString() + " tháng trước"
                            else (TimeUnit.MILLISECONDS.toDays(diff) / 7).toString() + " tuần trước"
                        }
                    }
                }
                else -> {
                    TimeUnit.MILLISECONDS.toDays(diff).toString() + " ngày trước"
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            Log.e("ConvTimeE", e.message.toString())
        }
        // Unlike convertStringToTime, a parse failure reaches the caller as null rather than an
        // empty string.
        return timeConvert
    }

    fun convertTime(milliSeconds: Long, dateFormat: String?): String {
        // Create a DateFormatter object for displaying date in specified formato.
        val formatter = SimpleDateFormat(dateFormat)

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar: Calendar = Calendar.getInstance()
        // The calendar carries the instant, and formatter renders it with the caller's pattern in
        // the default zone.
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * Reformats yyyy-MM-dd HH:mm:ss text into a 12-hour time followed by the date.
     */
    fun convertTimeLive(updateTime: String?): String {
        var date: Date? = null
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            date = sdf.parse(updateTime)
            // A time of 14:05:00 renders as 02:05 plus the default locale's afternoon marker,
            // followed by dd/MM/yyyy.
            val format = SimpleDateFormat("hh:mm a dd/MM/yyyy")
            date?.let {
                return format.format(it)
            }
        } catch (e: Exception) {
            // Any exception caught here, such as a ParseException, falls through to the
            // empty-string return.
            e.printStackTrace()
        }
        return ""
    }

    fun convertTimeToString2(time: Long?): String {
        // The Long is boxed and formatted as epoch milliseconds, since DateFormat.format accepts a
        // Number.
        return SimpleDateFormat("dd/MM/yyyy").format(time)
    }

    /**
     * Formats a clock-style duration for display. Null or empty input gives 00:00.
     */
    fun converterTimeDuration(input: String?): String? {
        if (input.isNullOrEmpty()) {
            return "00:00"
        }
        return try {
            val sdf1 = SimpleDateFormat("HH:mm:ss.SS")
            val sdf2 = SimpleDateFormat("HH:mm:ss")
            val sdf3 = SimpleDateFormat("mm:ss")
            // Input must begin with hours, minutes, seconds and a fraction, e.g. 01:02:03.45.
            // Parsing and formatting share the default zone, so the fields come back unchanged.
            val date = sdf1.parse(input)
            // If parse returned null, the let block is skipped and the try expression itself
            // evaluates to null.
            date?.let {
                // The hour field picks the layout: 01:02:03.45 becomes 01:02:03, while 00:04:05.00
                // becomes 04:05.
                return if (it.hours > 0) sdf2.format(date) else sdf3.format(date)
            }
        } catch (e: Exception) {
            // A malformed duration is logged and replaced by 00:00.
            e.printStackTrace()
            "00:00"
        }
    }

    /**
     * Builds a localized relative label from a millisecond post time. Labels come from context
     * resources rather than the hard-coded Vietnamese text of the other methods.
     */
    fun getNotifyTimePostNews(timeInput: Long?, context: Context?): String {
        try {
            if (context != null && ( timeInput?: 0) > 0) {
                val timeNow: Long = System.currentTimeMillis()
                // The difference is truncated to whole minutes, so 90 minutes gives timeDiff 90.
                val timeDiff = (((timeNow - (timeInput ?:0)) / 1000) / 60).toInt()
                return when {
                    timeDiff < 1 -> context.getString(R.string.text_recently)
                    timeDiff < 60 -> "$timeDiff ${context.getString(R.string.text_minute_ago)}"
                    // Hours are whole minutes divided by 60: 90 gives 1 hour, and 3000 gives 50
                    // hours, which fails this check.
                    timeDiff / 60 < 24 -> "${timeDiff / 60} ${context.getString(R.string.text_hour_ago)}"
                    // Days are minutes / 60 / 24: 3000 minutes gives 2 days. Anything up to 29
                    // days stays relative.
                    timeDiff / 60 / 24 < 30 -> "${timeDiff / 60 / 24} ${
                        context.getString(
                            R.string.text_day_ago
                        )
                    }"
                    else -> {
                        // From 30 days on, the relative label is replaced by the absolute
                        // dd/MM/yyyy date.
                        convertTimeToString2(timeInput ?:0)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when context is null, timeInput is null, zero or negative, or an exception was
        // caught.
        return ""
    }
}
