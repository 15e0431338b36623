/*
 * Each call builds a fresh request description, lets the caller fill it, and launches one
 * coroutine in the ViewModel's scope, so clearing the ViewModel cancels it. A show entity is
 * posted before onRequest and a hide entity in finally, so the pair stays balanced on success,
 * failure and cancellation. The returned Job lets callers cancel the request themselves.
 */
package com.alberio.common.ext

import androidx.lifecycle.viewModelScope
import com.alberio.common.base.BaseViewModel
import com.alberio.common.net.HttpRequestDsl
import com.alberio.common.net.LoadStatusEntity
import com.alberio.common.net.LoadingEntity
import com.alberio.common.net.LoadingType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the request of the block in viewModelScope: shows the loading dialog for
 * LOADING_DIALOG, hides it when done, and reports a failure to onError when the block set one,
 * otherwise to the page (onRequestError). Code "-99" also asks the page to log out.
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    return viewModelScope.launch {
        if (dsl.loadingType != LoadingType.LOADING_NULL) {
            loadingChange.loading.value =
                LoadingEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode)
        }
        try {
            dsl.onRequest(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val status = LoadStatusEntity(
                dsl.requestCode, e, e.code, e.msg, dsl.refreshRequest, dsl.loadingType
            )
            // Checked before error routing and independent of it. A "-99" failure with onError set
            // signals logout and calls onError, but shows no toast.
            if (status.errorCode == "-99") loadingChange.coerceLogOut.value = status
            val onError = dsl.onError
            // A block's own onError replaces the page's default handling through showError.
            if (onError != null) onError(e) else loadingChange.showError.value = status
        } finally {
            if (dsl.loadingType != LoadingType.LOADING_NULL) {
                loadingChange.loading.value =
                    LoadingEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode)
            }
        }
    }
}

/** The same, with the ViewModel passed in. */
@JvmName("rxHttpRequestOf")
fun rxHttpRequest(viewModel: BaseViewModel, requestDslClass: HttpRequestDsl.() -> Unit): Job =
    viewModel.rxHttpRequest(requestDslClass)
