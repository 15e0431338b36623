/*
 * A GridView that ignores the height limit its parent passes in and measures tall enough to show
 * every row, so an enclosing scroll container does the scrolling instead of the grid.
 */
package com.netease.nim.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 适配ScrollView：高度按全部内容测量，不再滚动。
 */
public class CustomGridView extends GridView {

    public CustomGridView(final Context context) {
        this(context, null);
    }

    public CustomGridView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGridView(final Context context, final AttributeSet attrs,
                  final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec,
                             final int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so shifting Integer.MAX_VALUE right by
        // two gives the largest size that still fits, and AT_MOST with it lets the grid take its
        // full content height.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
