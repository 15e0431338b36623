/*
 * Takes over its own clicks: the constructor sets the real listener through super, and the
 * overridden setOnClickListener only stores the caller's listener, which that real listener calls
 * unless a count is running. start saves the current text, colour and background and swaps in the
 * refresh look. A CountDownTimer rewrites the text each second and calls stop at the end, which
 * puts the saved look back. The counting flag guards both methods, so a repeated call does
 * nothing.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get verification code" button: while counting down 60 s it shows "Ns后重新获取" in the refresh colour (and
 * background) and takes no clicks; at the end it shows its own text again. In auto mode (the default) a click
 * starts the count itself; with setAuto(false) the screen calls start() once the code was sent, and stop() when
 * sending failed.
 */
public class CountDownButton extends AppCompatTextView {

    /**
     * 60 seconds in all, with a tick every 1000 ms.
     */
    private static final long TOTAL = 60 * 1000L;

    private boolean auto = true;
    private int refreshColor;
    private Drawable refreshBg;
    private int normalColor;
    private Drawable normalBg;
    private CharSequence normalText;
    private CountDownTimer timer;
    private boolean counting;
    private OnClickListener clickListener;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The refresh colour starts as the initial text colour, so without setRefreshColor the
        // colour does not change while counting.
        refreshColor = getCurrentTextColor();
        super.setOnClickListener(v -> {
            if (counting) {
                return;
            }
            // The caller's listener runs before the count starts in auto mode.
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            if (auto) {
                start();
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public boolean isAuto() {
        return auto;
    }

    /**
     * Returns the same flag as isAuto.
     */
    public boolean getAuto() {
        return auto;
    }

    /**
     * The text colour while counting down.
     */
    public void setRefreshColor(int color) {
        refreshColor = color;
    }

    /**
     * The background while counting down.
     */
    public void setRefreshBg(Drawable drawable) {
        refreshBg = drawable;
    }

    /**
     * 1: the button takes no clicks (e.g. the phone number is not complete), 0: it does.
     */
    public void setIsClik(int state) {
        // Any value other than 0 disables the button, not only 1.
        setEnabled(state == 0);
    }

    public void start() {
        if (counting) {
            return;
        }
        counting = true;
        // The look is saved at start, so text set while counting is replaced by the saved text at
        // stop.
        normalText = getText();
        normalColor = getCurrentTextColor();
        normalBg = getBackground();
        setTextColor(refreshColor);
        if (refreshBg != null) {
            setBackground(refreshBg);
        }
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59 400 ms left gives (59400 + 999) / 1000 = 60, and 500 ms gives 1,
                // so the text never shows 0.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                stop();
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The look is restored only while counting, so calling stop when idle changes nothing on
        // screen.
        if (counting) {
            counting = false;
            setText(normalText);
            setTextColor(normalColor);
            // The background is put back only if start replaced it.
            if (refreshBg != null) {
                setBackground(normalBg);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the timer is cancelled here; the saved look is not restored and the counting flag
        // is left as it is.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
