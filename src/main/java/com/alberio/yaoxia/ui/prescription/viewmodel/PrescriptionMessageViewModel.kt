/*
 * Loads review prescriptions page by page into reviewRpList, and sends one-off revoke and detail
 * requests for a prescription id. Each call is wrapped in an rxHttpRequest block tagged with its
 * own request code. The list call shares pageIndex with the base list view model: a refresh starts
 * again at page 1, and each successful load moves it on to the next page.
 */
package com.alberio.yaoxia.ui.prescription.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.preRepository
import com.alberio.yaoxia.data.response.ReviewRp
import com.alberio.yaoxia.entity.RpInfo
import com.alberio.yaoxia.net.ApiV2Constant

class PrescriptionMessageViewModel : BaseListViewModel() {

    var reviewRpList: MutableLiveData<List<ReviewRp>> = MutableLiveData()

    fun getReviewRpList(typeId: Int, isRefresh: Boolean = true, loading: Int = 0) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // pageIndex advances only after await returns, so a call that throws fetches the same
            // page next time.
            onRequest = {
                reviewRpList.value = preRepository.getReviewRpList(typeId, pageIndex, pageSize).await()
                pageIndex ++
            }
            requestCode = ApiV2Constant.PRESCRIPTION_REVIEW_RP_LIST
            loadingType = loading
            refreshRequest = isRefresh
        }
    }

    fun revokeReviewRp(ptId: Int, onSuccess: () -> Unit) {
        rxHttpRequest {
            // onSuccess runs only after the revoke request returns without throwing.
            onRequest = {
                preRepository.revokeReviewRp(ptId).await()
                onSuccess()
            }
            requestCode = ApiV2Constant.PRESCRIPTION_REVOKE_RP
            loadingType = 1
        }
    }

    fun getRpInfo(ptId: Int, onSuccess: (RpInfo) -> Unit) {
        rxHttpRequest {
            onRequest = {
                onSuccess(preRepository.getRpInfo(ptId).await())
            }
            requestCode = ApiV2Constant.PRESCRIPTION_RP_INFO
            loadingType = 1
        }
    }
}
