/*
 * get scans the input one char at a time and keeps a pending run of chars of the same type. addRun
 * flushes that run as one token when a space, a Chinese character or a change of type ends it.
 * ASCII chars never reach pinyin4j; any other char is looked up, and one with no reading joins an
 * UNKNOWN run. One shared instance holds the output format set in the constructor.
 */
package com.alberio.yaoxia.widget.phone;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;

/**
 * Splits a text into tokens for sorting and searching by pinyin: each Chinese character becomes a PINYIN token
 * (target = its pinyin in upper case, without tone), each run of Latin letters/digits a LATIN token, anything else
 * an UNKNOWN token; spaces only separate tokens. The readings come from pinyin4j; a character with several
 * readings takes the first one.
 */
public class HanziToPinyin {

    private static HanziToPinyin instance;
    /**
     * Set once in the constructor: upper case, no tone marks, and ü written as V.
     */
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        /** LATIN, PINYIN or UNKNOWN. */
        public int type;
        /** The text of the token as it was in the input. */
        public String source;
        /** Its pinyin (PINYIN), else the source. */
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private HanziToPinyin() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized HanziToPinyin getInstance() {
        if (instance == null) {
            instance = new HanziToPinyin();
        }
        return instance;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null || input.length() == 0) {
            return tokens;
        }
        StringBuilder run = new StringBuilder();
        int runType = 0;
        // Example: "李a1 b!" gives PINYIN 李/LI, LATIN "a1", LATIN "b" and UNKNOWN "!".
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == ' ') {
                // A space ends the run and is dropped, so it never appears in any token.
                addRun(tokens, run, runType);
                continue;
            }
            // ASCII chars skip the library lookup.
            String pinyin = c < 128 ? null : pinyin(c);
            if (pinyin != null) {
                // Each Chinese character is its own token, even when several follow one another.
                addRun(tokens, run, runType);
                tokens.add(new Token(Token.PINYIN, String.valueOf(c), pinyin));
                continue;
            }
            // Non-ASCII letters without a reading, such as accented Latin, count as UNKNOWN, not
            // LATIN.
            int type = (c < 128 && Character.isLetterOrDigit(c)) ? Token.LATIN : Token.UNKNOWN;
            if (type != runType) {
                addRun(tokens, run, runType);
            }
            runType = type;
            run.append(c);
        }
        addRun(tokens, run, runType);
        return tokens;
    }

    private static void addRun(ArrayList<Token> tokens, StringBuilder run, int type) {
        if (run.length() > 0) {
            tokens.add(new Token(type, run.toString(), run.toString()));
            // Emptying the builder lets the same one collect the next run.
            run.setLength(0);
        }
    }

    private String pinyin(char c) {
        try {
            // pinyin4j returns null for a char it has no reading for, and a format error is
            // treated the same way.
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            return readings == null || readings.length == 0 ? null : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
