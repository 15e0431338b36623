/*
 * Runs the add and edit requests for a doctor's clinic through rxHttpRequest, with a loading
 * dialog and a request code from ApiV2Constant for each. The awaited repository response is stored
 * in addClinicResult or updClinicResult for observers to read. The two methods are independent;
 * each call starts a separate request.
 */
package com.alberio.yaoxia.ui.clinic.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.clinicRepository
import com.alberio.yaoxia.net.ApiV2Constant

class EditClinicViewModel : BaseViewModel() {

    /**
     * Written only by updDocClinic. It holds the repository result exactly as returned, typed as
     * Any.
     */
    var updClinicResult= MutableLiveData<Any>()
    /**
     * Written only by addDocClinic, in the same way as updClinicResult.
     */
    var addClinicResult= MutableLiveData<Any>()

    //新增诊所
        fun addDocClinic(json: String) {
            rxHttpRequest {
                onRequest = {
                    addClinicResult.value = clinicRepository.addDoctorClinic(json).await()
                }
                requestCode = ApiV2Constant.ADD_DOCTOR_CLINIC
                loadingType = LoadingType.LOADING_DIALOG
            }
        }

    //编辑诊所
    fun updDocClinic(id:Int,json: String) {
        rxHttpRequest {
            onRequest = {
                updClinicResult.value = clinicRepository.updDoctorClinic(id, json).await()
            }
            requestCode = ApiV2Constant.PUT_DOCTOR_CLINIC
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

}
