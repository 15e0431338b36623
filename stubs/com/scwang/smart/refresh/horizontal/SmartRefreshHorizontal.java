// Stand-in for SmartRefreshLayout's horizontal module (com.scwang.smart.refresh.horizontal)
// SmartRefreshHorizontal: the served SmartRefreshLayout (refresh-layout-kernel 2.0.6) as is; it
// refreshes / loads more with its headers and footers, but the drag runs along the layout's
// vertical axis, not sideways as in the original module.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
