/*
 * A text view that sets the shared typeface App.tf when constructed, except in the layout editor.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alberio.yaoxia.App;

public class BrandTextView extends AppCompatTextView {


    public BrandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BrandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrandTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The edit-mode check keeps the layout editor from reading App.tf. At runtime, a later
        // setTypeface call replaces this typeface.
        if (!isInEditMode())
            setTypeface(App.tf);
    }
}
