package com.alberio.yaoxia.utils;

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
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    public static String getOneMonthBefore(String date) {
        return DateUtils.getMonthBefore(date, 1);
    }

    public static String getTwoMonthBefore(String date) {
        return DateUtils.getMonthBefore(date, 2);
    }

    public static String getThreeMonthBefore(String date) {
        return DateUtils.getMonthBefore(date, 3);
    }
}
