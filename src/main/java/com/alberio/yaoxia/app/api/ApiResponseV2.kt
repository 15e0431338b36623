/*
 * Flat response envelope with string code, message and typed data, without a nested result.
 */
package com.alberio.yaoxia.app.api

data class ApiResponseV2<T>(
        val code: String,
        val msg: String,
        var data: T
)
