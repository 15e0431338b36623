// Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk.openapi) IWXAPI: sends a pay request to WeChat.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Only a pay request can be sent here, where the WeChat SDK's sendReq takes any BaseReq and the
 * interface also registers the app.
 */
public interface IWXAPI {
    /** True when WeChat took the request. */
    boolean sendReq(PayReq req);
}
