/*
 * Fetches the doctor's certificate details with a single rxHttpRequest and reports the outcome
 * only through callbacks. onSuccess receives the awaited CertificateV2Info, and onFail is called
 * from onError without the error itself.
 */
package com.alberio.yaoxia.ui.doctor.viewmodel

import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getUserRepository
import com.alberio.yaoxia.data.response.CertificateV2Info
import com.alberio.yaoxia.net.ApiV2Constant

class MineViewModel : BaseViewModel() {


    fun getDocCertificateInfo(onSuccess: (certificateInfo: CertificateV2Info) -> Unit, onFail: () -> Unit) {
        rxHttpRequest {
            onRequest = {
                onSuccess(getUserRepository().getDocCertificateInfo().await())
            }
            onError = {
                onFail()
            }
            requestCode = ApiV2Constant.GET_DOC_APTITUDES
            loadingType = 1
        }
    }

}
