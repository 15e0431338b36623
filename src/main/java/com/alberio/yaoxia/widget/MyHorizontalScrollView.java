/*
 * Passes two things a HorizontalScrollView does on to optional listeners: each change of scroll
 * position, after the view has applied it, and the result of every intercept check. It also makes
 * the three horizontal scroll measures public, so code outside the view can read them. A null
 * listener turns that report off.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports scrolling (for a scroll indicator, which reads the scroll range, offset and
 * extent) and whether it takes over a touch.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(MyHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface InterceptListener {
        void intercept(boolean flag);
    }

    private ScrollViewListener scrollViewListener;
    private InterceptListener interceptListener;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setInterceptListener(InterceptListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = super.onInterceptTouchEvent(ev);
        if (interceptListener != null) {
            // Called on every intercept check with false as well as true, so the listener learns
            // when the view stops taking the gesture as well as when it takes it.
            interceptListener.intercept(intercept);
        }
        return intercept;
    }

    @Override
    public int computeHorizontalScrollRange() {
        // Public here but protected in View: the range is the content width, the extent is the
        // visible width and the offset is the current scroll x.
        return super.computeHorizontalScrollRange();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return super.computeHorizontalScrollExtent();
    }
}
