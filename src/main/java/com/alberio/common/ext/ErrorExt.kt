/*
 * Turns a Throwable from a network call into an error code string and a user-facing message. code
 * takes the HTTP status or the parse error code, falling back to "-1". msg picks a fixed message
 * by exception type. For HTTP 520 and 401, msg reads the response body, parses it into ErrorEntity
 * with the shared gson, and prefers its resultMsg.
 */
package com.alberio.common.ext

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.alberio.common.net.ErrorEntity
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * Description : 获取错误码
 *
 */
val Throwable.code: String
    get() {
        // For example, an HTTP 404 yields "404", a ParseException yields its own errorCode, and
        // any other Throwable yields "-1".
        val errorCode = if (this is HttpStatusCodeException) {
            statusCode
        } else if (this is ParseException) {
            errorCode
        } else {
            "-1"
        }
        return try {
            errorCode.toString()
        } catch (e: Exception) {
            "-1"
        }
    }

/**
 * Description : 获取错误信息
 */
val Throwable.msg: String
    get() {
        // Types not listed fall through to the final generic text, so msg always returns a
        // non-null string.
        return when (this) {
            is UnknownHostException -> {
                "当前无网络，请检查你的网络设置"   //网络不好
            }

            is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> {
                "连接超时,请稍后再试"  //连接超时
            }

            is ConnectException -> {
                "网络不给力，请稍候重试！"   //连接错误
            }
            is HttpStatusCodeException -> {
                // Only 520 and 401 consult the body; every other status yields the same generic
                // text whatever the server sent.
                when (this.statusCode) {
                    520 -> {
                        val msg = this.responseBody.string()
                        val data = object : TypeToken<ErrorEntity>() {}
                        var bean: ErrorEntity? = null
                        // A body that does not parse as ErrorEntity is swallowed here, leaving
                        // bean null so the fallback text is used.
                        try {
                            bean =
                                gson.fromJson<ErrorEntity>(msg, data.type)
                        } catch (e: Exception) {
                        }
                        // A parsed resultMsg wins; an unparseable body or a missing resultMsg
                        // gives the fixed permission text.
                        bean?.resultMsg ?: "暂无权限"
                    }
                    401 -> {
                        val msg = this.responseBody.string()
                        val data = object : TypeToken<ErrorEntity>() {}
                        var bean: ErrorEntity? = null
                        try {
                            bean =
                                gson.fromJson<ErrorEntity>(msg, data.type)
                        } catch (e: Exception) {
                        }
                        // Same flow as 520, but the fallback is the login-expired text.
                        bean?.resultMsg ?: "登录失效"
                    }
                    else -> "请求失败"
                }

            }
            is JsonSyntaxException -> {
                "数据解析失败,请检查数据是否正确"  //数据解析失败
            }
            is ParseException -> {
                // A ParseException without a message reports its errorCode instead.
                this.message ?: this.errorCode
            }
            else -> {
                "请求失败，请稍后再试"   //其他所有错误
            }
        }
    }
