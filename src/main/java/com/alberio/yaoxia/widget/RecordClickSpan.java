/*
 * Styles clickable text in dark grey (#202020) bold, without underline.
 */
package com.alberio.yaoxia.widget;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class RecordClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is not called, so the paint's link colour and default underline
        // are not applied; the fixed colour and bold face take their place.
        ds.setColor(Color.parseColor("#202020"));
        ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View v) {

    }

}
