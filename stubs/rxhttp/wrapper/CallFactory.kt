// Stand-in for RxHttp's runtime: anything that can make an OkHttp call (the generated RxHttp class).
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
