/*
 * Loads patient groups through the patient repository and publishes them on patientGroup.
 * getPatientGroupList awaits the repository call inside rxHttpRequest, tags the request with a
 * request code and assigns the resulting list to the LiveData value.
 */
package com.alberio.yaoxia.ui.patient.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getPatientRepository
import com.alberio.yaoxia.entity.PatientGroup
import com.alberio.yaoxia.net.ApiConstant

class MyPatientListViewModel : BaseViewModel() {


    var patientGroup = MutableLiveData<List<PatientGroup>>()


    fun getPatientGroupList() {
        rxHttpRequest {
            onRequest = {
                patientGroup.value = getPatientRepository().getPatientGroupList().await()
            }
            requestCode = ApiConstant.PATIENTGRUPULIST
        }
    }
}
