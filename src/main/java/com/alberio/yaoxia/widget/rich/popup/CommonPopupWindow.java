/*
 * Tool-bar popup that shows a given view at its own size and closes when the user touches outside
 * it.
 */
package com.alberio.yaoxia.widget.rich.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup of the editor's tool bar: the given view, wrapped to its content, closed by a tap outside.
 */
public class CommonPopupWindow extends PopupWindow {

    public CommonPopupWindow(Context context, View contentView) {
        // The true argument makes the popup focusable, so it takes input and closes on back or an
        // outside touch.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        // Colour 0 is fully transparent, so only the content view is visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
