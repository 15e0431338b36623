/*
 * Sends an account cancellation request through the shared request builder and reports completion
 * to the caller through a callback.
 */
package com.alberio.yaoxia.ui.other.viewmodel

import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.otherRepository
import com.alberio.yaoxia.net.ApiV2Constant

class AccountCancelViewModel : BaseViewModel() {

    /**
     * 申请注消
     */
    fun applyCancel(onSuccess: () -> Unit) {
        rxHttpRequest {
            onRequest = {
                otherRepository.applyCancellation().await()
                onSuccess.invoke()
            }
            requestCode = ApiV2Constant.DOCTOR_APPLY_CANCELLATION
            loadingType = 1
        }
    }
}
