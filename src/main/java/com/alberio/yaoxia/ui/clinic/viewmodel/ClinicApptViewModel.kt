/*
 * Loads a doctor's clinic appointments, their count, the doctor's clinics and one appointment's
 * details, and publishes each result to the LiveData field the UI observes. Each method wraps one
 * repository call in rxHttpRequest: it awaits the result inside onRequest, assigns it to its field
 * and tags the request with an ApiV2Constant code. Only the appointment list is paged, using
 * pageIndex and pageSize from the base class. The other calls share no state and can run in any
 * order.
 */
package com.alberio.yaoxia.ui.clinic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.getClinicRepository
import com.alberio.yaoxia.data.response.Clinic
import com.alberio.yaoxia.data.response.ClinicAppt
import com.alberio.yaoxia.data.response.ClinicApptCount
import com.alberio.yaoxia.data.response.ClinicApptInfo
import com.alberio.yaoxia.net.ApiV2Constant

class ClinicApptViewModel : BaseListViewModel() {
    /**
     * Each load replaces this value with a single page rather than appending, so observers must
     * merge pages themselves for load-more.
     */
    var clinicApptList = MutableLiveData<List<ClinicAppt>>()
    var clinicApptInfo = MutableLiveData<ClinicApptInfo>()
    var apptCount = MutableLiveData<ClinicApptCount>()
    var clinicList = MutableLiveData<List<Clinic>>()
    fun getDoctorClinicApptList(
        clinicId: Int,
        state: Int,
        startDate: String,
        endDate: String,
        keywords: String,
        isRefresh: Boolean = true,
        loading: Int = 0
    ) {
        // A refresh restarts at page 1. For example, after pages 1 and 2 have loaded, pageIndex is
        // 3; a refresh requests page 1 and leaves pageIndex at 2.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // pageIndex advances only after await returns, so a failed request leaves it unchanged
            // and the next load asks for the same page again.
            onRequest = {
                clinicApptList.value = getClinicRepository().getDoctorClinicApptList(
                    clinicId, pageIndex, pageSize, state, startDate, endDate, keywords
                ).await()
                pageIndex++
            }
            requestCode = ApiV2Constant.GET_DOCTOR_CLINIC_APPT_LIST
            loadingType = loading
            refreshRequest = isRefresh
        }
    }

    fun getDoctorClinicApptListCount(
        clinicId: Int,
        startDate: String,
        endDate: String,
        keywords: String
    ) {
        rxHttpRequest {
            onRequest = {
                apptCount.value =
                    getClinicRepository().getDoctorClinicApptListCount(
                        clinicId, startDate, endDate, keywords
                    ).await()
            }
            requestCode = ApiV2Constant.GET_DOCTOR_CLINIC_APPT_LIST_COUNT
        }
    }

    fun getDocClinicList() {
        rxHttpRequest {
            onRequest = {
                clinicList.value =
                    getClinicRepository().getDoctorClinicList().await()
            }
            requestCode = ApiV2Constant.GET_DOCTOR_CLINIC_LIST
        }
    }

    fun getDoctorClinicApptDetails(
        apptId: Int
    ) {
        rxHttpRequest {
            onRequest = {
                clinicApptInfo.value =
                    getClinicRepository().getDoctorClinicApptDetails(
                        apptId
                    ).await()
            }
            requestCode = ApiV2Constant.GET_DOCTOR_CLINIC_APPT_DETAILS
            loadingType = LoadingType.LOADING_DIALOG
        }
    }
}
