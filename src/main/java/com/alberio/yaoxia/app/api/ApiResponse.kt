/*
 * Response envelope whose accessors read the nested result when present and fall back to the
 * top-level code and msg; success means the chosen code equals the string 200.
 */
package com.alberio.yaoxia.app.api

import com.alberio.yaoxia.data.response.Result

data class ApiResponse<T>(
    val result: Result,
    val code: String,
    val msg: String,
    var data: T
){
    fun isSuccess(): Boolean {
        result?.let {
            return result.ResultCode == "200"
        }
        return code == "200"
    }

    fun getResultMsg(): String {
        result?.let {
            return result.ResultMsg
        }
        return  msg
    }

    fun getResultCode(): String {
        result?.let {
            return  result.ResultCode
        }
        return code
    }
}
