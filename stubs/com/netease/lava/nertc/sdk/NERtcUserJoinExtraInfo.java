// Stand-in for NERtc (com.netease.lava.nertc.sdk) NERtcUserJoinExtraInfo: extra details of a user joining.
package com.netease.lava.nertc.sdk;

public class NERtcUserJoinExtraInfo {
}
