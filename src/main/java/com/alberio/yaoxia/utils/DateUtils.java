/*
 * Converts between the server's date text, epoch milliseconds and Date, and builds display labels
 * and count-downs. Every parse goes through one private helper that normalises the text and
 * returns null on failure. Every format goes through one that gives "" for null. The public
 * methods can therefore chain them without checks: toYear parses with a day pattern and formats
 * the year, and isToday compares two formatted days. Fallback parsers try the longest pattern
 * first.
 */
package com.alberio.yaoxia.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss", sometimes with a "T" or a fraction) and as the screens show
 * them. Unparsable text gives 0 / null / "" rather than an exception.
 */
public class DateUtils {

    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    /**
     * Indexed by DAY_OF_WEEK - 1, since Calendar counts Sunday as 1.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(Date date, String pattern) {
        // A new formatter is made on each call, as SimpleDateFormat keeps mutable state and must
        // not be shared across threads.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Parses the start of the text with the pattern; null when it does not match.
     */
    private static Date parse(String str, String pattern) {
        if (MyStringUtils.isEmptyString(str)) {
            return null;
        }
        try {
            // Swapping "T" for a space and "/" for "-" lets ISO-style and slash dates match the
            // dash patterns. parse reads from the start and ignores what follows, so a fraction
            // after the seconds is dropped.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str.trim().replace("T", " ").replace("/", "-"));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss", or a date alone, as epoch milliseconds; 0 when empty or unparsable.
     */
    public static long toDateLong(String str) {
        Date d = parse(str, YMDHMS);
        // The full pattern goes first because the day pattern would also accept a full time and
        // silently drop its hours. Only text that fails it, such as a date alone, reaches the
        // second try.
        if (d == null) {
            d = parse(str, "yyyy-MM-dd");
        }
        return d == null ? 0 : d.getTime();
    }

    /**
     * Like toDateLong, for the times that may come to the minute only ("yyyy-MM-dd HH:mm").
     */
    public static long toDateLong2(String str) {
        Date d = parse(str, YMDHMS);
        // Text with minutes but no seconds fails the first pattern at the missing colon and is
        // read here.
        if (d == null) {
            d = parse(str, "yyyy-MM-dd HH:mm");
        }
        return d == null ? 0 : d.getTime();
    }

    /**
     * Epoch milliseconds of a server time; 0 when unparsable.
     */
    public static long str2Seconds(String str) {
        return toDateLong(str);
    }

    public static Date toDate(String str) {
        return parse(str, YMDHMS);
    }

    /**
     * "yyyy-MM-dd HH..." (the hour and whatever follows it) as a date.
     */
    public static Date str2DateH(String str) {
        // Minutes and seconds after the hour are ignored, so a time of 14:35:20 comes back as
        // 14:00.
        return parse(str, "yyyy-MM-dd HH");
    }

    public static String long2Str(long time) {
        return format(new Date(time), YMDHMS);
    }

    public static String long2Str2(long time) {
        return format(new Date(time), "yyyy-MM-dd HH:mm");
    }

    public static String long2Str3(long time) {
        return format(new Date(time), "yyyy.MM.dd HH:mm");
    }

    public static String date2Str(Date date) {
        return format(date, YMDHMS);
    }

    public static String date2StrYMD(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String date2StrYMD2(Date date) {
        return format(date, "yyyy.MM.dd");
    }

    public static String date2StrH(Date date) {
        return format(date, "yyyy-MM-dd HH");
    }

    public static String date2StrY(Date date) {
        return format(date, "yyyy");
    }

    /**
     * The server time of a whole hour: "yyyy-MM-dd HH:00:00".
     */
    public static String toYMDWH(Date date) {
        return format(date, "yyyy-MM-dd HH") + ":00:00";
    }

    /**
     * The two labels of the appointment picker: day "yyyy.MM.dd 周X" and hour "上午9点" / "中午12点" / "下午3点".
     */
    public static String[] getYMDWAndHour(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String day = format(date, "yyyy.MM.dd") + " " + WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
        int h = c.get(Calendar.HOUR_OF_DAY);
        // Hours after noon are counted from 12: 15 gives 下午3点, 9 gives 上午9点 and midnight gives
        // 上午0点.
        String hour = h == 12 ? "中午12点" : (h > 12 ? "下午" + (h - 12) + "点" : "上午" + h + "点");
        return new String[]{day, hour};
    }

    public static String toYear(String str) {
        // Unparsable text gives "", as the null date goes on to format.
        return format(parse(str, "yyyy-MM-dd"), "yyyy");
    }

    public static String toMonth(String str) {
        return format(parse(str, "yyyy-MM-dd"), "MM");
    }

    public static String toDay(String str) {
        return format(parse(str, "yyyy-MM-dd"), "dd");
    }

    private static Date dayOffset(int days) {
        Calendar c = Calendar.getInstance();
        // Keeps the current time of day; only the date moves.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public static Date getToday() {
        return dayOffset(0);
    }

    public static Date getYesterday() {
        return dayOffset(-1);
    }

    public static Date getBeforeYesterday() {
        return dayOffset(-2);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The current month, 1..12.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * Whether a time given as text falls on today's date.
     */
    public static boolean isToday(String str) {
        Date d = parse(str, "yyyy-MM-dd");
        // Comparing the formatted days leaves the time of day out.
        return d != null && date2StrYMD(d).equals(date2StrYMD(new Date()));
    }

    public static boolean IsToday(String str) {
        return isToday(str);
    }

    /**
     * Whole days from today to the given date: 0 on that day, negative once it has passed.
     */
    public static int getRemainderDaysWithToDay(String str) {
        Date end = parse(str, "yyyy-MM-dd");
        // Today goes through text and back to get its midnight, matching end, which the day
        // pattern also puts at midnight.
        Date today = parse(date2StrYMD(new Date()), "yyyy-MM-dd");
        if (end == null || today == null) {
            return 0;
        }
        // Rounding absorbs days of 23 or 25 hours where daylight saving changes, so the difference
        // comes out whole.
        return (int) Math.round((end.getTime() - today.getTime()) / (24 * 60 * 60 * 1000d));
    }

    /**
     * "yyyy-MM-dd" months before the given "yyyy-MM-dd" date; the text back unchanged when unparsable.
     */
    public static String getMonthBefore(String str, int months) {
        Date d = parse(str, "yyyy-MM-dd");
        if (d == null) {
            return str;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.MONTH, -months);
        // As with any month step, a day past the end of the target month is clamped to its last
        // day.
        return date2StrYMD(c.getTime());
    }

    public static String getOneMonthBefore(String str) {
        return getMonthBefore(str, 1);
    }

    /**
     * A count-down: "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String ms2Time(long ms) {
        // Negative input counts as 0. 3725000 ms gives 01:02:05, and 65000 ms gives 01:05.
        long s = Math.max(0, ms / 1000);
        long h = s / 3600, m = s % 3600 / 60, sec = s % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec) : String.format(Locale.CHINA, "%02d:%02d", m, sec);
    }

    /**
     * A long count-down in words: "2天3小时5分".
     */
    public static String ms2Time2(long ms) {
        long min = Math.max(0, ms / 60000);
        // Works in whole minutes: 90061000 ms is 1501 minutes, which is 1 day, 1 hour and 1
        // minute.
        long d = min / (24 * 60), h = min % (24 * 60) / 60, m = min % 60;
        StringBuilder sb = new StringBuilder();
        if (d > 0) {
            sb.append(d).append("天");
        }
        // Hours appear whenever days do, so 1 day and 5 minutes reads 1天0小时5分.
        if (d > 0 || h > 0) {
            sb.append(h).append("小时");
        }
        sb.append(m).append("分");
        return sb.toString();
    }

    /**
     * The consultation count-down: "HH:mm:ss" (hours may pass 24).
     */
    public static String ms2Time3(long ms) {
        long s = Math.max(0, ms / 1000);
        // Hours are not wrapped into days: 90061000 ms gives 25:01:01.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }
}
