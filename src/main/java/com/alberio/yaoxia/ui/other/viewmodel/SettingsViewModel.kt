/*
 * Logs the user out on the server and hands success and failure back to the caller as callbacks.
 */
package com.alberio.yaoxia.ui.other.viewmodel

import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.authRepository
import com.alberio.yaoxia.net.ApiV2Constant

class SettingsViewModel():BaseViewModel() {
    /**
     * 退出登录
     */
    fun loginOut(registerId: String, edType: Int,onSuccess: () -> Unit,onFail:()->Unit) {
            rxHttpRequest {
                onRequest = {
                    authRepository.loginOut(registerId, edType).await()
                    onSuccess.invoke()
                }
                // onFail is bound to the builder's onError hook, so the caller decides how a
                // failed logout is handled.
                onError ={onFail.invoke()}
                requestCode = ApiV2Constant.LOGIN_OUT
                loadingType = 1
        }
    }
}
