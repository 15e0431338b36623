/*
 * Footer that shows one centred text line for each SmartRefreshLayout pull-up state. Once
 * setNoMoreData(true) is called, the no-more text stays fixed and state changes and finishes leave
 * it alone until setNoMoreData(false) restores the pull prompt.
 */
package com.alberio.yaoxia.widget.smart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-up footer for every SmartRefreshLayout (App sets it as the default): 上拉加载更多 /
 * 释放立即加载 / 正在加载... / 加载完成 or 加载失败, and 没有更多数据了 once the list says there is no more.
 */
public class MyRefreshFooter extends SimpleComponent implements RefreshFooter {

    private final TextView text;
    private boolean noMoreData;

    public MyRefreshFooter(Context context) {
        this(context, null, 0);
    }

    public MyRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        text = new TextView(context);
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(13);
        text.setGravity(Gravity.CENTER);
        // 14 dp of vertical padding, for example 28 px at density 2, sets the footer's height
        // around the text.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        text.setText("上拉加载更多");
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        text.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        // Returning true tells the layout that this footer shows the no-more state itself.
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // While there is no more data, state changes do not overwrite the no-more text.
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case PullUpToLoad:
                text.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                text.setText("释放立即加载");
                break;
            case Loading:
            // Both the released and the loading state show the loading text, so it appears as soon
            // as the finger lifts.
            case LoadReleased:
                text.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) {
            // The result text replaces the loading text unless the no-more text is showing.
            text.setText(success ? "加载完成" : "加载失败");
        }
        super.onFinish(refreshLayout, success);
        // Milliseconds the layout waits, showing the result text, before closing the footer.
        return 300;
    }
}
