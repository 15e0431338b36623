/*
 * Exposes the clinic server endpoints as RxHttp requests, one method per call. Each method builds
 * its URL, either by formatting an id into an ApiV2Constant template or by sending the id as a
 * field. It then attaches query, form or JSON parameters. It returns an Await that
 * BaseRxHttp.wrapResponseV2Parser parses with a javaTypeOf token matching the Await's type. The
 * class holds no fields, so its methods share no state and can be called in any order.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.data.response.Clinic
import com.alberio.yaoxia.data.response.ClinicAppt
import com.alberio.yaoxia.data.response.ClinicApptCount
import com.alberio.yaoxia.data.response.ClinicApptInfo
import com.alberio.yaoxia.data.response.ClinicSittingInfo
import com.alberio.yaoxia.net.ApiV2Constant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class ClinicRepository {


    //region D-门诊
    fun getDoctorClinicList(): Await<List<Clinic>> {
        return RxHttp.get(ApiV2Constant.GET_DOCTOR_CLINIC_LIST)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<List<Clinic>>(javaTypeOf<List<Clinic>>()))
    }

    fun getDoctorClinic(id: Int): Await<Clinic> {
        // The id is turned into a String before formatting, so the template's placeholder must be
        // %s; a %d placeholder would make String.format throw. With a template like "clinic/%s"
        // and id 12, the URL becomes "clinic/12".
        val url = String.format(ApiV2Constant.GET_DOCTOR_CLINIC, id.toString())

        return RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Clinic>(javaTypeOf<Clinic>()))
    }

    fun delDoctorClinic(clinicId: Int): Await<Any> {
        val url = String.format(ApiV2Constant.DEL_DOCTOR_CLINIC, clinicId.toString())
        // The parsed body is typed Any here and in the other write calls, so callers get no typed
        // data back.
        return RxHttp.deleteForm(url)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }


    fun updDoctorClinic(clinicId: Int, json: String): Await<Any> {
        val url = String.format(ApiV2Constant.PUT_DOCTOR_CLINIC, clinicId.toString())
        // The whole request body comes from the caller's JSON string through addAll, so no fields
        // are checked or added here.
        return RxHttp.putJson(url)
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }


    fun stopDoctorClinicSittingMultiple(
        clinicId: Int,
        startDate: String,
        endDate: String,
        isAck: Int
    ): Await<Any> {
        // Here clinicId goes into the path, and the date range plus isAck go as form fields. In
        // stopDoctorClinicSittingSingle, clinicId is instead a form field sent to a fixed URL.
        val url = String.format(ApiV2Constant.DOCTOR_CLINIC_STOP_SERVER_MULTIPLE, clinicId.toString())
        return RxHttp
            .putForm(
                url
            )
            .add("startDate", startDate)
            .add("endDate", endDate)
            .add("isAck", isAck)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }

    fun stopDoctorClinicSittingSingle(clinicId: Int, date: String): Await<Any> {

        return RxHttp
            .putForm(
                ApiV2Constant.DOCTOR_CLINIC_STOP_SERVER_SINGLE
            )
            .add("clinicId", clinicId)
            .add("date", date)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }

    fun addDoctorClinic(json: String): Await<Any> {
        return RxHttp.postJson(
            ApiV2Constant.ADD_DOCTOR_CLINIC
        )
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }




    fun getClinicSittingList(clinicId: Int): Await<List<ClinicSittingInfo>> {
        val url = String.format(ApiV2Constant.GET_CLINIC_SERVER_LIST, clinicId.toString())

        return RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<List<ClinicSittingInfo>>(javaTypeOf<List<ClinicSittingInfo>>()))
    }

    fun getClinicSittingInfo(clinicId: Int, date: String): Await<ClinicSittingInfo> {

        // Unlike getClinicSittingList, the clinic and date travel as query parameters on a fixed
        // URL, and a single ClinicSittingInfo is parsed rather than a list.
        return RxHttp
            .get(ApiV2Constant.CLINIC_SERVER_INFO)
            .add("clinicId", clinicId)
            .add("date", date)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<ClinicSittingInfo>(javaTypeOf<ClinicSittingInfo>()))
    }

    fun addClinicSitting(json: String): Await<Any> {
        // Both this POST and the PUT in updClinicSitting go to fixed URLs with no id in the path;
        // the caller's JSON is the entire body.
        return RxHttp.postJson(ApiV2Constant.CLINIC_SERVER_SET_SETTINGS)
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }


    fun updClinicSitting(json: String): Await<Any> {
        return RxHttp.putJson(ApiV2Constant.CLINIC_SERVER_UPDATE_SETTINGS)
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }


    fun getDoctorClinicApptList(
        clinicId: Int,
        pageNum: Int,
        pageSize: Int,
        state: Int,
        startDate: String,
        endDate: String,
        keywords: String
    ): Await<List<ClinicAppt>> {
        val url = String.format(ApiV2Constant.GET_DOCTOR_CLINIC_APPT_LIST, clinicId.toString())

        // All six filters are always added as query parameters, so empty startDate, endDate or
        // keywords strings are still sent. pageNum and pageSize are passed through without checks.
        return RxHttp.get(url)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("state", state)
            .add("startDate", startDate)
            .add("endDate", endDate)
            .add("keywords", keywords)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<List<ClinicAppt>>(javaTypeOf<List<ClinicAppt>>()))
    }

    fun getDoctorClinicApptDetails(apptId: Int): Await<ClinicApptInfo> {
        val url = String.format(ApiV2Constant.GET_DOCTOR_CLINIC_APPT_DETAILS, apptId.toString())
        return RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<ClinicApptInfo>(javaTypeOf<ClinicApptInfo>()))
    }

    fun getDoctorClinicApptListCount(
        clinicId: Int,
        startDate: String,
        endDate: String,
        keywords: String
    ): Await<ClinicApptCount> {
        val url = String.format(ApiV2Constant.GET_DOCTOR_CLINIC_APPT_LIST_COUNT, clinicId.toString())
        // Uses the same clinic, date and keyword filters as getDoctorClinicApptList but no paging
        // or state, so it can report counts for the same search.
        return RxHttp.get(url)
            .add("startDate", startDate)
            .add("endDate", endDate)
            .add("keywords", keywords)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<ClinicApptCount>(javaTypeOf<ClinicApptCount>()))
    }
    //endregion

}
