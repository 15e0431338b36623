/*
 * Holds the prescription-order screen state: each method wraps one repository call in
 * rxHttpRequest, awaits it inside onRequest, and publishes the result to a LiveData field or a
 * callback. Every request is tagged with its own requestCode. Paging for the list relies on the
 * page index inherited from BaseListViewModel, which getRpList resets and advances.
 */
package com.alberio.yaoxia.ui.prescription.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getPreRepository
import com.alberio.yaoxia.data.response.RpOrderProcType
import com.alberio.yaoxia.data.response.RpV2Count
import com.alberio.yaoxia.data.response.RpV2List
import com.alberio.yaoxia.entity.RpInfo
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

class RpOrderViewModel : BaseListViewModel() {
    var rpList: MutableLiveData<List<RpV2List>> = MutableLiveData()
    var rpCount: MutableLiveData<RpV2Count> = MutableLiveData()
    var rpInfo: MutableLiveData<RpInfo> = MutableLiveData()

    /**
     * Shared by deleteRp and deleteRp2, so an observer cannot tell which of the two calls produced
     * the latest value.
     */
    var deleteRpResult: MutableLiveData<Any?> = MutableLiveData()
    var recallResult: MutableLiveData<Any?> = MutableLiveData()

    fun getRpCount(rpType: Int, keywords: String, startDate: String, endDate: String, procTypeId: Int) {
        rxHttpRequest {
            onRequest = {
                 rpCount.value = getPreRepository().getRpCount(rpType,keywords, startDate, endDate, procTypeId).await()
            }
            requestCode = ApiConstant.GetRpCountV600
        }
    }

    /**
     * Paging: a refresh sets the page to 1, and each successful load then advances it. So a
     * refresh fetches page 1 and leaves the index at 2, and the next call with isRefresh false
     * fetches page 2. If await throws, the increment is skipped and the index stays put.
     */
    fun getRpList(filter: Int, keywords:String,startDate: String = "", endDate:String ="", rpType:Int, procTypeId: Int, isRefresh: Boolean = true, loading: Int = 0) {
         if (isRefresh) setPageIndex(1)
        rxHttpRequest {
            onRequest = {
                rpList.value = getPreRepository().getRpList(filter, keywords, startDate, endDate, getPageIndex(), getPageSize(), rpType, procTypeId).await()
                setPageIndex(getPageIndex() + 1)
            }
            requestCode = ApiV2Constant.PRESCRIPTION_GET_LIST
            // The caller chooses the loading style, 0 by default, while the single-record calls
            // below fix it at 1.
            this.loadingType = loading
            refreshRequest = isRefresh
        }
    }

    fun getRpInfo(id: Int){
        rxHttpRequest {
            onRequest = {
                rpInfo.value = getPreRepository().getRpInfo(id).await()
            }
            this.requestCode = ApiV2Constant.PRESCRIPTION_RP_INFO
            loadingType = 1
        }
    }

    fun deleteRp(ptid: Int) {
        rxHttpRequest {
            onRequest = {
                deleteRpResult.value = getPreRepository().deleteRp(ptid).await()
            }
            requestCode = ApiConstant.DELETERP
            this.loadingType = 1
        }
    }

    fun deleteRp2(ptid: Int) {
        rxHttpRequest {
            onRequest = {
                deleteRpResult.value = getPreRepository().deleteRp2(ptid).await()
            }
            requestCode = ApiConstant.DELETERP2
            loadingType = 1
        }
    }

    fun recall(ptid: Int) {
        rxHttpRequest {
            onRequest = {
                recallResult.value = getPreRepository().recall(ptid).await()
            }
            requestCode = ApiConstant.Recall
            loadingType = 1
        }
    }


    /**
     * Results go to callbacks rather than LiveData. A server list of [A, B] becomes [全部 (id 0), A,
     * B], while an empty list is passed on unchanged.
     */
    fun getProctypeList(onSuccess: (List<RpOrderProcType>) -> Unit, onFail: () -> Unit) {
        rxHttpRequest {
            onRequest = {
                val data = getPreRepository().getProctypeList().await().toMutableList()
                // 列表非空时在首位加入“全部”选项
                if (data.isNotEmpty()) data.add(0, RpOrderProcType(0, "全部"))
                onSuccess.invoke(data)
            }
            // On failure, onFail is called with no details, and onSuccess is not called.
            onError = { onFail.invoke() }
            requestCode = ApiV2Constant.PROCTYPE_LIST
            loadingType = 1
        }
    }

}
