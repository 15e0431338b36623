/*
 * Finished strokes live in an offscreen bitmap and the stroke being drawn lives in a Path. Touch
 * events build the path, ACTION_UP paints it into the bitmap and empties it, and onDraw shows the
 * bitmap with the live path on top. The bitmap is made in onSizeChanged, so nothing can be kept or
 * saved before the first layout, and clear and save both act on it. The touched flag records
 * whether a stroke has begun since the last clear and limits the listener's true call to the first
 * one.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The signature pad: the finger draws black strokes; save writes the drawing as a PNG. The listener hears when
 * drawing starts (true) and when the pad is cleared (false).
 */
public class LinePathView extends View {

    public interface OnDownActionListener {
        void OnDown(boolean down);
    }

    /**
     * At density 3 the stroke is 12 px wide, with round ends and joins.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Null until the view has a size.
     */
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private boolean touched;
    private float lastX, lastY;
    private OnDownActionListener listener;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnDownActionListener(OnDownActionListener listener) {
        this.listener = listener;
    }

    /**
     * Whether anything was drawn since the last clear.
     */
    public boolean getTouched() {
        return touched;
    }

    public void clear() {
        if (bitmap != null) {
            // The bitmap is erased, not made again, so its size stays as it is.
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        path.reset();
        touched = false;
        if (listener != null) {
            // The listener hears false on every clear, even when nothing was drawn.
            listener.OnDown(false);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size keeps the old bitmap.
        if (w > 0 && h > 0) {
            Bitmap old = bitmap;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            // The old drawing is copied at the top-left, so a resize keeps the signature; any part
            // outside the new size is cut off.
            if (old != null) {
                bitmapCanvas.drawBitmap(old, 0, 0, null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The listener hears true only on the first touch after a clear.
                if (!touched && listener != null) {
                    listener.OnDown(true);
                }
                touched = true;
                // The path can be reset because the previous stroke was already painted into the
                // bitmap on its ACTION_UP.
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the stroke: a curve to the midpoint, using the last point as its
                // control. From (10,10) to (20,30) the curve ends at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // ACTION_UP finishes the stroke at the lift point and commits it to the bitmap;
                // with no bitmap yet, the stroke is gone once the path is reset.
                path.lineTo(x, y);
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                // Other actions are not consumed and leave the path as it is.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        // The live path is drawn after the bitmap so it shows on top of the finished strokes.
        canvas.drawPath(path, paint);
    }

    /**
     * Writes the drawing to dir/name as a PNG.
     *
     * @param clearBlank cut the transparent margin round the strokes
     * @param blank      margin in pixels kept round the strokes when cutting
     */
    public void save(String dir, String name, boolean clearBlank, int blank) throws IOException {
        // Once laid out there is always a bitmap, so a blank pad is still written; only a pad that
        // was never laid out throws.
        if (bitmap == null) {
            throw new IOException("nothing drawn");
        }
        Bitmap out = clearBlank ? trim(bitmap, blank) : bitmap;
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileOutputStream fos = new FileOutputStream(new File(folder, name))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            out.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }

    /**
     * Scans every row for pixels that are not fully transparent to find the box around the
     * strokes, then widens it by blank and clamps it to the bitmap. On a 300×200 pad with strokes
     * over x 50–150 and y 20–80, blank 10 gives x 40–160 and y 10–90, a 121×81 crop.
     */
    private static Bitmap trim(Bitmap src, int blank) {
        int w = src.getWidth(), h = src.getHeight();
        // The starting values are beyond any pixel, so the first hit sets all four bounds; right
        // still at -1 means nothing was drawn.
        int left = w, top = h, right = -1, bottom = -1;
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            src.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                if (Color.alpha(row[x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            // A fully transparent pad is returned uncropped.
            return src;
        }
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(w - 1, right + blank);
        bottom = Math.min(h - 1, bottom + blank);
        // The +1 is needed because right and bottom are inclusive pixel positions.
        return Bitmap.createBitmap(src, left, top, right - left + 1, bottom - top + 1);
    }
}
