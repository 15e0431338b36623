// Stand-in for NERtc (com.netease.lava.nertc.sdk.video) NERtcVirtualBackgroundSource: the virtual background.
package com.netease.lava.nertc.sdk.video;

public class NERtcVirtualBackgroundSource {
    public int backgroundSourceType;
    public int blur_degree;
}
