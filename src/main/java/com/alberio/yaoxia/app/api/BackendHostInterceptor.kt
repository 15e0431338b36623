/*
 * Rewrites requests whose host ends in .example onto the scheme, host and port from backendBase.
 * The setting is read again for every request.
 */
package com.alberio.yaoxia.app.api

import android.content.Context
import com.alberio.common.base.appContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting that points the app's servers at another base (the local backend stand-in):
 * system property "yaoxia.backend" or SharedPreferences "config_preferences" key "backend_base",
 * e.g. http://127.0.0.1:8765. While it is set, a request to one of the app's placeholder hosts
 * (*.example) goes to that scheme/host/port with its path and query unchanged; unset, nothing
 * changes. The endpoint constants stay as written, so requestCode comparisons keep working.
 */
class BackendHostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = backendBase()?.toHttpUrlOrNull()
        // A missing, empty or unparsable base leaves the request untouched, as does any host
        // outside .example.
        if (base == null || !request.url.host.endsWith(".example")) return chain.proceed(request)
        // Only the scheme, host and port change. The request's path, query, headers and body stay
        // the same.
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val PROPERTY = "yaoxia.backend"
        const val SP_KEY = "backend_base"

        @JvmStatic
        fun backendBase(): String? {
            // The system property wins over the stored preference, and an empty value in either
            // counts as unset.
            System.getProperty(PROPERTY)?.takeIf { it.isNotEmpty() }?.let { return it }
            return try {
                appContext.getSharedPreferences("config_preferences", Context.MODE_PRIVATE)
                    .getString(SP_KEY, null)?.takeIf { it.isNotEmpty() }
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
        }
    }
}
