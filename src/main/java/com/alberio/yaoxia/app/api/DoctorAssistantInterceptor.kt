/*
 * Sends requests to the assistant server while the current role is doctor assistant. A request
 * passes through unchanged if its URL contains a whitelisted path or already contains the
 * assistant server. Otherwise the first matching base server in the URL is replaced.
 */
package com.alberio.yaoxia.app.api

import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class DoctorAssistantInterceptor : Interceptor {
    /**
     * Entries match as substrings anywhere in the full URL, so an entry also matches longer paths
     * that contain it.
     */
    private val whiteApis = mutableListOf<String>().apply {
        // 版本检测
        add(ApiV2Constant.USER_LATEST_VERSION)
        add("ws/ai/imgChat")
        add("ws/ai/audioChat2")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url.toString()

        // 判断请求地址是否在白名单中
        val contains = whiteApis.any { url.contains(it) }

        if (RoleUtil.isDoctorAssistant() && !contains && !url.contains(ApiV2Constant.ASST_SERVER)) {
            // The servers are checked in this order. If no server string appears, the final
            // replace leaves the URL unchanged.
            val httpUrl = when {
                url.contains(ApiV2Constant.SERVER) -> {
                    url.replace(ApiV2Constant.SERVER, ApiV2Constant.ASST_SERVER)
                }
                url.contains(ApiConstant.SHOPPING_SERVER) -> {
                    url.replace(ApiConstant.SHOPPING_SERVER, ApiV2Constant.ASST_SERVER)
                }
                else -> {
                    url.replace(ApiConstant.SERVER, ApiV2Constant.ASST_SERVER)
                }
            }
            request = request.newBuilder().url(httpUrl.toHttpUrl()).build()
        }

        return chain.proceed(request)
    }
}
