// Stand-in for NERtc (com.netease.lava.nertc.sdk) NERtcOption: init options.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public int logLevel;
}
