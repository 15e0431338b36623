/*
 * Sends the ids string unchanged to the server and publishes the response through
 * updateFunctionResult for observers.
 */
package com.alberio.yaoxia.ui.doctor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.userRepository
import com.alberio.yaoxia.net.ApiV2Constant

class HomeFunctionSortViewModel : BaseViewModel() {
    var updateFunctionResult: MutableLiveData<Any> = MutableLiveData()

    fun updateDoctorFunctions(ids: String) {
        rxHttpRequest {
            onRequest = {
                updateFunctionResult.value =
                    userRepository.updateDoctorFunctions(ids).await()
            }
            requestCode = ApiV2Constant.DOCTOR_FUNCTION_UPDATE
        }
    }
}
