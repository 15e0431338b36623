/*
 * Holds the settings one request is run with: the suspending block, an optional error handler, the
 * loading style and message, and the tag and refresh flag reported back on failure. The
 * setter-style functions carry JvmName so their JVM signatures do not clash with the property
 * setters.
 */
package com.alberio.common.net

import kotlinx.coroutines.CoroutineScope

/**
 * What one rxHttpRequest call runs and how it reports. Kotlin callers set the properties
 * (onRequest = {...}, requestCode = ...) or call the setter-style functions.
 */
class HttpRequestDsl {

    /** The request itself; runs on the main thread, suspending at await(). */
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** When set, a failure goes here instead of to the page's onRequestError. */
    var onError: ((Throwable) -> Unit)? = null

    /** Loading style, see LoadingType. */
    var loadingType = LoadingType.LOADING_NULL

    var loadingMessage: String = "请求网络中..."

    /** Tag of the request (its URL constant), handed back in LoadStatusEntity. */
    var requestCode: String = ""

    /** Whether this is a list refresh, handed back in LoadStatusEntity. */
    var refreshRequest: Boolean = false

    /**
     * A second name for refreshRequest. Reading or writing either one changes the same field.
     */
    @get:JvmName("isRefreshRequestAlias")
    @set:JvmName("setIsRefreshRequestAlias")
    var isRefreshRequest: Boolean
        get() = refreshRequest
        set(value) {
            refreshRequest = value
        }

    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    /**
     * Without this JvmName the function would have the same JVM signature as the property setter
     * of onRequest.
     */
    @JvmName("setOnRequestBlock")
    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    @JvmName("setRequestCodeValue")
    fun setRequestCode(code: String) {
        requestCode = code
    }

    @JvmName("setLoadingTypeValue")
    fun setLoadingType(type: Int) {
        loadingType = type
    }

    @JvmName("setRefreshRequestValue")
    fun setRefreshRequest(refresh: Boolean) {
        refreshRequest = refresh
    }
}
