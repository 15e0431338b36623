/*
 * Loads pages of MedicalNote records from the academic repository and deletes single records,
 * exposing the results through medicalNoteList and deleteFlag. Paging uses pageIndex and pageSize
 * inherited from BaseListViewModel, so refresh and load-more calls share one page counter.
 */
package com.alberio.yaoxia.ui.academic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.getAcademicRepository
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote
import com.alberio.yaoxia.net.ApiConstant

class MedicalNoteViewModel:BaseListViewModel(){

    var medicalNoteList = MutableLiveData<List<MedicalNote>>()
    var deleteFlag = MutableLiveData<Any>()

    fun getListMedicalRecord(patient_uid:Int = 0,pid2:Int = 0,isRefresh:Boolean = true,loading:Int = 0){
        if(isRefresh)
            pageIndex = 1
        rxHttpRequest {
            onRequest = {
                medicalNoteList.value = getAcademicRepository().getListMedicalRecord(patient_uid,pid2,pageIndex,pageSize).await()
                pageIndex++
            }
            loadingType = loading
            requestCode = ApiConstant.GetListMedicalRecord
        }
    }

    fun delMedicalRecord(id:Int){
        rxHttpRequest{
            onRequest = {
                deleteFlag.value = getAcademicRepository().delMedicalRecord(id).await()
            }
            loadingType = LoadingType.LOADING_DIALOG
            requestCode = ApiConstant.DelMedicalRecord
        }
    }

}
