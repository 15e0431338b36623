/*
 * Drives DecimalInputTextWatcher on a Robolectric EditText. Each step sets a whole text, then
 * checks what the field keeps and which override was called.
 */
package com.alberio.yaoxia.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The fee and dose fields: digits within the integer/decimal limits, never above the maximum.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyInputTest {

    @Test
    public void feeFieldKeepsTwoDecimalsAndTheMaximum() {
        EditText fee = new EditText(RuntimeEnvironment.getApplication());
        final List<String> values = new ArrayList<>();
        final List<String> overs = new ArrayList<>();
        // The two overrides only record what they get, so the lists show every reported value and
        // every over-limit report.
        fee.addTextChangedListener(new DecimalInputTextWatcher(fee, 0, 2, new BigDecimal("500"), false) {
            @Override
            public void onNumberChange(String value) {
                values.add(value);
            }

            @Override
            public void onNumberOverChange(String limit) {
                overs.add(limit);
            }
        });
        fee.setText("12.5");
        // A third decimal is refused and the previous text stays, rather than being cut to 12.56.
        fee.setText("12.567");
        assertEquals("12.5", fee.getText().toString());
        // A leading zero in front of another digit is refused as well.
        fee.setText("05");
        assertEquals("12.5", fee.getText().toString());
        // Text above the maximum is replaced by 500, and the limit is reported once.
        fee.setText("600");
        assertEquals("500", fee.getText().toString());
        assertEquals("[500]", overs.toString());
        fee.setText("");
        // Only 12.5 and the emptied field, reported as 0, reach onNumberChange; refused and capped
        // texts are not reported.
        assertEquals("[12.5, 0]", values.toString());
    }
}
