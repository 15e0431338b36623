// Stand-in for NERtc (com.netease.lava.nertc.sdk.video) NERtcVideoConfig: the local video's profile and crop.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig {
    public int videoProfile;
    public int videoCropMode;
}
