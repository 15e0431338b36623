// Stand-in for NERtc (com.netease.lava.nertc.sdk.stats) NERtcAudioVolumeInfo: a speaker's volume.
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioVolumeInfo {
}
