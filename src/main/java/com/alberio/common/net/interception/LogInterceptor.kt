/*
 * Logs the outgoing request line, then the response code and the elapsed milliseconds measured
 * around chain.proceed.
 */
package com.alberio.common.net.interception

import com.alberio.common.ext.logI
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request (method, URL, form or JSON body) and its status and time through logI, which
 * prints only in debug (MvvmHelper.init).
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Bodies of 0 to 4096 bytes are copied into a Buffer and logged as UTF-8. Larger bodies,
        // and bodies of unknown length (-1), log only their size.
        val body = request.body?.let { b ->
            if (b.contentLength() in 0..4096) Buffer().also { b.writeTo(it) }.readUtf8() else "(${b.contentLength()} bytes)"
        } ?: ""
        "--> ${request.method} ${request.url} $body".logI("LogInterceptor")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        "<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000}ms)".logI("LogInterceptor")
        return response
    }
}
