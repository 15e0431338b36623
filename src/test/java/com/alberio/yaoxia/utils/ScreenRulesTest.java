/*
 * Runs plain JUnit, without Robolectric, over the static helpers the screens use to format text.
 * Each test feeds fixed inputs and asserts the exact string, number or drawable id that comes
 * back. The groups follow the helper families: strings and ID numbers, ages and head icons, dates,
 * money and numerals, and pinyin tokens. Two date checks read the clock, so they compare against
 * today instead of a fixed day.
 */
package com.alberio.yaoxia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.widget.phone.HanziToPinyin;

import org.junit.Test;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The rules the screens show their text by: strings, ages, dates, money, numerals, pinyin, patient heads.
 */
public class ScreenRulesTest {

    @Test
    public void stringRules() {
        // The literal text null counts as empty, just as a real null does.
        assertTrue(MyStringUtils.isEmptyString("null"));
        assertTrue(MyStringUtils.isEmptyString(null));
        // Blank input counts as empty only once the screen trims it.
        assertFalse(MyStringUtils.isEmptyString("  "));
        assertFalse(MyStringUtils.isEmptyString("0"));
        // A .NET JSON date keeps only its milliseconds, which DateFormatUtils then formats.
        assertEquals("631123200000", MyStringUtils.getNum("/Date(631123200000+0800)/"));
        assertEquals("周一、周三、周日", MyStringUtils.replaceWeek("1,3,7"));
        // The chat screen finds the patient again from the session id the patient list opened.
        assertEquals(1234, MyStringUtils.parseTid(MyStringUtils.generateSessionId("1234")));
        // A session id that does not parse gives 0 instead of an exception.
        assertEquals(0, MyStringUtils.parseTid("team-x"));
        assertTrue(PhoneUtils.isMobileNO("13800138000"));
        assertFalse(PhoneUtils.isMobileNO("12800138000"));
        // The two ID numbers differ only in their last character, so the check digit alone fails
        // the second one.
        assertTrue(PhoneUtils.isIdCard("11010519491231002X"));
        assertFalse(PhoneUtils.isIdCard("110105194912310021"));
        // The article editor counts the pictures already in the text before adding more.
        assertEquals("[a.png, https://x/b.jpg]", RichUtils.returnImageUrlsFromHtml("<p>x<img src=\"a.png\"/><IMG alt='' SRC='https://x/b.jpg'></p>").toString());
    }

    @Test
    public void ageRules() {
        // A zero month part is dropped, and with zero years only the months are shown.
        assertEquals("30岁", AgeUtil.generateAge(30, 0));
        assertEquals("1岁6个月", AgeUtil.generateAge(1, 6));
        assertEquals("5个月", AgeUtil.generateAge(0, 5));
        // The month age is asked for only under 3 years; a stale one is not shown later.
        assertEquals("5岁", AgeUtil.generateAge2(5, 4));
        // A zero age gives an empty string, and so does a null age in generateAge.
        assertEquals("", AgeUtil.generateAge2(0, 0));
        assertEquals("", AgeUtil.generateAge(null, null));
        assertEquals(R.drawable.ic_head_boy2, CommonUtil.getPatientHeadResId(1, 30, 0));
        assertEquals(R.drawable.ic_head_gril1, CommonUtil.getPatientHeadResId(2, 0, 8));
        // Sex code 0 gives the default icon even at 50 years.
        assertEquals(R.drawable.ic_head_default, CommonUtil.getPatientHeadResId(0, 50, 0));
    }

    @Test
    public void dateRules() throws Exception {
        // 31 March minus one month is clamped to the last day of February, which is the 29th
        // because 2024 is a leap year.
        assertEquals("2024-02-29", DateUtils.getMonthBefore("2024-03-31", 1));
        // Three months before 15 March crosses into the previous year: 15 December.
        assertEquals("2023-12-15", DateFormatUtils.getThreeMonthBefore("2024-03-15"));
        // t is taken in the JVM's default time zone, so toDateLong has to read the text with its T
        // separator in that same zone.
        long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse("2024-05-06 07:08:09").getTime();
        assertEquals(t, DateUtils.toDateLong("2024-05-06T07:08:09"));
        assertEquals("2024-05-06 07:08:09", DateUtils.long2Str(t));
        // Text that does not parse gives 0 instead of throwing.
        assertEquals(0, DateUtils.toDateLong("not a date"));
        // str2DateH reads text that stops at the minutes, and toYMDWH prints it back with seconds.
        assertEquals("2024-05-06 07:00:00", DateUtils.toYMDWH(DateUtils.str2DateH("2024-05-06 07:00")));
        String[] labels = DateUtils.getYMDWAndHour(DateUtils.toDate("2024-05-06 15:00:00"));
        assertEquals("2024.05.06 周一", labels[0]);
        // 15:00 becomes a 12-hour afternoon label.
        assertEquals("下午3点", labels[1]);
        // 65,000 ms is 1 minute 5 seconds, printed as mm:ss.
        assertEquals("01:05", DateUtils.ms2Time(65_000));
        // The input is 26 hours 3 minutes in ms, shown as 1 day, 2 hours and 3 minutes.
        assertEquals("1天2小时3分", DateUtils.ms2Time2(((24 + 2) * 60 + 3) * 60_000L));
        Calendar in2Days = Calendar.getInstance();
        in2Days.add(Calendar.DAY_OF_MONTH, 2);
        // A date two days ahead, at the last second of that day, counts as 2 remaining days.
        assertEquals(2, DateUtils.getRemainderDaysWithToDay(DateUtils.date2StrYMD(in2Days.getTime()) + " 23:59:59"));
        assertTrue(DateUtils.isToday(DateUtils.date2Str(DateUtils.getToday())));
        assertFalse(DateUtils.IsToday(DateUtils.date2Str(DateUtils.getYesterday())));
    }

    @Test
    public void moneyAndNumberRules() {
        // The double nearest 3.005 lies just below it, yet 3.01 is expected, so the rounding does
        // not work on the exact binary value.
        assertEquals("3.01", DoubleUtils.getTwoDecimal(3.005));
        assertEquals("2.00", DoubleUtils.getTwoDecimal("2"));
        // Text that is not a number gives 0.00 instead of throwing.
        assertEquals("0.00", DoubleUtils.getTwoDecimal("abc"));
        // assertEquals uses BigDecimal.equals, which also compares scale, so empty text must give
        // a scale of 0.
        assertEquals(BigDecimal.ZERO, BigDecimalUtil.str2BigDecimal(""));
        assertEquals("12.50", BigDecimalUtil.decimal2Str(new BigDecimal("12.5")));
        // 11 is written without a leading 一.
        assertEquals("十一", CvtUtil.cvt(11, true));
        // A zero digit inside the number is read as 零: 105 is 一百零五.
        assertEquals("一百零五", CvtUtil.cvt(105, true));
        // Dropping the colon turns 08:30 into 830; the leading zero is lost when it is parsed.
        assertEquals(830, CommonUtil.convertInt("08:30".replace(":", "")));
        assertEquals(0, CommonUtil.convertInt("x"));
        assertEquals("AA", CommonUtil.generateQuestionId(26));
        // A pair without = (c here) does not stop the other pairs from being read.
        assertEquals("b", CommonUtil.getUrlParams("a=1&b=b&c").get("b"));
    }

    @Test
    public void pinyinTokens() {
        // Each Hanzi becomes its own upper-case PINYIN token, the Latin run and the digit keep
        // their source text, and the space gives no token: four tokens in all.
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get("张三abc 1");
        assertEquals(4, tokens.size());
        assertEquals(HanziToPinyin.Token.PINYIN, tokens.get(0).type);
        assertEquals("ZHANG", tokens.get(0).target);
        assertEquals("SAN", tokens.get(1).target);
        assertEquals(HanziToPinyin.Token.LATIN, tokens.get(2).type);
        assertEquals("abc", tokens.get(2).source);
        assertEquals("1", tokens.get(3).source);
    }
}
