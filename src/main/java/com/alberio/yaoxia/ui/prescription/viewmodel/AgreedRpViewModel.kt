/*
 * Loads and changes agreed prescriptions through preRepository, wrapping every call in
 * rxHttpRequest with a request code and a loading type. The title list and the two prescription
 * lists go into LiveData for observers. Single records and write operations report back through
 * callbacks that run inside onRequest, after the awaited repository call has returned. Paging
 * state (pageIndex, pageSize) comes from BaseListViewModel and is advanced only by
 * getSystemAgreedRpList.
 */
package com.alberio.yaoxia.ui.prescription.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.preRepository
import com.alberio.yaoxia.data.response.AgreedRpTitle
import com.alberio.yaoxia.entity.RpInfo
import com.alberio.yaoxia.mvp.home.entity.AgrtRp
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

class AgreedRpViewModel : BaseListViewModel(){

    /**
     * Written by both getSystemAgreedRpList and getMyCollectAgreedRpList, so each load replaces
     * the whole list and observers cannot tell which source produced it.
     */
    var rpList = MutableLiveData<List<AgrtRp>>()

    var rpInfo = MutableLiveData<RpInfo>()

    var agreedRpTitle = MutableLiveData<List<AgreedRpTitle>>()

    fun getAgreedRpTitles(){
        rxHttpRequest {
            onRequest = {
                agreedRpTitle.value = preRepository.getAgreedRpTitles().await()
            }
            requestCode = ApiV2Constant.GET_TYPE_TITLE
            loadingType = 2
        }
    }

    /**
     * Sends 1 as the third repository argument only when typeId is -1, otherwise 0: typeId -1
     * gives 1, typeId 5 gives 0. A refresh restarts at page 1. Calling with isRefresh false
     * continues from the page that pageIndex currently holds.
     */
    fun getSystemAgreedRpList(typeId: Int,keywords: String,isRefresh: Boolean = true,loading: Int = 0){
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                rpList.value = preRepository.getSystemAgreedRpList(typeId,keywords,if (typeId == -1) 1 else 0,pageIndex, pageSize).await()
                pageIndex++
            }
            requestCode = ApiConstant.GET_AGREEMT2S
            loadingType = loading
            refreshRequest = isRefresh
        }
    }

    /**
     * onSuccess runs after await, so callers act only once the delete call has returned.
     */
    fun delAgreedRp(id: Int,onSuccess:() -> Unit){
        rxHttpRequest {
            onRequest = {
                preRepository.delAgreedRp(id).await()
                onSuccess()
            }
            requestCode = ApiConstant.DEL_AGREEMT2
            loadingType = 1
        }
    }

    fun updAgreedRpMainPageShow(id: Int,onSuccess:() -> Unit){
        rxHttpRequest {
            onRequest = {
                preRepository.updAgreedRpMainPageShow(id).await()
                onSuccess()
            }
            requestCode = ApiConstant.UPD_AGREEMT2_MAINPAGE_SHOW
            loadingType = 1
        }
    }

    fun getMyAgreedRpInfo(id: Int,onSuccess: (RpInfo) -> Unit){
        rxHttpRequest {
            onRequest = {
                onSuccess(preRepository.getAgreedRpById(id).await())
            }
            requestCode = ApiV2Constant.AGREEMENT_RECIPE_GET_AGREEMT2_BY_ID
            loadingType = 1
        }
    }

    /**
     * Uses the same request code as updAgreedRpMainPageShow, so any handling keyed on requestCode
     * treats both calls alike.
     */
    fun updSystemAgreedRpMainPageShow(apid: Int,onSuccess:() -> Unit){
        rxHttpRequest {
            onRequest = {
                preRepository.updSystemAgreedRpMainPageShow(apid).await()
                onSuccess()
            }
            requestCode = ApiConstant.UPD_AGREEMT2_MAINPAGE_SHOW
            loadingType = 1
        }
    }

    fun getSystemAgreedRpInfo(apid: Int,onSuccess: (RpInfo) -> Unit){
        rxHttpRequest {
            onRequest = {
               val data = preRepository.getSystemAgreedRpInfo(apid).await()
                data.agreemtId = data.id
                onSuccess(data)
            }
            requestCode = ApiV2Constant.AGREEMENT_RECIPE_GET_AGREEMENT_INFO
            loadingType = 1
        }
    }

    /**
     * Takes no page arguments and does not touch pageIndex.
     */
    fun getMyCollectAgreedRpList(){
        rxHttpRequest {
            onRequest = {
                rpList.value = preRepository.getMyCollectAgreedRpList().await()
            }
            requestCode = ApiV2Constant.GET_AGREEMENT_COLLECT
            loadingType = 1
        }
    }

    fun collectAgreedRp(apId: Int,onSuccess:() -> Unit){
        rxHttpRequest {
            onRequest = {
                preRepository.collectAgreedRp(apId).await()
                onSuccess()
            }
            requestCode = ApiConstant.ADD_AGREEMENT_COLLECT
            loadingType = 1
        }
    }

    fun cancelCollectAgreedRp(apId: Int,onSuccess: () -> Unit){
        rxHttpRequest {
            onRequest = {
                preRepository.cancelCollectAgreedRp(apId).await()
                onSuccess()
            }
            requestCode = ApiConstant.DEL_AGREEMENT_COLLECT
            loadingType = 1
        }
    }

    /**
     * With the defaults, isbatch and is_Send are 0 and textMsg is empty. patientids is passed
     * through as a single string.
     */
    fun shareAgreedRp(id: Int,doctorId: Int,patientids: String,isbatch: Int = 0,textMsg: String = "",is_Send: Int = 0,onSuccess:() -> Unit){
        rxHttpRequest {
            onRequest = {
                preRepository.shareAgreedRp(id,doctorId,patientids,isbatch,textMsg,is_Send).await()
                onSuccess()
            }
            requestCode = ApiV2Constant.SHARE_AGREEMT2
            loadingType = 1
        }
    }

}
