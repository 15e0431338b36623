/*
 * Writes 0..9999 as Chinese numerals by walking the decimal digits from the left, appending each
 * non-zero digit with its place unit.
 */
package com.alberio.yaoxia.utils;

/**
 * Numbers as Chinese numerals, for headings such as "【治疗方案一】".
 */
public class CvtUtil {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * 1 gives "一", 10 "十" (short) or "一十", 21 "二十一", 105 "一百零五". Numbers from 10000 on, and negative ones,
     * stay in digits.
     *
     * @param shortTen drop the leading "一" of 10..19
     */
    public static String cvt(int num, boolean shortTen) {
        if (num < 0 || num >= 10000) {
            return String.valueOf(num);
        }
        if (num == 0) {
            return DIGITS[0];
        }
        String s = String.valueOf(num);
        StringBuilder sb = new StringBuilder();
        // Zeros are held back and become a single 零 only when a non-zero digit follows, so 1005
        // gives 一千零五 and 100 gives 一百.
        boolean zero = false;
        for (int i = 0; i < s.length(); i++) {
            int d = s.charAt(i) - '0';
            // The digit's place: in 105 the 1 is at 2 (百) and the 5 is at 0 (no unit).
            int unit = s.length() - 1 - i;
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            sb.append(DIGITS[d]).append(UNITS[unit]);
        }
        String r = sb.toString();
        if (shortTen && num >= 10 && num < 20) {
            // 10..19 are built as 一十..一十九, and dropping the first character leaves 十..十九.
            r = r.substring(1);
        }
        return r;
    }
}
