// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer) GSYVideoViewBridge: the playing position of a player.
package com.shuyu.gsyvideoplayer.video.base;

/**
 * Declares only the position, where GSYVideoPlayer's bridge also starts, pauses and seeks
 * playback.
 */
public interface GSYVideoViewBridge {
    /** Position in milliseconds. */
    long getCurrentPosition();
}
