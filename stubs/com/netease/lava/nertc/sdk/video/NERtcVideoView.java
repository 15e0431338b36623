// Stand-in for NERtc (com.netease.lava.nertc.sdk.video) NERtcVideoView: where a user's video would render. The
// stand-in has no media, so it is a dark panel.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NERtcVideoView extends View {
    public NERtcVideoView(Context context) {
        this(context, null);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF263238);
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }

    public void setScalingType(int scalingType) {
    }
}
