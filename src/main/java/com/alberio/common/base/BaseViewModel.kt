/*
 * Each ViewModel gets one UiLoadingChange, built on first access. Being inner, it belongs to that
 * instance. Pages only observe these LiveData, and a new observer receives the latest value
 * already set.
 */
package com.alberio.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alberio.common.net.LoadStatusEntity
import com.alberio.common.net.LoadingEntity

/**
 * Base of every ViewModel. rxHttpRequest reports through these LiveData; BaseDbActivity and
 * BaseDbFragment observe them (loading dialog, error toast, forced logout).
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Show (loading == true) or hide the loading dialog of a request. */
        val loading = MutableLiveData<LoadingEntity>()

        /** A request failed. */
        val showError = MutableLiveData<LoadStatusEntity>()

        /** The server answered that this login is no longer valid. */
        val coerceLogOut = MutableLiveData<LoadStatusEntity>()
    }
}
