/*
 * Date text helpers, all through Calendar and SimpleDateFormat in the China locale. They format
 * the number found in a .NET-style time with a pattern, work out an age from a birth date, and
 * move a month or a day back one to three months.
 */
package com.alberio.yaoxia.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * A .NET JSON date ("/Date(631123200000+0800)/") or plain epoch milliseconds in the given pattern; "" when it
     * holds no number.
     */
    public static String formateNETTime(String netTime, String pattern) {
        // The text is reduced to the number MyStringUtils.getNum finds in it, read as epoch
        // milliseconds.
        String num = MyStringUtils.getNum(netTime);
        if (num.length() == 0) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(num)));
    }

    /**
     * Full years from the birth date to today; 0 for a date in the future.
     */
    public static int getAgeByBirth(Date birthDay) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDay);
        if (birth.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // When today's day of the year is earlier than the birth day's, this year's birthday is
        // still to come, so one year is taken off.
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    public static String getOneMonthBefore(String date) throws ParseException {
        return monthBefore(date, 1);
    }

    public static String getTwoMonthBefore(String date) throws ParseException {
        return monthBefore(date, 2);
    }

    public static String getThreeMonthBefore(String date) throws ParseException {
        return monthBefore(date, 3);
    }

    /**
     * The date months earlier: a month ("yyyy-MM") stays a month, anything longer is read and given back as its day
     * ("yyyy-MM-dd"). A date that does not parse throws, and the callers keep their previous value.
     */
    private static String monthBefore(String date, int months) throws ParseException {
        // Seven characters is the "yyyy-MM" form. One format both reads and writes, so the result
        // keeps the input's form.
        SimpleDateFormat format = new SimpleDateFormat(date.length() == 7 ? "yyyy-MM" : "yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        c.setTime(format.parse(date));
        // Calendar clamps the day: the 31st moved into a 30-day month becomes the 30th.
        c.add(Calendar.MONTH, -months);
        return format.format(c.getTime());
    }
}
