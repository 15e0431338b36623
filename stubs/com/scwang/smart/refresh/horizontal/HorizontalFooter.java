// Stand-in for SmartRefreshLayout's horizontal module (com.scwang.smart.refresh.horizontal)
// HorizontalFooter: an open, empty load-more footer (a SimpleComponent + RefreshFooter that moves
// with the content) for subclasses to fill with their own views.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class HorizontalFooter extends SimpleComponent implements RefreshFooter {
    public HorizontalFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
    }
}
