/*
 * Clips the image content to a rounded rectangle the size of the view. The clip is rebuilt on
 * every draw, so a resize needs no extra step. Only the image is clipped: the background is drawn
 * before onDraw and keeps its own shape.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alberio.yaoxia.R;

/**
 * An image with rounded corners (app:radius, 6dp by default).
 */
public class RoundCornerImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // The radius is in pixels; the 6dp default is converted with the screen density, so it is
        // 18 px at density 3.
        radius = a.getDimension(R.styleable.RoundCornerImageView_radius, 6 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to this drawing, so later drawing on the same canvas is
        // not cut to the corners.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
