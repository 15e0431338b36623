/*
 * A KeyboardView subclass that adds no behaviour of its own: both constructors hand context,
 * attributes and style straight to the platform class, so it can be declared in layouts and works
 * exactly as KeyboardView does.
 */
package com.alberio.yaoxia.utils.keybord;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The app's on-screen keyboard (digits for doses, letters for pinyin search) shown at the bottom of the
 * prescription screens instead of the system one. KeyboardUtil drives it.
 */
public class MyKeyBoardView extends KeyboardView {

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
