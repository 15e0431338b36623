/*
 * Times each call around chain.proceed and writes the path, method, status and milliseconds to the
 * Logan log. A failed call logs its IOException instead.
 */
package com.alberio.yaoxia.app.api

import com.alberio.yaoxia.app.utils.logan.mLogan
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Records each request's duration in the Logan log (mLogan.logPort), and a failed call as an error.
 */
class LoganLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        try {
            val response = chain.proceed(request)
            mLogan.logPort(request.url.encodedPath, "${request.method} ${response.code} ${System.currentTimeMillis() - start}ms")
            return response
        } catch (e: IOException) {
            mLogan.logError(e)
            // Rethrown so the caller still sees the failure. Other exception types pass through
            // without being logged.
            throw e
        }
    }
}
