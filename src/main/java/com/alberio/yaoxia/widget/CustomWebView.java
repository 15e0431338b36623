/*
 * The constructor installs one long-click listener that asks the WebView what lies under the
 * press; only image hits are handed on, and only when a callback is set.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that hands the address of a long-pressed image to a callback (to save or scan it).
 */
public class CustomWebView extends WebView {

    public interface LongClickCallBack {
        void onLongClickCallBack(String url);
    }

    private LongClickCallBack mCallBack;

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(v -> {
            HitTestResult result = getHitTestResult();
            // Returning false leaves the long press to the WebView's own handling; returning true
            // consumes it.
            if (mCallBack == null || result == null) {
                return false;
            }
            int type = result.getType();
            if (type == HitTestResult.IMAGE_TYPE || type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // For these hit types getExtra holds the image's address.
                mCallBack.onLongClickCallBack(result.getExtra());
                return true;
            }
            return false;
        });
    }

    public void setmCallBack(LongClickCallBack callBack) {
        this.mCallBack = callBack;
    }
}
