// Stand-in for XPopup (com.lxj.xpopup) PartShadowPopupView: a drop-down popup shown full width just
// below its anchor view (XPopup.Builder.atView); only the part below the anchor is shaded.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams overlayParams(ViewGroup host) {
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        int top = 0;
        if (atView != null) {
            int[] anchor = new int[2];
            int[] hostLoc = new int[2];
            atView.getLocationInWindow(anchor);
            host.getLocationInWindow(hostLoc);
            // The popup always opens below the anchor. XPopup's PartShadowPopupView opens above
            // the anchor when the anchor sits in the lower half of the popup area.
            top = anchor[1] - hostLoc[1] + atView.getHeight();
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.topMargin = top;
        return lp;
    }
}
