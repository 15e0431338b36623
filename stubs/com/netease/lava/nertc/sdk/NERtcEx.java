// Stand-in for NERtc (com.netease.lava.nertc.sdk) NERtcEx: the video-call engine. A device and its media
// can't be had here, so this plain stand-in keeps the call's state only: after init, joining a channel succeeds
// and reports the local user through onJoinChannel, leaving reports onLeaveChannel; no audio or video flows. With the
// app pointed at the local backend (-Dyaoxia.backend), the room's other users are the backend's (its /_rtc/room, which
// a patient joins through /_backend/video/join): each one that is in the room is reported as joined, with audio and
// video started. Calls before init (or after release) fail with ERR_NOT_INITIALIZED.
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
    private volatile NERtcCallbackEx callback;
    private volatile String channel;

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
        // The config is ignored and 0 returned in this stub, where NERtc applies it to the local
        // video's resolution, frame rate and crop.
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
                // The channel id reported here is the channel name's hash in this stub, where
                // NERtc reports the id its server assigned to the channel.
                cb.onJoinChannel(0, channelName == null ? 0 : channelName.hashCode() & 0xffffffffL, 0, uid);
            }
        });
        final String base = System.getProperty("yaoxia.backend");
        if (base != null && !base.isEmpty() && channelName != null) {
            Thread others = new Thread(new Runnable() {
                @Override
                public void run() {
                    watchRoom(base, channelName, cb);
                }
            }, "nertc-room");
            others.setDaemon(true);
            others.start();
        }
        return 0;
    }

    /** While in the channel, reports each user the backend has in the room once, as joined with audio and video. */
    private void watchRoom(String base, String channelName, final NERtcCallbackEx cb) {
        java.util.Set<Long> known = new java.util.HashSet<>();
        while (channelName.equals(channel) && cb == callback) {
            try {
                java.net.URLConnection c = new java.net.URL(base + "/_rtc/room?channelName="
                        + java.net.URLEncoder.encode(channelName, "UTF-8")).openConnection();
                String body;
                try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                    body = in.hasNext() ? in.next() : "";
                }
                org.json.JSONArray users = new org.json.JSONObject(body).optJSONArray("data");
                for (int i = 0; users != null && i < users.length(); i++) {
                    final long user = users.getLong(i);
                    // Only joins are reported in this stub: a user the backend drops from the room
                    // is never passed to onUserLeave, which NERtc calls when a remote user leaves.
                    if (!known.add(user)) continue;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onUserJoined(user, new NERtcUserJoinExtraInfo());
                            cb.onUserAudioStart(user);
                            cb.onUserVideoStart(user, 0);
                        }
                    });
                }
            } catch (Exception unreachable) { // the backend not answering now: asked again
            }
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
        }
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
