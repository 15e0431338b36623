// Stand-in for NERtc (com.netease.lava.nertc.sdk) NERtcUserLeaveExtraInfo: extra details of a user leaving.
package com.netease.lava.nertc.sdk;

public class NERtcUserLeaveExtraInfo {
}
