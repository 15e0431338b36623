/*
 * Loads one page of the doctor's bill statistics for a date and type, and publishes it through the
 * docBillStatistics LiveData. Paging uses pageIndex from BaseListViewModel; a refresh resets it to
 * 1.
 */
package com.alberio.yaoxia.ui.doctor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getUserRepository
import com.alberio.yaoxia.data.response.DocBillStatistics
import com.alberio.yaoxia.net.ApiV2Constant

class DocBillViewModel :BaseListViewModel(){
    var docBillStatistics = MutableLiveData<DocBillStatistics>()

    fun getDocBillStatistics(date:String,type:Int?,isRefresh:Boolean = true,loading:Int = 0){
        if(isRefresh){
            pageIndex = 1
        }
        rxHttpRequest {
            // pageIndex is advanced only after await returns and the value is set. A failed
            // request therefore leaves it unchanged, and a retry asks for the same page.
            onRequest = {
                docBillStatistics.value = getUserRepository().getDocBillStatistics(date,type,pageIndex, pageSize).await()
                pageIndex++
            }
            requestCode = ApiV2Constant.WALLET_MONTHLY_BILL
            loadingType = loading
            refreshRequest = isRefresh
        }
    }
}
