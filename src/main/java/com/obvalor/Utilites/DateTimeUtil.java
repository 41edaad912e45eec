package com.obvalor.Utilites;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time formats of the server and of the app, and conversions between them. The server
 * sends dates as yyyy-MM-dd, date-times as yyyy-MM-dd HH:mm:ss and times in 24-hour form; the app
 * shows dates as dd-MM-yyyy and times in 12-hour form, e.g. "2021-03-30 14:05:00" is shown as
 * "30-03-2021 02:05 PM".
 */
public class DateTimeUtil {

    public static final DateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final DateFormat serverDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public static final DateFormat appDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    public static final DateFormat timeFormat12 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    public static final DateFormat timeFormat24 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    // Reservation days as listed in the booking date picker, e.g. "30 Mar 2021".
    public static final DateFormat dateFormat30 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    private static final DateFormat timeFormat24Sec = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    private static final DateFormat appDateTimeFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);

    /**
     * Today in the server date format, e.g. "2021-03-30".
     */
    public static String getCurrentDate() {
        return serverDateFormat.format(new Date());
    }

    /**
     * Re-formats a date from one format to another. An empty value gives "", and a value that
     * does not parse is returned unchanged. Only the leading part has to match fromFormat.
     */
    public static String convertDate(String date, DateFormat fromFormat, DateFormat toFormat) {
        if (!Utils.isNotEmpty(date)) return "";
        try {
            return toFormat.format(fromFormat.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String getAppDateFromDate(String date) {
        return convertDate(date, serverDateFormat, appDateFormat);
    }

    public static String getAppDateFromDateTime(String dateTime) {
        return convertDate(dateTime, serverDateTimeFormat, appDateFormat);
    }

    public static String getAppDateTime(String dateTime) {
        return convertDate(dateTime, serverDateTimeFormat, appDateTimeFormat);
    }

    public static String getAppTimeFromDateTime(String dateTime) {
        return convertDate(dateTime, serverDateTimeFormat, timeFormat12);
    }

    /**
     * A 24-hour time, with or without seconds, in the app's 12-hour form: "14:05:00" gives
     * "02:05 PM". A value that is not a time, such as a label, is returned unchanged.
     */
    public static String getAppTimeFromTime(String time) {
        return convertTime(time, timeFormat12);
    }

    /**
     * A time in 24-hour form with seconds, as the server date-time format expects after the date:
     * "14:05" and "02:05 PM" both give "14:05:00".
     */
    public static String getTimeIn24Sec(String time) {
        return convertTime(time, timeFormat24Sec);
    }

    private static String convertTime(String time, DateFormat toFormat) {
        if (!Utils.isNotEmpty(time)) return "";
        try {
            Date parsed;
            try {
                parsed = timeFormat12.parse(time);
            } catch (ParseException e) {
                parsed = timeFormat24.parse(time);
            }
            return toFormat.format(parsed);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * The server's time slots in the app's time form, in the same order.
     */
    public static List<String> getConvertedTimeSlotList(List<String> timeSlots) {
        List<String> convertedList = new ArrayList<>();
        for (String timeSlot : timeSlots) {
            convertedList.add(getAppTimeFromTime(timeSlot));
        }
        return convertedList;
    }

    /**
     * A server date-time shown with weekday, day, month and time in the device's locale, e.g.
     * "Tue, Mar 30, 2:05 PM". Gives "" when the value does not parse.
     */
    public static String getFormattedDate(Context context, String dateTime) {
        try {
            Date date = serverDateTimeFormat.parse(dateTime);
            return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_WEEKDAY
                    | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH
                    | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_TIME);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * The number of days from joinDate (a server date, or a date-time whose date part is used) to
     * today, written with the locale's digits. Gives "" when the date is missing or does not parse.
     */
    public static String getCountOfDays(Context context, String joinDate) {
        if (!Utils.isNotEmpty(joinDate)) return "";
        try {
            long joined = serverDateFormat.parse(joinDate).getTime();
            long today = serverDateFormat.parse(getCurrentDate()).getTime();
            // Rounded, so a day shortened or lengthened by a clock change still counts as one.
            long days = Math.round((today - joined) / (double) DateUtils.DAY_IN_MILLIS);
            return String.format(context.getResources().getConfiguration().locale, "%d", days);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Open when the open flag is 1, or when the next opening date and time have already been
     * reached. A missing or unparseable next opening counts as closed.
     */
    public static boolean isRestaurantOpen(String isOpen, String nextOpeningDate, String nextOpeningTime) {
        if (Utils.getInt(isOpen) == 1) return true;
        try {
            Date nextOpening = serverDateTimeFormat.parse(nextOpeningDate + " " + nextOpeningTime);
            return !nextOpening.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
