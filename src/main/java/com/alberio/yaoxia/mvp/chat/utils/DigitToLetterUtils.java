/*
 * Turns a zero-based option index into column-style letters; a negative index gives an empty
 * string.
 */
package com.alberio.yaoxia.mvp.chat.utils;

/**
 * 选项序号转字母：0 -> A，1 -> B ... 25 -> Z，26 -> AA
 */
public class DigitToLetterUtils {

    public static String digitExchangeLetter(int position) {
        StringBuilder letter = new StringBuilder();
        int n = position + 1;
        while (n > 0) {
            // Decrementing first maps 1..26 to A..Z, so n = 26 gives Z, not BA.
            n--;
            letter.insert(0, (char) ('A' + n % 26));
            n /= 26;
        }
        return letter.toString();
    }
}
