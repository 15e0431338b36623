/*
 * Adds an input filter to an EditText that drops typed characters other than letters, digits and
 * spaces.
 */
package com.alberio.yaoxia.utils;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * Refuses typed special characters (anything but letters, digits, Chinese and spaces), keeping the field's
     * other filters.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // isLetterOrDigit also takes Chinese characters. isSpaceChar takes Unicode spaces
                // but not tabs or line breaks.
                if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c)) {
                    sb.append(c);
                }
            }
            // Null keeps the input as typed; otherwise only the allowed characters go in.
            return sb.length() == end - start ? null : sb.toString();
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        // Appended after the existing filters, such as a length limit, so they stay in force.
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
