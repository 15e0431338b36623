/*
 * Fetches a BPMCount through the pre repository inside rxHttpRequest and publishes it on bmpCount,
 * which observers read after calling getBPMCount.
 */
package com.alberio.yaoxia.ui.academic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getPreRepository
import com.alberio.yaoxia.entity.BPMCount
import com.alberio.yaoxia.net.ApiConstant

class BookMedicineViewModel:BaseViewModel(){

    var bmpCount = MutableLiveData<BPMCount>()

    fun getBPMCount(){
        rxHttpRequest {
            // bmpCount is set only after the awaited call returns a value.
            onRequest = {
                bmpCount.value = getPreRepository().getBPMCount().await()
            }
            loadingMessage = "请求中..."
            requestCode = ApiConstant.GETBPMCOUNT
        }
    }
}
