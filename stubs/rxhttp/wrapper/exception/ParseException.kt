// Stand-in for RxHttp's runtime: a response envelope that reports failure, with the server's code and message.
package rxhttp.wrapper.exception

import java.io.IOException

class ParseException(val errorCode: String, message: String?) : IOException(message)
