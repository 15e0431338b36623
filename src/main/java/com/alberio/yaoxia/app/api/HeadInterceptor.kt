/*
 * Adds client headers to each outgoing request: platform, device model with SDK level, app version
 * code, and the login token under its own header name.
 */
package com.alberio.yaoxia.app.api

import android.os.Build

import com.alberio.common.ext.getAppVersionCode
import com.alberio.yaoxia.App

import okhttp3.Interceptor
import okhttp3.Response

class HeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = App.getInstance().token
        val builder = chain.request().newBuilder()
        builder.addHeader("os", "android").build()
        // On SDK 34 this gives the model string followed by _Android34.
        builder.addHeader("model-os", "${Build.MODEL}_${"Android"}${Build.VERSION.SDK_INT}").build()
        builder.addHeader("version", App.getInstance().getAppVersionCode().toString()).build()
        // The token header is skipped when token_name is null or empty.
        if ((token.token_name?.isNotEmpty()) == true) {
            builder.addHeader(token.token_name, token.access_token)
        }
        return chain.proceed(builder.build())
    }
}
