package rxhttp.wrapper.param

import com.alberio.yaoxia.app.api.ResponseParser
import com.alberio.yaoxia.app.api.ResponseV2Parser
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

/**
 * What RxHttp's annotation processor generates from the app's two envelope parsers
 * (app/api/ResponseParser.kt): wrapResponseParser for the old API's ApiResponse,
 * wrapResponseV2Parser for ApiResponseV2, and the Observable entry points over them.
 */
abstract class BaseRxHttp : CallFactory {

    /**
     * Runs the call on the IO scheduler when subscribed and emits the parsed value. A call whose
     * subscriber has gone (its screen closed, which interrupts the call) ends without an error.
     */
    fun <T : Any> toObservable(parser: Parser<T>): Observable<T> =
        Observable.create<T> { emitter ->
            val value = try {
                newCall().execute().use { parser.onParse(it) }
            } catch (e: Throwable) {
                emitter.tryOnError(e)
                return@create
            }
            emitter.onNext(value)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())

    fun <T : Any> toObservableResponse(type: Class<T>): Observable<T> = toObservable(wrapResponseParser(type))

    fun <T : Any> toObservableResponseList(type: Class<T>): Observable<List<T>> =
        toObservable(wrapResponseParser(listOf(type)))

    fun <T : Any> toObservableResponseV2(type: Class<T>): Observable<T> = toObservable(wrapResponseV2Parser(type))

    fun <T : Any> toObservableResponseV2List(type: Class<T>): Observable<List<T>> =
        toObservable(wrapResponseV2Parser(listOf(type)))

    companion object {
        @JvmStatic
        fun <T> wrapResponseParser(type: Type): Parser<T> = ResponseParser(type)

        @JvmStatic
        fun <T> wrapResponseV2Parser(type: Type): Parser<T> = ResponseV2Parser(type)

        private fun listOf(type: Type): Type =
            com.google.gson.reflect.TypeToken.getParameterized(List::class.java, type).type
    }
}
