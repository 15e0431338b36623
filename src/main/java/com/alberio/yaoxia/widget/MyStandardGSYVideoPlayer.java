/*
 * Extends the standard video player with a playback-speed control: a "倍速" label that opens a
 * right-side drawer listing 0.5X, 1X, 1.5X and 2X. Picking a row marks it selected in the adapter,
 * sets the player speed, relabels the button and closes the drawer. The layout from getLayoutId
 * must contain tv_speed, speed_drawer and rlv_speed. Each UI-state override lets the parent update
 * its controls first, then sets the label's visibility. The label shows only in fullscreen with
 * the screen unlocked, and is always hidden in the buffering, preparing-clear, buffering-clear and
 * plain clear states.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.adapter.SpeedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 自定义全屏播放DIY播放
 * 需要显示什么状态，UI的具体操作自己在这里处理。
 */

public class MyStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    private TextView tvSpeed;
    private DrawerLayout speedDrawer;
    private RecyclerView rlvSpeed;
    private TextView tvSpeed1;
    private TextView tvSpeed2;
    private TextView tvSpeed3;
    private TextView tvSpeed4;
    private TextView tvSpeed5;
    private TextView tvSpeed6;
    private SpeedAdapter speedAdapter;
    private List<String> speeds;
    /**
     * Current playback speed; it starts at normal speed and changes only when a drawer row is
     * picked.
     */
    private float speed = 1;

    public MyStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        // The speed views are looked up only after the parent's setup has run.
        initView();
    }

    private void initView() {

        tvSpeed = (TextView) findViewById(R.id.tv_speed);
        speedDrawer = (DrawerLayout) findViewById(R.id.speed_drawer);
        rlvSpeed = (RecyclerView) findViewById(R.id.rlv_speed);

        // Colour 0 makes the drawer's scrim fully transparent, so the video is not dimmed while
        // the list is open.
        speedDrawer.setScrimColor(0);
        tvSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speedDrawer.openDrawer(Gravity.RIGHT);
            }
        });

        initAdapter();

    }

    private void initAdapter() {
        // Row order must match the position switch below: position 0 is 0.5X, through position 3,
        // which is 2X.
        speeds = new ArrayList<>();
        speeds.add("0.5X");
        speeds.add("1X");
        speeds.add("1.5X");
        speeds.add("2X");
        speedAdapter = new SpeedAdapter(R.layout.item_speed, speeds);
        rlvSpeed.setLayoutManager(new LinearLayoutManager(mContext));
        rlvSpeed.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                speedAdapter.setSelectIndex(position);
                speedAdapter.notifyDataSetChanged();
                // Any other position leaves speed unchanged.
                switch (position) {
                    case 0:
                        speed = 0.5f;
                        break;
                    case 1:
                        speed = 1f;
                        break;
                    case 2:
                        speed = 1.5f;
                        break;
                    case 3:
                        speed = 2f;
                        break;
                }
                setSpeedPlaying(speed, true);
                // Normal speed shows the plain label. Other speeds show the float value, so 0.5
                // becomes "0.5X" and 2 becomes "2.0X".
                if (speed == 1) {
                    tvSpeed.setText("倍速");
                } else {
                    tvSpeed.setText("" + speed + "X");
                }
                speedDrawer.closeDrawers();
            }

        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.my_standard_player;
    }

    //描述点击区域显示状态
    @Override
    protected void onClickUiToggle(MotionEvent e) {

        // In fullscreen with the screen unlocked, a tap shows the speed label before the parent
        // toggles its own controls.
        if (mIfCurrentIsFullscreen && !mLockCurScreen) {
            setViewShowState(tvSpeed, VISIBLE);
        }

        //不要忘记原有的实现
        super.onClickUiToggle(e);
    }

    //描述普通状态
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Same rule as the other state overrides: the label shows only in fullscreen when not
        // locked; otherwise it is removed from layout with GONE.
        setViewShowState(tvSpeed, (mIfCurrentIsFullscreen && !mLockCurScreen) ? VISIBLE : GONE);
    }

    //描述准备播放状态
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(tvSpeed, (mIfCurrentIsFullscreen && !mLockCurScreen) ? VISIBLE : GONE);
    }

    //描述播放状态
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(tvSpeed, (mIfCurrentIsFullscreen && !mLockCurScreen) ? VISIBLE : GONE);
    }

    //描述暂停状态
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(tvSpeed, (mIfCurrentIsFullscreen && !mLockCurScreen) ? VISIBLE : GONE);
    }

    //描述缓冲未播放状态
    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // While buffering, the label is hidden whatever the screen mode.
        setViewShowState(tvSpeed, GONE);
    }

    //描述播放完毕状态
    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(tvSpeed, (mIfCurrentIsFullscreen && !mLockCurScreen) ? VISIBLE : GONE);
    }

    //描述错误状态
    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(tvSpeed, (mIfCurrentIsFullscreen && !mLockCurScreen) ? VISIBLE : GONE);
    }

    //描述准备时清空状态
    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(tvSpeed, GONE);
    }

    //描述缓冲未播放时清空状态
    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(tvSpeed, GONE);
    }

    //描述清空状态
    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(tvSpeed, GONE);
    }

    /**
     * 描述播放完毕时清空状态
     */
    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        // Unlike the other clear states, completion-clear keeps the label visible in unlocked
        // fullscreen.
        setViewShowState(tvSpeed, (mIfCurrentIsFullscreen && !mLockCurScreen) ? VISIBLE : GONE);
    }

}
