/*
 * Splits its height into 27 equal rows, one per letter, draws each letter centred in its row and
 * highlights the row under the finger. A touch maps its y to a row index, and the highlight
 * follows the finger until the gesture ends.
 */
package com.alberio.yaoxia.widget.citypicker.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index at the side of a sorted list: A-Z and #, one per row; the touched letter is highlighted.
 */
public class SideBar extends View {

    static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no row is highlighted.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Row height is a float, so the 27 rows fill the view with no leftover pixels.
        float rowHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#9D2A32") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Setting the baseline at the row middle minus half of descent plus ascent centres the
            // glyph vertically in its row.
            canvas.drawText(LETTERS[i], getWidth() / 2f, rowHeight * i + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: a height of 540 gives 20 px rows, so y 125 maps to 6.25, cast to 6, which is
        // the letter G. A y above or below the view is clamped to the first or last letter.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                break;
            default:
                choose = Math.max(0, Math.min(LETTERS.length - 1, index));
                break;
        }
        invalidate();
        // Always consuming the event keeps every move of the gesture coming here, so the highlight
        // can follow a drag.
        return true;
    }
}
