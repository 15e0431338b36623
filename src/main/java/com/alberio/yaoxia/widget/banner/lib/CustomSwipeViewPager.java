/*
 * When paging is off, both touch hooks return false without calling ViewPager. The pager then
 * neither starts a drag nor consumes touches, and the touches go on to the children or the parent.
 */
package com.alberio.yaoxia.widget.banner.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The banner's pager: swiping can be switched off (a banner with one picture does not swipe).
 */
public class CustomSwipeViewPager extends ViewPager {

    /**
     * On by default; a change takes effect from the next touch event.
     */
    private boolean pagingEnabled = true;

    public CustomSwipeViewPager(Context context) {
        super(context);
    }

    public CustomSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
