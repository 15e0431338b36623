// Stand-in for NERtc (com.netease.lava.nertc.sdk.video) NERtcVideoStreamType: main or sub (screen) stream.
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain,
    kNERtcVideoStreamTypeSub
}
