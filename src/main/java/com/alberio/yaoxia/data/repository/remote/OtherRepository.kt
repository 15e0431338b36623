/*
 * Fetches the latest app release info and submits account-cancellation and QR-code confirmation
 * requests over HTTP. Each method builds an RxHttp request and returns an Await for the caller to
 * suspend on. Replies are unpacked by the V2 response wrapper parser into the requested type.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.data.response.LastVersion
import com.alberio.yaoxia.net.ApiV2Constant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class OtherRepository {
    /**
     * 获取最新的版本
     */

    fun getLastVersion(): Await<LastVersion> {
        // The appType and platform query values are both fixed at 1 on every call.
        return RxHttp.get(ApiV2Constant.USER_LATEST_VERSION)
                .add("appType", 1)
                .add("platform", 1)
                .toAwait(BaseRxHttp.wrapResponseV2Parser<LastVersion>(javaTypeOf<LastVersion>()))
    }

    fun applyCancellation(): Await<Any> {
        return RxHttp.postForm(ApiV2Constant.DOCTOR_APPLY_CANCELLATION)
                .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Both qrId and confirmData are sent as form fields exactly as the caller passes them.
     */
    fun confirmSignQrCode(qrId: String, confirmData: String): Await<Any> {
        return RxHttp.postForm(ApiV2Constant.CONFIRM_SIGN_QR_CODE)
                .add("qrId", qrId)
                .add("confirmData", confirmData)
                .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }
}
