// Stand-in for NERtc (com.netease.lava.nertc.sdk) NERtcCallbackEx: the video-call events an app is told of,
// with the parameter types the app's call screen overrides them with.
package com.netease.lava.nertc.sdk;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

import java.nio.ByteBuffer;

public interface NERtcCallbackEx {
    void onJoinChannel(int result, long channelId, long elapsed, long uid);

    void onLeaveChannel(int result);

    void onDisconnect(int reason);

    void onClientRoleChange(int oldRole, int newRole);

    void onUserJoined(long uid, NERtcUserJoinExtraInfo extra);

    void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo extra);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);

    void onMediaRelayStatesChange(int state, String channelName);

    void onMediaRelayReceiveEvent(int event, int code, String channelName);

    void onLocalAudioVolumeIndication(int volume);

    void onLocalAudioVolumeIndication(int volume, boolean vadFlag);

    void onAudioEffectFinished(int effectId);

    void onAudioMixingStateChanged(int reason);

    void onAudioDeviceChanged(int selectedDevice);

    void onAudioDeviceStateChange(int deviceType, int deviceState);

    void onApiCallExecuted(String module, int errorCode, String errorMsg);

    void onError(int errorCode);

    void onWarning(int warnCode);

    void onFirstAudioDataReceived(long uid);

    void onFirstAudioFrameDecoded(long userID);

    void onFirstVideoDataReceived(long uid);

    void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid);

    void onFirstVideoFrameDecoded(long userID, int width, int height);

    void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long userID, int width, int height);

    void onVirtualBackgroundSourceEnabled(boolean enabled, int reason);

    void onRecvSEIMsg(long userID, String seiMsg);

    void onUserSubStreamVideoStart(long uid, int maxProfile);

    void onUserSubStreamVideoStop(long uid);

    void onUserSubStreamAudioStart(long uid);

    void onUserSubStreamAudioStop(long uid);

    void onUserVideoMute(long uid, boolean muted);

    void onUserVideoMute(NERtcVideoStreamType streamType, long uid, boolean muted);

    void onUserAudioMute(long uid, boolean muted);

    void onUserSubStreamAudioMute(long uid, boolean muted);

    void onUserVideoProfileUpdate(long uid, int maxProfile);

    void onUserJoined(long uid);

    void onUserLeave(long uid, int reason);

    void onLastmileProbeResult(LastmileProbeResult result);

    void onLastmileQuality(int quality);

    void onAudioEffectTimestampUpdate(long id, long timeStampMs);

    void onAudioMixingTimestampUpdate(long timeStampMs);

    void onLiveStreamState(String taskId, String pushUrl, int liveState);

    void onConnectionTypeChanged(int newConnectionType);

    void onReJoinChannel(int result, long channelId);

    void onPermissionKeyWillExpire();

    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] speakers, int totalVolume);

    void onRemoteVideoSizeChanged(long userId, NERtcVideoStreamType videoType, int width, int height);

    void onReconnectingStart();

    void onConnectionStateChanged(int state, int reason);

    void onLabFeatureCallback(String key, Object value);

    void onUserDataStart(long uid);

    void onUserDataStop(long uid);

    void onUserDataStateChanged(long uid);

    void onUserDataReceiveMessage(long uid, ByteBuffer bufferData, long bufferSize);

    void onUserDataBufferedAmountChanged(long uid, long previousAmount);

    void onCameraFocusChanged(Rect area);

    void onCameraExposureChanged(Rect area);

    void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType);

    void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType streamType);

    void onMediaRightChange(boolean isAudioBanned, boolean isVideoBanned);

    void onUpdatePermissionKey(String key, int error, int timeout);

    void onLocalVideoRenderSizeChanged(NERtcVideoStreamType videoType, int width, int height);

    void onLocalVideoWatermarkState(NERtcVideoStreamType videoStreamType, int state);

    void onAudioRecording(int code, String filePath);

    void onVideoDeviceStageChange(int state);
}
