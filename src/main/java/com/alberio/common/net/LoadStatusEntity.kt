package com.alberio.common.net

/**
 * Outcome of a failed request, handed to onRequestError.
 *
 * @param requestCode the URL constant the request was tagged with
 * @param throwable the failure
 * @param errorCode the server's code ("-1" when there is none)
 * @param errorMessage text for the user
 * @param isRefresh whether the request was a list refresh
 * @param loadingType the loading style the request used
 */
data class LoadStatusEntity(
    var requestCode: String,
    var throwable: Throwable,
    var errorCode: String,
    var errorMessage: String,
    var isRefresh: Boolean = false,
    var loadingType: Int = LoadingType.LOADING_NULL
)
