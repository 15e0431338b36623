// Stand-in for Umeng share (com.umeng.socialize) ShareAction. Sharing needs the platform's app and Umeng's
// servers, which can't be had: this plain stand-in tells the listener the share started and then that the
// platform is not available. open() (the share board) does so for the board's first platform.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener[] listeners = new UMShareListener[0];

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    /**
     * The media is dropped, and so is the activity given to the constructor. Umeng's ShareAction
     * carries both to the platform.
     */
    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listeners = new UMShareListener[]{listener};
        return this;
    }

    public ShareAction setListenerList(UMShareListener... listeners) {
        this.listeners = listeners;
        return this;
    }

    public void share() {
        fail(platform);
    }

    public void open() {
        fail(displayList.length > 0 ? displayList[0] : platform);
    }

    private void fail(SHARE_MEDIA target) {
        for (UMShareListener l : listeners) {
            if (l != null) {
                l.onStart(target);
                l.onError(target, new IllegalStateException(target + " 不可用"));
            }
        }
    }
}
