/*
 * getSize gives the text layout the image's width. When the layout asks for line metrics, getSize
 * widens them so the line fits the image centred on the font's middle. draw then paints the
 * drawable at the vertical middle of the line box.
 */
package com.alberio.yaoxia.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in a text line, centred on the line's height rather than sitting on the baseline.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        android.graphics.Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int centre = pfm.ascent + fontHeight / 2;
            // Example: an ascent of -40 and a descent of 10 give a centre of -15, so an image 60
            // high sets ascent -45 and descent 15.
            fm.ascent = fm.top = centre - rect.height() / 2;
            fm.descent = fm.bottom = centre + rect.height() / 2;
        }
        // The width is the drawable's bounds.right, so the bounds must be set before the span is
        // used; unset bounds give zero width and height.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        // Example: a line from top 0 to bottom 70 with an image 60 high puts the image 5 px down.
        int transY = top + (bottom - top) / 2 - d.getBounds().height() / 2;
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
