/*
 * Lets the call run first, then checks only the status code. A 401 with a saved token starts
 * startForcedLogout once for each such answer.
 */
package com.alberio.yaoxia.app.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An HTTP 401 answer while a login token is stored means the token is no longer
 * valid ("登录失效", common/ext/ErrorExt): the user is logged out as on "-99". The answer itself
 * goes on to the caller.
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401 && savedToken().isNotEmpty()) startForcedLogout()
        return response
    }
}
