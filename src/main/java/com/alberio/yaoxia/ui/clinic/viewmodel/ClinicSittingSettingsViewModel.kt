/*
 * Wraps clinicRepository calls for the clinic sitting screens. Each method starts an rxHttpRequest
 * whose onRequest block awaits one repository call and publishes the result. Most methods write
 * the result into a MutableLiveData field that the UI observes. getClinicSittingInfoAsync instead
 * passes the result, or the error message, to callbacks supplied by the caller. Every request uses
 * LoadingType.LOADING_DIALOG, and all except the async variant tag the request with an
 * ApiV2Constant code.
 */
package com.alberio.yaoxia.ui.clinic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.msg
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.clinicRepository
import com.alberio.yaoxia.data.response.ClinicSittingInfo
import com.alberio.yaoxia.net.ApiV2Constant

class ClinicSittingSettingsViewModel : BaseViewModel() {

    /**读取个人诊所设置列表*/
    var clinicSittingList = MutableLiveData<List<ClinicSittingInfo>>()
    /**获取编辑时间设置数据*/
    var clinicSittingInfo = MutableLiveData<ClinicSittingInfo>()
    /**新建大夫诊非时间安排 返回新建结果回调*/
    var addClinicSittingResult = MutableLiveData<Any>()
    /**修改大夫诊非时间安排 返回修改结果回调*/
    var updClinicSittingResult = MutableLiveData<Any>()
    /**终止諮詢 返回终止诊所结果回调*/
    var stopClinicSittingResult = MutableLiveData<Any>()

    /**读取个人诊所设置列表*/
    fun getClinicSittingList(clinicId: Int) {
        rxHttpRequest {
            // Assigning value directly (LiveData setValue) must happen on the main thread, so this
            // line relies on onRequest running there.
            onRequest = { clinicSittingList.value = clinicRepository.getClinicSittingList(clinicId).await() }
            requestCode = ApiV2Constant.GET_CLINIC_SERVER_LIST
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun getClinicSittingInfo(clinicId: Int, date: String) {
        rxHttpRequest {
            onRequest = { clinicSittingInfo.value = clinicRepository.getClinicSittingInfo(clinicId, date).await() }
            requestCode = ApiV2Constant.CLINIC_SERVER_INFO
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Does the same lookup as getClinicSittingInfo but leaves clinicSittingInfo untouched, so
     * one-off reads do not notify that field's observers; onFail receives only the error's msg
     * text.
     */
    fun getClinicSittingInfoAsync(clinicId: Int, date: String, onSuccess: (ClinicSittingInfo) -> Unit, onFail: (String) -> Unit) {
        rxHttpRequest {
            onRequest = { onSuccess(clinicRepository.getClinicSittingInfo(clinicId, date).await()) }
            onError = { onFail(it.msg) }
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * The json body is passed to the repository unchanged, so the caller must build it in the form
     * the server expects.
     */
    fun addClinicSitting(json: String) {
        rxHttpRequest {
            onRequest = { addClinicSittingResult.value = clinicRepository.addClinicSitting(json).await() }
            requestCode = ApiV2Constant.CLINIC_SERVER_SET_SETTINGS
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun updClinicSitting(json: String) {
        rxHttpRequest {
            onRequest = { updClinicSittingResult.value = clinicRepository.updClinicSitting(json).await() }
            requestCode = ApiV2Constant.CLINIC_SERVER_UPDATE_SETTINGS
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Both stop methods publish to the same stopClinicSittingResult, so an observer cannot tell
     * from the value alone which call produced it.
     */
    fun stopDocClinicSittingMultiple(clinicId: Int, startDate: String, endDate: String, isAck: Int) {
        rxHttpRequest {
            onRequest = { stopClinicSittingResult.value = clinicRepository.stopDoctorClinicSittingMultiple(clinicId, startDate, endDate, isAck).await() }
            requestCode = ApiV2Constant.DOCTOR_CLINIC_STOP_SERVER_MULTIPLE
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun stopDocClinicSittingSingle(clinicId: Int, date: String) {
        rxHttpRequest {
            onRequest = { stopClinicSittingResult.value = clinicRepository.stopDoctorClinicSittingSingle(clinicId, date).await() }
            requestCode = ApiV2Constant.DOCTOR_CLINIC_STOP_SERVER_SINGLE
            loadingType = LoadingType.LOADING_DIALOG
        }
    }
}
