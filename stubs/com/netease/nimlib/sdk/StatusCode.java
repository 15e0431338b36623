// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) StatusCode: the client's login state.
package com.netease.nimlib.sdk;

public enum StatusCode {
    /**
     * Two states only; the SDK also has states such as connecting, logging in and kicked out.
     */
    UNLOGIN,
    LOGINED
}
