// Stand-in for NERtc (com.netease.lava.nertc.sdk) NERtcEx: the video-call engine. A device and its media
// can't be had here, so this plain stand-in keeps the call's state only: after init, joining a channel succeeds
// and reports the local user through onJoinChannel, leaving reports onLeaveChannel; no one else ever joins and
// no audio or video flows. Calls before init (or after release) fail with ERR_NOT_INITIALIZED.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource;

public class NERtcEx {
    public static final int ERR_NOT_INITIALIZED = -1;

    private static final NERtcEx INSTANCE = new NERtcEx();
    private final Handler main = new Handler(Looper.getMainLooper());
    private NERtcCallbackEx callback;
    private String channel;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, NERtcCallbackEx callback, NERtcOption option) {
        if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }
        this.callback = callback;
    }

    public void release() {
        callback = null;
        channel = null;
    }

    public void setParameters(NERtcParameters parameters) {
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        return 0;
    }

    public int joinChannel(String token, final String channelName, final long uid) {
        final NERtcCallbackEx cb = callback;
        if (cb == null) {
            return ERR_NOT_INITIALIZED;
        }
        channel = channelName;
        main.post(new Runnable() {
            @Override
            public void run() {
                cb.onJoinChannel(0, channelName == null ? 0 : channelName.hashCode() & 0xffffffffL, 0, uid);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        final NERtcCallbackEx cb = callback;
        if (cb == null || channel == null) {
            return ERR_NOT_INITIALIZED;
        }
        channel = null;
        main.post(new Runnable() {
            @Override
            public void run() {
                cb.onLeaveChannel(0);
            }
        });
        return 0;
    }

    public int enableLocalAudio(boolean enable) {
        return callback == null ? ERR_NOT_INITIALIZED : 0;
    }

    public int enableLocalVideo(NERtcVideoStreamType streamType, boolean enable) {
        return callback == null ? ERR_NOT_INITIALIZED : 0;
    }

    public int setupLocalVideoCanvas(NERtcVideoView view) {
        return callback == null ? ERR_NOT_INITIALIZED : 0;
    }

    public int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
        return callback == null ? ERR_NOT_INITIALIZED : 0;
    }

    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        return callback == null ? ERR_NOT_INITIALIZED : 0;
    }

    public int switchCamera() {
        return callback == null ? ERR_NOT_INITIALIZED : 0;
    }

    public int enableVirtualBackground(boolean enable, NERtcVirtualBackgroundSource source) {
        return callback == null ? ERR_NOT_INITIALIZED : 0;
    }
}
