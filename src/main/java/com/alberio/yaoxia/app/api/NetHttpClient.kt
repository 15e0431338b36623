/*
 * Builds an OkHttpClient.Builder with an in-memory cookie jar keyed by host, fixed timeouts, and
 * the app's interceptors. They run in the order added: headers first, then host rewrites, logging,
 * and the 401 check on the answer.
 */
package com.alberio.yaoxia.app.api

import com.alberio.common.net.interception.LogInterceptor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The OkHttpClient of the RxHttp stack (App: RxHttpPlugins.init), with the same interceptors as
 * net/OkhttpNetUtil's client: headers and token, the assistant host switch, the local backend
 * setting, logs, and the 401 logout. Cookies are kept per host: the login answer's session cookie
 * is what lets the profile request right after it (LoginViewModel: doctorInfo, before the token
 * header is stored) through.
 */
object NetHttpClient {

    /**
     * Lives for the process and is shared by every builder this object returns. Cookies are never
     * written to disk.
     */
    private val cookies = ConcurrentHashMap<String, List<Cookie>>()

    @JvmStatic
    fun getDefaultOkHttpClient(): OkHttpClient.Builder = OkHttpClient.Builder()
        .cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                // An answer that sets cookies replaces the host's whole list, so the latest set is
                // what later requests to that host carry.
                this@NetHttpClient.cookies[url.host] = cookies
            }

            override fun loadForRequest(url: HttpUrl): List<Cookie> = cookies[url.host] ?: emptyList()
        })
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
