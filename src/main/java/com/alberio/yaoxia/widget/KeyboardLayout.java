package com.alberio.yaoxia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of the prescription screens that show the app's own number/letter keyboard: a frame the keyboard view
 * sits in at the bottom.
 */
public class KeyboardLayout extends FrameLayout {

    /**
     * A FrameLayout that adds no behaviour: its three constructors pass everything on to
     * FrameLayout, so it places its children exactly as FrameLayout does.
     */
    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
