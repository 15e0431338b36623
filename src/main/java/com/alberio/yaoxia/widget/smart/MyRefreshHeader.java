/*
 * A refresh header made of one centred grey TextView. SmartRefreshLayout calls onStateChanged as
 * the pull moves between states and calls onFinish when the refresh ends. Each of these calls only
 * rewrites that one label.
 */
package com.alberio.yaoxia.widget.smart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-down header for every SmartRefreshLayout (App sets it as the default): a line of text that
 * follows the pull (下拉刷新 / 释放立即刷新 / 正在刷新... / 刷新完成 or 刷新失败).
 */
public class MyRefreshHeader extends SimpleComponent implements RefreshHeader {

    /**
     * The only child view, created in the constructor, so it is non-null before any callback can
     * arrive.
     */
    private final TextView text;

    public MyRefreshHeader(Context context) {
        // Passes a null AttributeSet and style 0, so this takes the same path as the
        // three-argument constructor.
        this(context, null, 0);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        text = new TextView(context);
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(13);
        text.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels: at density 2.0 this gives 32 px above and below the text.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        text.setText("下拉刷新");
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The superclass sees the change first. The label follows newState only, never oldState.
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case PullDownToRefresh:
                text.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                text.setText("释放立即刷新");
                break;
            case Refreshing:
            // A release that starts the refresh already shows the refreshing label, before
            // Refreshing itself is reported.
            case RefreshReleased:
                text.setText("正在刷新...");
                break;
            // Other states leave the last label as it is, which keeps the result text set by
            // onFinish on screen while the header closes.
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        text.setText(success ? "刷新完成" : "刷新失败");
        super.onFinish(refreshLayout, success);
        // The returned 300 is the delay in milliseconds that the layout waits, showing the result
        // text, before it hides the header.
        return 300;
    }
}
