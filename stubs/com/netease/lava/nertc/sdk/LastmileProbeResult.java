// Stand-in for NERtc (com.netease.lava.nertc.sdk) LastmileProbeResult: a network probe's result (no probe is run).
package com.netease.lava.nertc.sdk;

public class LastmileProbeResult {
}
