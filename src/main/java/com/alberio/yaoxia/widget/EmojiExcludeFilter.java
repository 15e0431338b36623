/*
 * Walks the typed range by code point, so a surrogate pair is judged as one character, and
 * rebuilds the text without the rejected ones.
 */
package com.alberio.yaoxia.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji (and other symbols outside the basic plane, and the pictographic blocks) from typed text.
 */
public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        int i = start;
        while (i < end) {
            int cp = Character.codePointAt(source, i);
            int len = Character.charCount(cp);
            if (isEmoji(cp)) {
                changed = true;
            } else {
                sb.appendCodePoint(cp);
            }
            i += len;
        }
        // Returning null keeps the input as typed. A changed result is a plain String, so spans on
        // the input are lost.
        return changed ? sb.toString() : null;
    }

    static boolean isEmoji(int cp) {
        // Everything above 0xFFFF is rejected, which also takes non-emoji supplementary
        // characters. The two single values are the emoji variation selector and the zero-width
        // joiner.
        return cp > 0xFFFF
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2300 && cp <= 0x23FF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || cp == 0xFE0F || cp == 0x200D;
    }
}
