// Stand-in for NERtc (com.netease.lava.nertc.sdk) NERtcParameters: SDK parameters set before init (none are read).
package com.netease.lava.nertc.sdk;

public class NERtcParameters {
}
