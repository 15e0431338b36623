// Stand-in for RxHttp's runtime: a response with a non-2xx HTTP status; the body text stays readable.
package rxhttp.wrapper.exception

import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class HttpStatusCodeException(response: Response, body: String?) :
    IOException("HTTP ${response.code} ${response.request.url}") {
    val statusCode: Int = response.code
    private val text: String = body ?: ""
    val responseBody: ResponseBody
        get() = text.toResponseBody(null)
}
