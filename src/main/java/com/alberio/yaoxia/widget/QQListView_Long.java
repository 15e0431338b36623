/*
 * Turns a ListView into a list whose rows slide left to reveal a delete button, and measures
 * itself at full content height. Each row must be a ViewGroup whose child 0 is content with
 * LinearLayout params and whose child 1 is the button. A touch down records the row and start
 * point and widens its content to the screen width. Horizontal moves drag the content's negative
 * left margin, and touch up snaps the row open or shut. The touched row, its params and the open
 * flag carry over between these steps, and canClick reports whether a button is open.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * QQ侧滑功能实现
 * 继承自listview
 *
 */
public class QQListView_Long extends ListView {
    /**
     * 手指按下X的坐标
     */
    private int mDownX;
    /**
     * 手指按下Y的坐标
     */
    private int mDownY;

    /**
     * 删除按钮的宽度
     */

    private int mDeleteBtnWidth;

    /**
     * Row under the last down, or null when the down missed every row.
     */
    private ViewGroup mPointChild;

    /**
     * 是否处于删除状态
     */
    private boolean isDeleteShown;

    /**
     * 手机的宽度
     */

    private int mScreenWidth;
    private LinearLayout.LayoutParams mLayoutParams;

    public QQListView_Long(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQListView_Long(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 获取手机屏幕宽度
        WindowManager wManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wManager.getDefaultDisplay().getMetrics(outMetrics);

        // Read once here; each touched row's content is set to this width.
        mScreenWidth = outMetrics.widthPixels;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                performActionDown(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                return performActionMove(ev);

            case MotionEvent.ACTION_UP:
                // mLayoutParams is set only once a down lands on a row; exceptions thrown while
                // snapping are ignored.
                try {
                    performActionUp();
                } catch (Exception e) {
                }

                break;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * 按下事件
     */
    private void performActionDown(MotionEvent ev) {
        // An open row is closed on the next down, before a new row is chosen.
        if (isDeleteShown) {
            turnToNormal();
        }

        mDownX = (int) ev.getX();
        mDownY = (int) ev.getY();

        // pointToPosition returns INVALID_POSITION (-1) on a miss, and getChildAt gives null for
        // an out-of-range index, so mPointChild is null in that case.
        mPointChild = (ViewGroup) getChildAt(pointToPosition(mDownX, mDownY)
                - getFirstVisiblePosition());

        if (mPointChild != null) {

            mDeleteBtnWidth = mPointChild
                    .getChildAt(1).getLayoutParams().width;

            mLayoutParams = (LinearLayout.LayoutParams) mPointChild
                    .getChildAt(0).getLayoutParams();

            mLayoutParams.width = mScreenWidth;
            mPointChild.getChildAt(0).setLayoutParams(mLayoutParams);

        }

    }

    /**
     * 滑动中
     *
     * @return 是否继续向下传递事件
     */
    private boolean performActionMove(MotionEvent ev) {
        int mMoveX = (int) ev.getX();
        int mMoveY = (int) ev.getY();

        // 判断删除处于显示与隐藏
        int dx = mMoveX - mDownX;
        int dy = mMoveY - mDownY;

        // Only a mostly horizontal, leftward drag on a row moves it; rightward or rowless
        // horizontal drags are still consumed.
        if (Math.abs(dx) > Math.abs(dy)) {// X轴滑动距离大 说明是横向滑动
            if (mMoveX < mDownX && mPointChild != null) {
                // 左滑才有删除

                dx = (mMoveX - mDownX) / 2;

                // 处理最大左滑距离
                if (-dx >= mDeleteBtnWidth) {
                    // The row moves half as far as the finger, capped at the button width.
                    // Example: with a 160 px button, a finger 200 px left gives dx = -100, and 400
                    // px left gives -200, capped to -160.
                    dx = -mDeleteBtnWidth;

                }

                mLayoutParams.leftMargin = dx;
                mPointChild.getChildAt(0)
                        .setLayoutParams(mLayoutParams);

            }
            // 横向滑动时消费事件，不让listview自己滑动
            return true;

        }

        return super.onTouchEvent(ev);
    }

    /**
     * The row opens when it has slid at least half the button width. With a 160 px button, a
     * margin of -100 snaps to -160 and marks the row open, while -60 snaps back to 0.
     */
    private void performActionUp() {
        // 利用返回dx来判断是否隐藏或显示删除按钮
        if ((-mLayoutParams.leftMargin) >= (mDeleteBtnWidth / 2)) {
            // 显示删除按钮

            mLayoutParams.leftMargin = -mDeleteBtnWidth;
            isDeleteShown = true;
        } else {
            // 隐藏删除按钮
            turnToNormal();
        }
        //处理可能没刷新的异常
        if (mPointChild != null) {
            mPointChild.getChildAt(0)
                    .setLayoutParams(mLayoutParams);
        }

    }

    /**
     * 隐藏删除按钮
     */
    public void turnToNormal() {

        mLayoutParams.leftMargin = 0;
        //处理可能没刷新的异常
        if (mPointChild != null) {
            mPointChild.getChildAt(0)
                    .setLayoutParams(mLayoutParams);
        }

        isDeleteShown = false;

    }

    public boolean canClick() {
        return !isDeleteShown;
    }

    /**
     * 在onMeasure() 中对heightMeasureSpec进行修改，使列表完全展开
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in a measure spec's size bits, and AT_MOST lets the list
        // take as much height as all its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
