/*
 * Builds the form fields of an encrypted POST from the caller's map. One of three shapes is chosen
 * by the saved assistant flag and the saved token.
 */
package com.alberio.yaoxia.app.api

import com.alberio.yaoxia.utils.AESOperator
import com.alberio.yaoxia.utils.MD5Operator
import com.google.gson.Gson

/**
 * The form body of the old API's encrypted POST (RxHttp.postEncryptForm), built as
 * net/OkhttpNetUtil builds it:
 * - doctor assistant: the params as they are, plus "token";
 * - logged in (SP "token" set): uid is added, the params go as JSON AES-encrypted with
 *   key = md5(token)[16..32], iv = md5(token)[0..16], sent as "data" with "token" and "tokenkey";
 * - not logged in: the params as they are.
 */
object EncryptFormParam {

    /** ApiConstant.tokenkey (read by name: ApiConstant reaches into App). */
    private val tokenKey: String by lazy {
        try {
            Class.forName("com.alberio.yaoxia.net.ApiConstant").getField("tokenkey").get(null) as String
        } catch (e: ReflectiveOperationException) {
            ""
        }
    }

    fun build(all: Map<String, Any?>): Map<String, String> {
        // Null values are dropped first, so no field is sent as the text null.
        val params = all.filterValues { it != null }
        val token = savedToken()
        if (savedIsDoctorAssistant()) {
            // Checked before the token, so for an assistant the fields stay plain whatever token
            // is saved.
            return params.mapValues { it.value.toString() } + ("token" to token)
        }
        if (token.isEmpty()) return params.mapValues { it.value.toString() }
        val plain = LinkedHashMap<String, Any?>(params)
        // uid is written as text and overrides any uid the caller passed.
        plain["uid"] = savedUid().toString()
        val md5 = MD5Operator.getInstance().md5(token)
        // The key is the last 16 characters of the token's MD5 and the iv is the first 16. The
        // LinkedHashMap keeps the caller's order in the JSON.
        val data = AESOperator.getInstance().encrypt(Gson().toJson(plain), md5.substring(md5.length - 16), md5.substring(0, 16))
        return linkedMapOf("data" to data, "token" to token, "tokenkey" to tokenKey)
    }
}
