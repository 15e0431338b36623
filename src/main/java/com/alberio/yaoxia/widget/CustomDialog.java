/*
 * A subclass passes a layout id; onCreate sets it as the content and then calls initViews, so the
 * subclass can find its views from initViews on but not in its constructor. Every such dialog uses
 * the TransDialog style.
 */
package com.alberio.yaoxia.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.alberio.yaoxia.R;

/**
 * A dialog showing the given layout; the subclass finds its views and wires them in initViews.
 */
public abstract class CustomDialog extends Dialog {

    private final int layoutRes;

    public CustomDialog(Context context, int layoutRes) {
        super(context, R.style.TransDialog);
        this.layoutRes = layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        initViews();
    }

    public abstract void initViews();

    public void closeDialog() {
        dismiss();
    }
}
