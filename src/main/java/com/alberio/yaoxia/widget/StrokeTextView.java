/*
 * Draws its text with the view's paint set to fill and stroke, outlining each glyph with a stroke
 * wider than MediumBoldTextView's.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A title text drawn with a stroke around its glyphs, so it reads bold.
 */
public class StrokeTextView extends AppCompatTextView {

    /**
     * The width is in pixels, so the outline keeps the same pixel width on every screen density.
     */
    private static final float STROKE_WIDTH = 1.2f;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // Set on every draw, before super, because the paint is the one TextView itself uses.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        super.onDraw(canvas);
    }
}
