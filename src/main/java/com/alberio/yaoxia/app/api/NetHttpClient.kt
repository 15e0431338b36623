package com.alberio.yaoxia.app.api

import com.alberio.common.net.interception.LogInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The OkHttpClient of the RxHttp stack (App: RxHttpPlugins.init), with the same interceptors as
 * net/OkhttpNetUtil's client: headers and token, the assistant host switch, the local backend
 * setting, logs, and the 401 logout.
 */
object NetHttpClient {

    @JvmStatic
    fun getDefaultOkHttpClient(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(HeadInterceptor())
        .addInterceptor(DoctorAssistantInterceptor())
        .addInterceptor(BackendHostInterceptor())
        .addInterceptor(LoganLogInterceptor())
        .addInterceptor(LogInterceptor())
        .addInterceptor(TokenInterceptor())
}
