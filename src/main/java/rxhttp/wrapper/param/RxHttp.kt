/*
 * Each factory fixes the HTTP method, the URL with its placeholders already filled, and a
 * BodyType. Params and headers then build up on the instance. buildRequest reads them only when
 * newCall runs at subscription time. BodyType alone decides whether params become query
 * parameters, a form, a JSON object, a JSON array or the encrypted form. Params are never cleared,
 * so building again sends the same values.
 */
package rxhttp.wrapper.param

import com.alberio.yaoxia.app.api.EncryptFormParam
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins

/**
 * The request builder RxHttp's processor generates (with the app's EncryptForm param,
 * postEncryptForm). Params are collected with add/addAll, headers with addHeader; the call goes
 * through RxHttpPlugins' OkHttpClient.
 */
class RxHttp private constructor(
    private val method: String,
    private val url: String,
    private val body: BodyType
) : BaseRxHttp() {

    /**
     * QUERY puts params into the URL and sends no body. Every other type puts them into the
     * request body.
     */
    enum class BodyType { QUERY, FORM, JSON, JSON_ARRAY, ENCRYPT_FORM }

    /**
     * Insertion order is kept. Adding a key again replaces its value but keeps its first position.
     * Null values are stored here and dropped later, except in a JSON body.
     */
    private val params = LinkedHashMap<String, Any?>()
    /**
     * Items from addAll with a top-level JSON array. Only a JSON_ARRAY body sends them.
     */
    private val array = JsonArray()
    /**
     * A list of pairs rather than a map, so the same header name can be added more than once.
     */
    private val headers = ArrayList<Pair<String, String>>()

    fun add(key: String, value: Any?): RxHttp {
        params[key] = value
        return this
    }

    /** JSON text: an object's fields become params, an array's items go into a JSON array body. */
    fun addAll(json: String): RxHttp {
        val element = JsonParser.parseString(json)
        // Any other JSON, such as a bare string, number or null, adds nothing. Object fields stay
        // JsonElements, which text() later unwraps.
        if (element.isJsonArray) element.asJsonArray.forEach { array.add(it) }
        else if (element.isJsonObject) element.asJsonObject.entrySet().forEach { params[it.key] = it.value }
        return this
    }

    fun addAll(map: Map<String, *>): RxHttp {
        params.putAll(map)
        return this
    }

    fun addHeader(key: String, value: String): RxHttp {
        headers.add(key to value)
        return this
    }

    /**
     * Called from toObservable on subscription, so params added at any point before that are sent.
     */
    override fun newCall(): Call = RxHttpPlugins.getOkHttpClient().newCall(buildRequest())

    fun buildRequest(): Request {
        val builder = Request.Builder()
        // addHeader rather than header, so every repeated name reaches the request.
        headers.forEach { builder.addHeader(it.first, it.second) }
        if (body == BodyType.QUERY) {
            val u = url.toHttpUrl().newBuilder()
            // Null params are skipped: add("page", 2) followed by add("q", null) gives ?page=2.
            params.forEach { (k, v) -> if (v != null) u.addQueryParameter(k, text(v)) }
            // Only get() creates QUERY, and OkHttp takes a null body for GET.
            return builder.url(u.build()).method(method, null).build()
        }
        return builder.url(url).method(method, requestBody()).build()
    }

    /**
     * FORM, and any type not listed, drops null params before text() turns each value into a
     * string.
     */
    private fun requestBody(): RequestBody = when (body) {
        // The whole params map becomes one JSON object. A JsonElement value from addAll(json) is
        // written as the JSON it holds.
        BodyType.JSON -> gson.toJson(params).toRequestBody(JSON)
        BodyType.JSON_ARRAY -> {
            // Copies the array so that appending the params object does not change the stored one.
            // Items [1,2] with params {a:3} send [1,2,{"a":3}].
            val all = JsonArray().apply { addAll(array) }
            if (params.isNotEmpty()) all.add(gson.toJsonTree(params))
            gson.toJson(all).toRequestBody(JSON)
        }
        // Values become text first, with null kept as null. EncryptFormParam.build produces the
        // final fields, and form() drops any that are still null.
        BodyType.ENCRYPT_FORM -> form(EncryptFormParam.build(params.mapValues { it.value?.let(::text) }))
        else -> form(params.filterValues { it != null }.mapValues { text(it.value!!) })
    }

    private fun form(values: Map<String, String?>): RequestBody {
        val form = FormBody.Builder()
        // Nulls are skipped, so FormBody never receives a null value.
        values.forEach { (k, v) -> if (v != null) form.add(k, v) }
        return form.build()
    }

    companion object {
        /**
         * One shared Gson with default settings, used for every body and every value conversion.
         */
        private val gson = Gson()
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /** The URL with its %s / %d placeholders filled from formatArgs (none: as it is). */
        private fun format(url: String, formatArgs: Array<out Any?>): String =
            if (formatArgs.isEmpty()) url else String.format(url, *formatArgs)

        /** A param's text: strings and numbers as they are, JSON values without quotes, others as JSON. */
        private fun text(v: Any): String = when (v) {
            is String, is Number, is Boolean, is Char -> v.toString()
            is JsonPrimitive -> v.asString
            is JsonElement -> v.toString()
            else -> gson.toJson(v)
        }

        /**
         * formatArgs fill the URL's placeholders, so get("user/%d/posts", 7) requests
         * user/7/posts. With no args the URL is used as given, so a literal % only needs escaping
         * (as %%) when args are passed.
         */
        @JvmStatic fun get(url: String, vararg formatArgs: Any?) = RxHttp("GET", format(url, formatArgs), BodyType.QUERY)
        @JvmStatic fun postForm(url: String, vararg formatArgs: Any?) = RxHttp("POST", format(url, formatArgs), BodyType.FORM)
        @JvmStatic fun putForm(url: String, vararg formatArgs: Any?) = RxHttp("PUT", format(url, formatArgs), BodyType.FORM)
        @JvmStatic fun deleteForm(url: String, vararg formatArgs: Any?) = RxHttp("DELETE", format(url, formatArgs), BodyType.FORM)
        @JvmStatic fun postJson(url: String, vararg formatArgs: Any?) = RxHttp("POST", format(url, formatArgs), BodyType.JSON)
        @JvmStatic fun putJson(url: String, vararg formatArgs: Any?) = RxHttp("PUT", format(url, formatArgs), BodyType.JSON)
        @JvmStatic fun postJsonArray(url: String, vararg formatArgs: Any?) = RxHttp("POST", format(url, formatArgs), BodyType.JSON_ARRAY)

        /** The app's encrypted form POST of the old API (see EncryptFormParam). */
        @JvmStatic fun postEncryptForm(url: String, vararg formatArgs: Any?) =
            RxHttp("POST", format(url, formatArgs), BodyType.ENCRYPT_FORM)
    }
}
