// Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk.openapi) WXAPIFactory: the legacy API handed on to
// the served WeChat OpenSDK (com.tencent.mm.opensdk). The OpenSDK api is made at the first request, as the
// legacy api is made before its activity has a context.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(PayReq req) {
                com.tencent.mm.opensdk.modelpay.PayReq pay = new com.tencent.mm.opensdk.modelpay.PayReq();
                pay.appId = req.appId;
                pay.partnerId = req.partnerId;
                pay.prepayId = req.prepayId;
                pay.nonceStr = req.nonceStr;
                pay.timeStamp = req.timeStamp;
                pay.packageValue = req.packageValue;
                pay.sign = req.sign;
                return com.tencent.mm.opensdk.openapi.WXAPIFactory
                        .createWXAPI(context, appId != null ? appId : req.appId).sendReq(pay);
            }
        };
    }
}
