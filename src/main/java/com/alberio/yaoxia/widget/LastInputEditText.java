/*
 * Moves the caret back to the end whenever the selection collapses to a single point anywhere
 * else.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

/**
 * An edit field whose cursor always goes to the end of the text, so typing appends. A plain EditText: the lists that
 * inflate it with the application's context (no AppCompat theme there) still get an edit field a tap focuses.
 */
public class LastInputEditText extends EditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        CharSequence text = getText();
        // Only a collapsed caret is moved, so selecting a range still works. In "12.5", tapping
        // after "1" gives 1,1, which becomes 4. The setSelection call comes back here with 4,4,
        // which equals the length, so it does not repeat.
        if (text != null && selStart == selEnd && selEnd != text.length()) {
            setSelection(text.length());
        }
    }
}
