// Stand-in for RxHttp's runtime: parses a successful response body (after the plugin's result decoder)
// straight into the requested type with Gson; a String type gets the body text.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.lang.reflect.Type

class SmartParser<T>(private val type: Type) : Parser<T> {

    override fun onParse(response: Response): T {
        @Suppress("UNCHECKED_CAST")
        return convert(bodyString(response), type) as T
    }

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun <T> wrap(type: Type): Parser<T> = SmartParser(type)

        /** Throws HttpStatusCodeException for a non-2xx status, otherwise returns the decoded body. */
        @JvmStatic
        fun bodyString(response: Response): String {
            val body = response.body ?: throw HttpStatusCodeException(response, null)
            if (!response.isSuccessful) throw HttpStatusCodeException(response, body.string())
            return RxHttpPlugins.onResultDecoder(body.string())
        }

        @JvmStatic
        fun convert(text: String, type: Type): Any? =
            if (type == String::class.java) text else gson.fromJson<Any>(text, type)
    }
}
