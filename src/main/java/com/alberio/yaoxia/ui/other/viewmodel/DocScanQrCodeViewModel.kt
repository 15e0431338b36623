/*
 * Confirms scanned QR codes, one plain and one for signing, each with its own request code, and
 * publishes the server result in LiveData that the screen observes.
 */
package com.alberio.yaoxia.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.authRepository
import com.alberio.yaoxia.data.repository.remote.otherRepository
import com.alberio.yaoxia.net.ApiV2Constant

class DocScanQrCodeViewModel : BaseViewModel() {

    val confirmQrCodeResult = MutableLiveData<Boolean>()
    /**
     * 点击扫码确认
     */
    fun confirmQrCode(qrId: String) {
        rxHttpRequest {
            onRequest = {
                confirmQrCodeResult.value = authRepository.confirmQrCode(qrId).await()
            }
            requestCode = ApiV2Constant.CONFIRM_QR_CODE
            loadingType = 1
        }
    }

    val confirmSignQrCodeResult = MutableLiveData<Any>()
    /**
     * 点击签名扫码确认
     */
    fun confirmSignQrCode(qrId: String,confirmData: String) {
        rxHttpRequest {
            onRequest = {
                confirmSignQrCodeResult.value =
                    otherRepository.confirmSignQrCode(qrId,confirmData).await()
            }
            requestCode = ApiV2Constant.CONFIRM_SIGN_QR_CODE
            loadingType = 1
        }
    }
}
