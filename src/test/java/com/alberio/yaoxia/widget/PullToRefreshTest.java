/*
 * Drives a PullToRefreshLayout that wraps a PullableListView with synthetic touch drags and
 * records which OnRefreshListener callbacks fire. The layout is measured and laid out at 480×800
 * first, so drags happen over real bounds. A refresh is ended only by refreshFinish, after which
 * the main looper is moved forward 600 ms before the next pull. onLoadMore never fires here, since
 * every drag goes downward.
 */
package com.alberio.yaoxia.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The pull-to-refresh lists of the old screens: a long pull at the top refreshes, a short one does not, and
 * refreshing stops only when the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {

    /**
     * Sends one DOWN, ten MOVE events in equal steps and one UP, 1 ms apart and all at x = 10;
     * from 100 to 500 each step moves 40 px.
     */
    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10, fromY + (toY - fromY) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void longPullRefreshesShortPullDoesNot() {
        Context context = RuntimeEnvironment.getApplication();
        PullToRefreshLayout layout = new PullToRefreshLayout(context);
        layout.addView(new PullableListView(context));
        final List<String> calls = new ArrayList<>();
        layout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout l) {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore(PullToRefreshLayout l) {
                calls.add("more");
            }
        });
        // An exact 480×800 measure and layout give the layout and its list real bounds before any
        // touch arrives.
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);

        // A 20 px pull is too short, so no callback fires.
        drag(layout, 100, 120);
        assertEquals("[]", calls.toString());
        // A 400 px pull from the top fires onRefresh once.
        drag(layout, 100, 500);
        assertEquals("[refresh]", calls.toString());
        // A second pull while refreshing starts nothing.
        drag(layout, 100, 500);
        assertEquals("[refresh]", calls.toString());
        layout.refreshFinish(PullToRefreshLayout.SUCCEED);
        // Runs the work queued on the main looper over the next 600 ms, so it has run before the
        // next drag.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Pull-down refresh switched off by the screen.
        layout.canPullDown = false;
        drag(layout, 100, 500);
        assertEquals("[refresh]", calls.toString());
        layout.canPullDown = true;
        drag(layout, 100, 500);
        // Once pulling is allowed again the same drag refreshes a second time, which shows that
        // the first refresh did end.
        assertEquals("[refresh, refresh]", calls.toString());
    }
}
