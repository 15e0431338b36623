/*
 * Decides on each move whether the children keep the gesture. Once the finger has moved sideways
 * more than the touch slop, and more sideways than up or down, the view refuses to intercept.
 * Otherwise the normal NestedScrollView logic decides.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that takes over a drag only when it is mostly vertical, so sideways swipes reach the
 * horizontal lists and pagers inside it.
 */
public class MyInterceptNestedScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX, downY;

    public MyInterceptNestedScrollView(Context context) {
        this(context, null);
    }

    public MyInterceptNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyInterceptNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is kept, so each later move is measured from where the gesture
                // began and not from the previous event.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
                // Example with a slop of 16: dx 30 and dy 10 leaves the gesture to the children,
                // while dx 30 with dy 40, or dx 10, goes to super.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
