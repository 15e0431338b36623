/*
 * Data holder pairing a result code with its message text.
 */
package com.alberio.yaoxia.data.response

/**
 * Both fields have defaults, so Result() needs no arguments.
 */
data class Result(
    var ResultCode: String="0",
    var ResultMsg: String=""
)
