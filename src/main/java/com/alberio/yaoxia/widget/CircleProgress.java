/*
 * Animates itself without a timer: each draw paints a faint full ring and a 90° arc starting at
 * startAngle. While the view is shown it then moves startAngle on and asks for another frame. Once
 * the view is hidden the loop stops, and it starts again when the view is drawn while shown.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc running round it while it is shown (the busy sign of a recording).
 */
public class CircleProgress extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float startAngle;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(3 * d);
        track.setColor(0x339D2A32);
        // The arc copies the ring's style, stroke width and anti-aliasing, then gets the same
        // colour without the low alpha and round ends.
        arc.set(track);
        arc.setColor(0xFF9D2A32);
        arc.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke so the ring fits inside the view, using the shorter side so it
        // stays round. With 3 dp at density 2 the stroke is 6 px, and a 100 px view gets an oval
        // from 3 to 97.
        float half = track.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        canvas.drawOval(oval, track);
        canvas.drawArc(oval, startAngle, 90, false, arc);
        if (isShown()) {
            // Six degrees a frame makes one full turn every 60 frames; the modulo keeps the angle
            // between 0 and 354.
            startAngle = (startAngle + 6) % 360;
            postInvalidateOnAnimation();
        }
    }
}
