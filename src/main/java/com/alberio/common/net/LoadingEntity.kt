/*
 * Describes one request's loading indicator change. loadingType takes the int codes in
 * LoadingType, and the defaults mean no loading and not shown.
 */
package com.alberio.common.net

/**
 * A loading state change of one request.
 */
data class LoadingEntity(
    var loadingType: Int = LoadingType.LOADING_NULL,
    var loadingMessage: String = "",
    var isShow: Boolean = false,
    var requestCode: String = ""
)

object LoadingType {
    /** No loading shown. */
    const val LOADING_NULL = 0

    /** A loading dialog while the request runs. */
    const val LOADING_DIALOG = 1
}
