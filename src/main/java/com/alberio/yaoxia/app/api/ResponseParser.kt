/*
 * Turns a response body into its data. Gson parses the body into the old or the V2 envelope for
 * the requested type, then the parser returns data or throws ParseException with the envelope's
 * code and message.
 */
package com.alberio.yaoxia.app.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser
import java.lang.reflect.Type

private val gson = Gson()

/** The envelope type for data of type; a primitive (typeOf<Int>().javaType is int) is boxed. */
private fun envelopeOf(envelope: Class<*>, type: Type): Type =
    TypeToken.getParameterized(envelope, if (type is Class<*> && type.isPrimitive) type.kotlin.javaObjectType else type).type

/**
 * Parser of the old API's envelope ApiResponse<T> ({"result": {ResultCode, ResultMsg}, data} or
 * {code, msg, data}): gives data when isSuccess(), otherwise throws ParseException with the
 * envelope's code and message; "-99" also logs the user out.
 */
class ResponseParser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        val text = SmartParser.bodyString(response)
        // Example: for type int the envelope type becomes ApiResponse<Integer>, since a primitive
        // cannot be a type argument. A body Gson reads as null, such as an empty one, fails with
        // code -1.
        val envelope: ApiResponse<T> = gson.fromJson(text, envelopeOf(ApiResponse::class.java, type))
            ?: throw ParseException("-1", "empty response")
        if (!envelope.isSuccess()) {
            // The logout service is started before the throw, so the caller still gets the error.
            if (envelope.getResultCode() == FORCED_LOGOUT_CODE) startForcedLogout()
            throw ParseException(envelope.getResultCode(), envelope.getResultMsg())
        }
        return envelope.data
    }
}

/**
 * Parser of the V2 API's envelope ApiResponseV2<T> ({code, msg, data}): data when code is "200",
 * otherwise ParseException(code, msg).
 */
class ResponseV2Parser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        val text = SmartParser.bodyString(response)
        val envelope: ApiResponseV2<T> = gson.fromJson(text, envelopeOf(ApiResponseV2::class.java, type))
            ?: throw ParseException("-1", "empty response")
        // Only the exact text 200 counts as success, so a missing code fails too.
        if (envelope.code != "200") throw ParseException(envelope.code, envelope.msg)
        return envelope.data
    }
}
