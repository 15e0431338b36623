/*
 * A FlexboxLayoutManager fixed to rows that wrap, capped at the given number of lines, with
 * vertical scrolling turned off.
 */
package com.alberio.yaoxia.app.weiget;

import android.content.Context;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Wrapping flex rows (left to right) showing at most maxLine lines, without scrolling of its own:
 * it lays out the drug chips inside a list row.
 */
public class MyFlexboxLayoutManager extends FlexboxLayoutManager {

    public MyFlexboxLayoutManager(Context context, int maxLine) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
        setMaxLine(maxLine);
    }

    @Override
    public boolean canScrollVertically() {
        // Because this returns false, the RecyclerView never scrolls this content vertically on
        // its own.
        return false;
    }
}
