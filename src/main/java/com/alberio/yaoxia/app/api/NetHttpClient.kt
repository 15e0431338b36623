package com.alberio.yaoxia.app.api

import com.alberio.common.net.interception.LogInterceptor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The OkHttpClient of the RxHttp stack (App: RxHttpPlugins.init), with the same interceptors as
 * net/OkhttpNetUtil's client: headers and token, the assistant host switch, the local backend
 * setting, logs, and the 401 logout.
 */
object NetHttpClient {

    /**
     * Keeps the cookies a server sets (the login answer's token cookie) for the requests after it: the login
     * fetches the doctor's profile before the token header is saved (LoginViewModel).
     */
    private val cookieJar = object : CookieJar {
        private val store = HashMap<String, Cookie>()

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = synchronized(store) {
            cookies.forEach { store[it.name] = it }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(store) {
            store.values.filter { it.matches(url) }
        }
    }

    @JvmStatic
    fun getDefaultOkHttpClient(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .cookieJar(cookieJar)
        .addInterceptor(HeadInterceptor())
        .addInterceptor(DoctorAssistantInterceptor())
        .addInterceptor(BackendHostInterceptor())
        .addInterceptor(LoganLogInterceptor())
        .addInterceptor(LogInterceptor())
        .addInterceptor(TokenInterceptor())
}
