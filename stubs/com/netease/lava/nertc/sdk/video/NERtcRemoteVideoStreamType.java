// Stand-in for NERtc (com.netease.lava.nertc.sdk.video) NERtcRemoteVideoStreamType: the quality subscribed to.
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh,
    kNERtcRemoteVideoStreamTypeLow
}
