/*
 * A Button that, once tapped, disables itself and counts down whole seconds, then re-enables with
 * its refresh text and a chosen background colour. A Timer ticks every second on its own thread
 * and posts an empty message to a Handler, which updates the label and the shared countDownLength,
 * then stops the timer when the count falls below zero. The button listens to its own clicks so
 * the countdown always starts first, and any outside listener is held aside and called afterwards.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.alberio.yaoxia.R;

import java.util.Timer;
import java.util.TimerTask;

public class SubmitDownButton extends Button implements View.OnClickListener {
    private Timer timer;
    private TimerTask timerTask;
    private long countDownLength = 2 * 1000L;
    private String beforeText = "确认提交处方";
    private String refreshText = "确认提交处方";
    private String afterText = "秒";


    private int color = R.color.red;
    private int drawable = R.drawable.dianzidetail_btn_biankuang;

    public SubmitDownButton(Context context) {
        super(context);
        init();
    }

    public SubmitDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubmitDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SubmitDownButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Text set in XML, if any, replaces the default before-text and becomes the first label.
     */
    private void init() {
        if (!TextUtils.isEmpty(getText()))
            this.beforeText = getText().toString().trim();
        setText(beforeText);
        // Goes through super so the overridden setOnClickListener below does not store the button
        // as an outside listener.
        super.setOnClickListener(this);
    }

    public void setColor(int color) {
        this.color = color;
    }

    private OnClickListener onClickListener;

    @Override
    public void onClick(View view) {
        start();
        if (onClickListener != null) {
            onClickListener.onClick(view);
            // The background changes only when an outside listener exists; the last tick restores
            // the chosen colour.
            setBackgroundColor(getResources().getColor(R.color.fund_font));
        }
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        // Other listeners are stored, not installed, so they cannot replace the button's own click
        // handling.
        if (onClickListener instanceof SubmitDownButton) {
            super.setOnClickListener(onClickListener);
        } else {
            this.onClickListener = onClickListener;
        }
    }

    public void start() {
        initTimer();
        setText(countDownLength / 1000 + afterText);
        setEnabled(false);
        // Runs once at once and then every 1000 ms; initTimer makes a new Timer and task for each
        // start.
        timer.schedule(timerTask, 0, 1000);
    }

    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
    }

    /**
     * Built on the thread that creates the view, so label changes run there rather than on the
     * timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            setText(countDownLength / 1000 + afterText);
            countDownLength -= 1000;
            // With the default 2000 ms the ticks show 2秒, 1秒 and 0秒, and the third takes the count
            // to -1000, so the button re-enables about two seconds after the tap.
            if (countDownLength < 0) {
                setEnabled(true);
                setText(refreshText);
                setBackgroundColor(getResources().getColor(color));
                clearTimer();
                // RESET VALUE!
                countDownLength = 2 * 1000;
            }
        }
    };

    public void setLength(long length) {
        this.countDownLength = length;
    }

    public void setBeforeText(String beforeText) {
        this.beforeText = beforeText;
    }

    public void setAfterText(String beforeText) {
        this.afterText = beforeText;
    }

    public void setRefreshText(String refreshText) {
        this.refreshText = refreshText;
    }

    private void clearTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks so the handler no longer updates a detached view.
        clearTimer();
        super.onDetachedFromWindow();
    }
}
