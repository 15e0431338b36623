/*
 * Watches an EditText and checks each edit in afterTextChanged. A change that breaks the digit
 * rules puts back the last accepted text, and a value above max puts max in its place. last holds
 * the most recent text the watcher accepted or wrote, which lets its own setText calls pass
 * through without another round.
 */
package com.alberio.yaoxia.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;

/**
 * Keeps a number field within a number of integer and decimal digits and a maximum. Text that breaks a rule is
 * cut back to the last valid text. Subclasses hear of each valid value (onNumberChange) and of a value above the
 * maximum (onNumberOverChange, after which the field holds the maximum).
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText editText;
    /** Integer digits allowed; 0 means no limit. */
    private final int integerDigits;
    /** Decimal digits allowed; 0 means whole numbers only. */
    private final int decimalDigits;
    private final BigDecimal max;
    /** Whether the field may be left empty without turning into "0". */
    private final boolean allowEmpty;
    /**
     * Set before every setText the watcher makes, so the callback that setText raises finds the
     * same text and returns at once.
     */
    private String last = "";

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this(editText, integerDigits, decimalDigits, (BigDecimal) null, true);
    }

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits, double max) {
        this(editText, integerDigits, decimalDigits, BigDecimal.valueOf(max), true);
    }

    /**
     * A null max turns the upper limit off.
     */
    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits, BigDecimal max, boolean allowEmpty) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
        this.max = max;
        this.allowEmpty = allowEmpty;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.equals(last)) {
            return;
        }
        if (text.length() == 0) {
            last = "";
            // The field itself stays empty; only the value passed on becomes "0" when allowEmpty
            // is false.
            onNumberChange(allowEmpty ? "" : "0");
            return;
        }
        if (!isValid(text)) {
            // With integerDigits 3 and decimalDigits 2, typing a third decimal into 1.23 brings
            // back 1.23.
            replace(last);
            return;
        }
        // A lone "." is let through unchecked, and a trailing point gets a 0 so BigDecimal can
        // read "5." as 5.0.
        if (max != null && !".".equals(text) && new BigDecimal(text.endsWith(".") ? text + "0" : text).compareTo(max) > 0) {
            // stripTrailingZeros with toPlainString writes a max of 100.0 as "100", not "1E+2".
            String limit = max.stripTrailingZeros().toPlainString();
            replace(limit);
            onNumberOverChange(limit);
            return;
        }
        last = text;
        onNumberChange(text);
    }

    /**
     * Digits with at most one point, no leading zeros ("05"), within the digit limits.
     */
    boolean isValid(String text) {
        // The pattern also accepts "", ".", "5." and ".5", so a number can be typed one character
        // at a time.
        if (!text.matches("\\d*\\.?\\d*")) {
            return false;
        }
        int dot = text.indexOf('.');
        String integer = dot < 0 ? text : text.substring(0, dot);
        String decimal = dot < 0 ? "" : text.substring(dot + 1);
        if (dot >= 0 && decimalDigits == 0) {
            return false;
        }
        // "0" and "0.5" pass; "05" does not.
        if (integer.length() > 1 && integer.startsWith("0")) {
            return false;
        }
        if (integerDigits > 0 && integer.length() > integerDigits) {
            return false;
        }
        return decimal.length() <= decimalDigits;
    }

    private void replace(String text) {
        last = text;
        editText.setText(text);
        editText.setSelection(text.length());
    }

    public void onNumberChange(String value) {
    }

    public void onNumberOverChange(String limit) {
    }
}
