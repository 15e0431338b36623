/*
 * Loads the doctor's wallet info one page at a time through the user repository and publishes each
 * result in walletInfo, using the pageIndex and pageSize inherited from BaseListViewModel.
 */
package com.alberio.yaoxia.ui.doctor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getUserRepository
import com.alberio.yaoxia.data.response.WalletInfo
import com.alberio.yaoxia.net.ApiV2Constant

class MyWalletViewModel : BaseListViewModel() {
    var walletInfo: MutableLiveData<WalletInfo> = MutableLiveData<WalletInfo>()
    fun getWalletInfo(isRefresh: Boolean = true, loading: Int = 0) {
        // A refresh restarts at page 1; otherwise the current pageIndex is requested, which
        // already points at the next page because onRequest increments it only after the await
        // returns and walletInfo is set.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                walletInfo.value = getUserRepository()
                    .getWalletInfo(pageIndex, pageSize).await()
                pageIndex++
            }
            requestCode = ApiV2Constant.WALLET_WALLET_INFO
            loadingType = loading
            isRefreshRequest = isRefresh
        }
    }

}
