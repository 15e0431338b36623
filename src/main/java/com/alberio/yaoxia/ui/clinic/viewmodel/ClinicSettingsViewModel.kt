/*
 * Exposes a doctor's clinic list and one clinic to the UI as LiveData, filled by clinicRepository
 * calls wrapped in rxHttpRequest. Each method sets onRequest, a request code and a dialog loading
 * type. Fetch methods store the awaited result in LiveData. Add and update discard their result,
 * and delete reports back through a callback.
 */
package com.alberio.yaoxia.ui.clinic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.clinicRepository
import com.alberio.yaoxia.data.response.Clinic
import com.alberio.yaoxia.net.ApiV2Constant

class ClinicSettingsViewModel : BaseViewModel() {

    /**
     * Only getDocClinicList replaces this list, and it replaces it whole. Add, update and delete
     * never touch it, so callers must fetch again to see their changes.
     */
    var clinicList = MutableLiveData<List<Clinic>>()

    var clinic = MutableLiveData<Clinic>()

    /**
     * 获取室列表
     */
    fun getDocClinicList() {
        rxHttpRequest {
            onRequest = {
                clinicList.value = clinicRepository.getDoctorClinicList().await()
            }
            requestCode = ApiV2Constant.GET_DOCTOR_CLINIC_LIST
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 获取室信息
     */
    fun getDocClinic(id: Int) {
        rxHttpRequest {
            onRequest = {
                clinic.value = clinicRepository.getDoctorClinic(id).await()
            }
            requestCode = ApiV2Constant.GET_DOCTOR_CLINIC
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 删除室
     */
    fun delDocClinicAsync(id: Int, onSuccess: () -> Unit) {
        rxHttpRequest {
            // onSuccess runs only after await returns, so it is skipped if the deletion throws.
            onRequest = {
                clinicRepository.delDoctorClinic(id).await()
                onSuccess()
            }
            requestCode = ApiV2Constant.GET_DOCTOR_CLINIC
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 新增室
     */
    fun addDocClinic(json: String) {
        rxHttpRequest {
            // The JSON string is passed through unchanged, and the awaited result is dropped.
            onRequest = {
                clinicRepository.addDoctorClinic(json).await()
            }
            requestCode = ApiV2Constant.ADD_DOCTOR_CLINIC
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 更新医生门诊室
     */
    fun updDocClinic(
        id: Int,
        json: String
    ) {
        rxHttpRequest {
            onRequest = {
                clinicRepository.updDoctorClinic(id, json).await()
            }
            requestCode = ApiV2Constant.PUT_DOCTOR_CLINIC
            loadingType = LoadingType.LOADING_DIALOG
        }
    }
}
