/*
 * Keeps the menu outside its own bounds and reveals it by scrolling its content horizontally.
 * Scroll x runs from 0 when the menu is closed to menuWidth when it is open. onMeasure sizes the
 * layout to the row and sums the menu widths, and onLayout places the menus past the right edge.
 * Touch handling drags the scroll x, then animates it to one end on release. menuWidth is only
 * valid after a measure pass.
 */
package com.alberio.yaoxia.widget.cehua;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row with a side menu (侧滑): the first child is the row, the other children (e.g. a delete button) lie to
 * its right. Swiping left opens the menu, right closes it; a swipe past half the menu width snaps open.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private int menuWidth;
    private float downX, lastX, downY;
    private boolean swiping;
    private ValueAnimator animator;
    private boolean swipeEnable = true;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        // Reset on each measure, then summed over the visible menu children.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Only the first child gets the parent's constraints, and the layout takes that row's
            // size, so the menus never add to it.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                // Menus take their natural width and exactly the row's height; if the row is GONE,
                // the height here is still 0.
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Example: a 360 px row with two 80 px buttons puts the buttons at 360–440 and
            // 440–520, giving a menuWidth of 160.
            int w = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + w, getMeasuredHeight());
            left += w;
        }
    }

    /**
     * Whether the row can be swiped open; switching it off closes an open menu.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // The menu closes at once, with no animation.
        if (!swipeEnable && getScrollX() != 0) {
            scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The swipe is taken only once it passes the touch slop and is more sideways than
                // vertical. The parent is then told not to intercept, so a list around the row
                // cannot take the swipe.
                if (Math.abs(ev.getX() - downX) > touchSlop && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            // getWidth() - getScrollX() is where the visible menu starts. For example, a width of
            // 360 and a scroll of 160 close the menu for any tap left of x 200, while taps on the
            // menu reach its buttons.
            case MotionEvent.ACTION_UP:
                // A tap on the row while the menu is open closes it.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true on down keeps the rest of the gesture coming here when no child
                // takes it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left, which opens the menu, and the result
                // is clamped to 0..menuWidth so the row never scrolls past either end.
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                scrollTo((int) Math.max(0, Math.min(menuWidth, getScrollX() + dx)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releases the parent's intercept lock that was set when the swipe began.
                getParent().requestDisallowInterceptTouchEvent(false);
                // The test is strictly more than half: with a menuWidth of 160, a scroll of 90
                // opens the menu and a scroll of 80 closes it.
                if (getScrollX() > menuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                swiping = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothTo(int x) {
        // Cancelling the running animation first stops two animators from scrolling the row at
        // once.
        if (animator != null) {
            animator.cancel();
        }
        // The animation starts from the current scroll, so a release mid-drag animates over 200 ms
        // from where the finger left the row.
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.setDuration(200);
        animator.start();
    }

    public void smoothExpand() {
        smoothTo(menuWidth);
    }

    public void smoothClose() {
        smoothTo(0);
    }
}
