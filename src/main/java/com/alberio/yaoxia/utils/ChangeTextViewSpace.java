/*
 * A text view whose letter spacing is set through setSpacing, in tenths of the text size.
 */
package com.alberio.yaoxia.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView with extra space between its characters: setSpacing takes the gap in text sizes / 10 (4 means
 * 0.4 em), kept when the text changes.
 */
public class ChangeTextViewSpace extends AppCompatTextView {

    private float spacing;

    public ChangeTextViewSpace(Context context) {
        super(context);
    }

    /**
     * This is the constructor the layout inflater calls when the view is declared in XML.
     */
    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        // setLetterSpacing works in ems, hence the division; 0 restores normal spacing and
        // negative values pull the letters together.
        setLetterSpacing(spacing / 10f);
    }

}
