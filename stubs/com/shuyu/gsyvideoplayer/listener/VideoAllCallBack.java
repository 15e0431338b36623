// Stand-in for GSYVideoPlayer's VideoAllCallBack: the player events the app listens to.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Declares only three events, where GSYVideoPlayer's interface also has prepare, click and
 * full-screen events.
 */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onComplete(String url, Object... objects);
}
