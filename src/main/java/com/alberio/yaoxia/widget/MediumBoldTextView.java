/*
 * Thickens text by switching the view's own paint to fill-and-stroke just before the normal
 * drawing, so each glyph gets a thin outline around its fill.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text a little heavier than normal and lighter than bold: the glyphs are drawn filled and stroked with a thin line.
 */
public class MediumBoldTextView extends AppCompatTextView {

    /**
     * The stroke width is in pixels, not dp, so the added weight looks thinner on denser screens.
     */
    private static final float STROKE_WIDTH = 0.8f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // getPaint returns the paint TextView draws with, so the style is set on every draw,
        // before super draws the text.
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        super.onDraw(canvas);
    }
}
