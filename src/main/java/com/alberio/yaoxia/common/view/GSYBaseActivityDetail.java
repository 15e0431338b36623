/*
 * Connects a GSY video player to an activity: the subclass supplies the player and an option
 * builder, initVideoBuilderMode registers a callback that forwards three player events to
 * overridable no-op methods and applies the options to the player, and turning to landscape can
 * switch to full screen. initVideoBuilderMode must run after the player view exists, because build
 * reads getGSYVideoPlayer.
 */
package com.alberio.yaoxia.common.view;

import android.content.res.Configuration;

import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * BaseActivity for a screen with a video player on top (course videos, consultation playback): the subclass gives
 * the player and the options of the current video; initVideoBuilderMode applies them. The player's events arrive
 * at the onStartPrepared / onAutoComplete / onComplete hooks.
 */
public abstract class GSYBaseActivityDetail<T extends StandardGSYVideoPlayer, V, P extends BasePresenter<V>> extends BaseActivity<V, P> {

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /** A tap on the player's full-screen button. */
    public abstract void clickForFullScreen();

    /** Whether the player follows the device's rotation. */
    public abstract boolean getDetailOrientationRotateAuto();

    /**
     * Sets the player up for the video of getGSYVideoOptionBuilder.
     */
    public void initVideoBuilderMode() {
        // The callback is set on the builder and build() then applies the builder to the player,
        // so getGSYVideoOptionBuilder must already hold the current video's options.
        getGSYVideoOptionBuilder().setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                // The qualified this reaches the activity's hook, not the anonymous callback's
                // inherited method of the same name, which would call itself.
                GSYBaseActivityDetail.this.onStartPrepared(url, objects);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                GSYBaseActivityDetail.this.onAutoComplete(url, objects);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                GSYBaseActivityDetail.this.onComplete(url, objects);
            }
        }).build(getGSYVideoPlayer());
    }

    /**
     * The three hooks are empty, so subclasses override only the events they need.
     */
    public void onStartPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // With auto-rotation off, rotation is ignored here; with it on, only landscape triggers
        // full screen and turning back to portrait calls nothing.
        if (!getDetailOrientationRotateAuto()) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            clickForFullScreen();
        }
    }
}
