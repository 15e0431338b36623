/*
 * Drives a consultation-settings screen: each public method starts one request through
 * rxHttpRequest, awaits the matching serviceStRepository call inside onRequest and stores the
 * result in a LiveData field the UI observes. These fields are the only shared state; reads fill
 * typed fields (BAQuiz, the video schedule list, ReceptionTime), while saves fill fields typed
 * Any. Calls need no particular order, but updReceptionTime and updConsultTime both publish to
 * receptionSetting, so a later response overwrites an earlier one. Most calls request a loading
 * dialog; the three single-field Q&A updates and the reception-time read don't.
 */
package com.alberio.yaoxia.ui.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.serviceStRepository
import com.alberio.yaoxia.mvp.home.entity.BAQuiz
import com.alberio.yaoxia.mvp.home.entity.ReceptionTime
import com.alberio.yaoxia.mvp.home.entity.VideoScheduling
import com.alberio.yaoxia.net.ApiConstant

class ConsultSettingsViewModel : BaseViewModel() {
    /**
     * Receives the combined Q&A save from questionQaSetting; typed Any, so observers get the raw
     * response and must cast it themselves.
     */
    var qaSetting: MutableLiveData<Any> = MutableLiveData()
    /**
     * These three each take the result of a single-field Q&A update, so which LiveData fires tells
     * the observer which value was saved.
     */
    var qaPriceSetting: MutableLiveData<Any> = MutableLiveData()
    var qaNumSetting: MutableLiveData<Any> = MutableLiveData()
    var qaDaySetting: MutableLiveData<Any> = MutableLiveData()
    /**
     * Filled by getQuestionQaSetting with the doctor's current Q&A configuration.
     */
    var baQuiz: MutableLiveData<BAQuiz> = MutableLiveData()
    var teletextSetting: MutableLiveData<Any> = MutableLiveData()
    var telephoneSetting: MutableLiveData<Any> = MutableLiveData()
    var videoSetting: MutableLiveData<Any> = MutableLiveData()
    /**
     * Replaced as a whole list on each getDoctorVideoConsulService call, never merged with an
     * earlier schedule.
     */
    var videoSchedulings: MutableLiveData<List<VideoScheduling>> = MutableLiveData()
    var videoVisitSetting: MutableLiveData<Any> = MutableLiveData()
    var receptionTime: MutableLiveData<ReceptionTime> = MutableLiveData()
    /**
     * Shared by updReceptionTime and updConsultTime, so the value alone doesn't show which save
     * answered; whichever response arrives last wins.
     */
    var receptionSetting: MutableLiveData<Any> = MutableLiveData()
    fun getQuestionQaSetting(
        doctor_uid: Int
    ) {
        rxHttpRequest {
            // Assigning value directly rather than using postValue means this block must run on
            // the main thread, since LiveData.setValue requires it; the same holds for every
            // onRequest below.
            onRequest = {
                baQuiz.value = serviceStRepository.getQuestionQaSetting(
                    doctor_uid
                ).await()
            }
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun questionQaSetting(
        doctor_uid: Int, isOpenQa: Int, qaNum: Int, qaExpireDay: Int, qaPrice: Int
    ) {
        rxHttpRequest {
            // Sends all four Q&A values in one request; the three methods below each change just
            // one of them.
            onRequest = {
                qaSetting.value = serviceStRepository.questionQaSetting(
                    doctor_uid, isOpenQa, qaNum, qaExpireDay, qaPrice
                ).await()
            }
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun questionQaPriceSettin(
        doctor_uid: Int, qaPrice: Int
    ) {
        // No loadingType is set here or in the next two Q&A updates, so these run without the
        // loading dialog the other calls request.
        rxHttpRequest {
            // None of the Q&A methods set a requestCode, unlike every call from
            // updDoctorSettingTxtConsul onward.
            onRequest = {
                qaPriceSetting.value = serviceStRepository.questionQaPriceSettin(
                    doctor_uid, qaPrice
                ).await()
            }
        }
    }

    fun questionQaNumSetting(
        doctor_uid: Int, qaNum: Int
    ) {
        rxHttpRequest {
            onRequest = {
                qaNumSetting.value = serviceStRepository.questionQaNumSetting(
                    doctor_uid, qaNum
                ).await()
            }
        }
    }

    fun questionQaDaySetting(
        doctor_uid: Int, qaExpireDay: Int
    ) {
        rxHttpRequest {
            onRequest = {
                qaDaySetting.value = serviceStRepository.questionQaDaySetting(
                    doctor_uid, qaExpireDay
                ).await()
            }
        }
    }

    /**
     * 图文咨询设置
     */
    fun updDoctorSettingTxtConsul(
        price: String, price2: String, active: Int
    ) {
        rxHttpRequest {
            onRequest = {
                teletextSetting.value = serviceStRepository.updDoctorSettingTxtConsul(
                    price, price2, active
                ).await()
            }
            // Each non-Q&A call tags its request with its own ApiConstant code, so the shared
            // helper can tell the requests apart.
            requestCode = ApiConstant.UpdDoctorSettingTxtConsul
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /***
     * 电话咨询设置
     * @param price 首次电话咨询服务费
     * @param price2 复诊电话咨询服务费
     * @param active 0：关闭 1：开启
     */
    fun updDoctorSettingCallConsul(
        price: String, price2: String, active: Int
    ) {
        rxHttpRequest {
            onRequest = {
                telephoneSetting.value = serviceStRepository.updDoctorSettingCallConsul(
                    price, price2, active
                ).await()
            }
            requestCode = ApiConstant.UpdDoctorSettingCallConsul
            loadingType = LoadingType.LOADING_DIALOG
        }
    }


    /***
     * 视频问诊设置
     * @param active 0：关闭 1：开启
     * @param video_consultation_fee_first 首次视频咨询服务费
     * @param video_consultation_fee 复诊视频咨询服务费
     */
    fun updDoctorSettingVideoConsul(
        active: Int, video_consultation_fee_first: String, video_consultation_fee: String
    ) {
        rxHttpRequest {
            // Argument order here puts active first, unlike the text and call settings, where it
            // comes last.
            onRequest = {
                videoSetting.value = serviceStRepository.updDoctorSettingVideoConsul(
                    active, video_consultation_fee_first, video_consultation_fee
                ).await()
            }
            requestCode = ApiConstant.UPD_DOCTOR_SETTING_VIDEO_CONSUL
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /***
     * 获取视频问诊时间排期
     */
    fun getDoctorVideoConsulService() {
        rxHttpRequest {
            onRequest = {
                videoSchedulings.value = serviceStRepository.getDoctorVideoConsulService().await()
            }
            requestCode = ApiConstant.GET_DOCTOR_VIDEO_CONSUL_SERVICE
            loadingType = LoadingType.LOADING_DIALOG
        }
    }


    /***
     * 上门问诊设置
     * @param state 0：关闭 1：开启
     * @param messageType 是否发送消息提醒患者
     */
    fun videoVisitSetting(
        id: Int, state: Int, messageType: Int
    ) {
        rxHttpRequest {
            onRequest = {
                videoVisitSetting.value = serviceStRepository.videoVisitSetting(
                    id, state, messageType
                ).await()
            }
            requestCode = ApiConstant.VIDEO_VISIT_SETTING
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 获取上门问诊时间设置
     */
    fun getReceptionConsultTime() {
        rxHttpRequest {
            // This read sets no loadingType, unlike the two reception-time saves that follow.
            onRequest = {
                receptionTime.value = serviceStRepository.getReceptionConsultTime().await()
            }
            requestCode = ApiConstant.GET_RECEPTION_CONSULT_TIME
        }
    }

    /**
     * 上门服务时间设置
     *
     * @param time 上门服务时间：早9点-晚10点间 json字符串:{“start”:6,”end”:16}，表示早上6点到晚上16点。
     */
    fun updReceptionTime(time: String) {
        rxHttpRequest {
            // time is passed through unchanged as a JSON string; nothing here checks that start
            // and end fall within the hours the doc describes.
            onRequest = {
                receptionSetting.value = serviceStRepository.updReceptionTime(time).await()
            }
            requestCode = ApiConstant.UPD_RECEPTION_TIME
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 上门咨询服务时间设置
     *
     * @param time string	上门服务时间：早9点-晚10点间 json字符串:{"start":6,"end":16}，表示早上6点到晚上16点。
     */
    fun updConsultTime(time: String) {
        rxHttpRequest {
            // Same body as updReceptionTime apart from the repository call and request code, and
            // it writes the same receptionSetting field.
            onRequest = {
                receptionSetting.value = serviceStRepository.updConsultTime(time).await()
            }
            requestCode = ApiConstant.UPD_CONSULT_TIME
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /** The settings screen's one call for both: type 1 saves the reception time, type 2 the consultation duration. */
    fun updateReceptionConsultTime(time: String, type: Int) = if (type == 1) updReceptionTime(time) else updConsultTime(time)
}
