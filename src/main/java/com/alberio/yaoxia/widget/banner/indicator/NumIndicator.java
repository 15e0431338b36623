/*
 * Draws the page counter on BaseIndicator, reading the page count and the current position from
 * the inherited config. The inherited paint draws both the pill and the text. The view is always
 * 36 × 18 dp, whatever its parent offers.
 */
package com.alberio.yaoxia.widget.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * The banner's page number ("2/5") in a small dark pill at the bottom right.
 */
public class NumIndicator extends BaseIndicator {

    private final int width, height, radius;
    private final RectF rect = new RectF();

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        width = (int) (36 * d);
        height = (int) (18 * d);
        radius = (int) (9 * d);
        // The text size uses scaledDensity, so 11 follows the user's font-size setting, unlike the
        // dp-based box.
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = config.getIndicatorSize();
        // With one page or none, the view draws nothing but still takes its measured space.
        if (count <= 1) {
            return;
        }
        mPaint.setColor(0x66000000);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // The position counts from 0, so position 1 of 5 reads "2/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        // Setting the baseline at half the height minus the mean of descent and ascent centres the
        // text vertically in the pill.
        canvas.drawText(text, width / 2f, height / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
