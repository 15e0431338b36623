package com.alberio.common.net

import com.google.gson.annotations.SerializedName

/**
 * Body of an HTTP 520 / 401 answer; resultMsg is shown to the user.
 */
data class ErrorEntity(
    @SerializedName(value = "resultCode", alternate = ["ResultCode", "code"])
    var resultCode: String? = null,
    @SerializedName(value = "resultMsg", alternate = ["ResultMsg", "msg"])
    var resultMsg: String? = null
)
