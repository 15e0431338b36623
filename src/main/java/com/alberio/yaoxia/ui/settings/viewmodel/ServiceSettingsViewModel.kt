/*
 * Runs settings requests for a service screen and publishes each result to views through LiveData.
 * Each public method wraps one serviceStRepository call in an rxHttpRequest block, awaits its
 * result inside onRequest and assigns it to its own MutableLiveData field. The methods share no
 * state beyond those fields and can be called in any order.
 */
package com.alberio.yaoxia.ui.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.serviceStRepository
import com.alberio.yaoxia.data.response.UserSetting
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

class ServiceSettingsViewModel : BaseViewModel(){
    /**
     * Holds the untyped result of updDoctorSettingHide.
     */
    var onLineActivate = MutableLiveData<Any>()

    var welcomeActivate = MutableLiveData<Any>()

    var rpShippingListHidePriceSetting = MutableLiveData<Any>()
    /**
     * Filled only by getFreeClinicSetting.
     */
    var freeDiagnose = MutableLiveData<FreeDiagnose>()
    /**
     * 获取配置信息
     */
    var userSetting =  MutableLiveData<UserSetting>()

    /**
     * 努力拼团默认设置
     */
    var updShopShareSettingResult =  MutableLiveData<Any>()

    /**
     * 更新医生设置的结果
     */
    var updDoctorSettingResult =  MutableLiveData<Any>()

    fun updDoctorSettingHide(is_out_line : Int){
        rxHttpRequest {
            // Assigning value rather than postValue means onRequest must run on the main thread,
            // or LiveData throws.
            onRequest = {
                onLineActivate.value = serviceStRepository.updDoctorSettingHide(is_out_line ).await()
            }
            // Tags the request with its endpoint constant; the update calls use ApiConstant, the
            // v2 calls ApiV2Constant.
            requestCode = ApiConstant.UpdDoctorSettingHide
            // The update calls ask for a loading dialog while they run.
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 设置医拍宝欢迎语
     *
     * @param active 是否开启欢迎语
     */
    public fun updDoctorSettingWelcomeActive(active : Int){
        rxHttpRequest {
            onRequest = {
                welcomeActivate.value = serviceStRepository.updDoctorSettingWelcomeActive(active).await()
            }
            requestCode = ApiConstant.UpdDoctorSettingWelcomeActive
            loadingType = LoadingType.LOADING_DIALOG
        }
    }
    /**
     * 免费诊治
     */
    fun getFreeClinicSetting( ){
        // No loadingType is set here, so rxHttpRequest's default loading behaviour applies to this
        // fetch.
        rxHttpRequest {
            onRequest = {
                freeDiagnose.value = serviceStRepository.getFreeClinicSetting().await()
            }
            requestCode = ApiConstant.GetFreeClinicSetting
        }
    }
    /**
     * 获取配置信息 v2
     *
     */
    public fun getUserSetting_2(){
        // Like getFreeClinicSetting, this fetch also leaves loadingType at its default.
        rxHttpRequest {
            onRequest = {
                userSetting.value = serviceStRepository.getUserSetting().await()
            }
            requestCode = ApiV2Constant.GET_USER_SETTING
        }
    }

    /**
     * 努力拼团默认设置
     *
     */
    fun updShopShareSetting(){
        // Takes no arguments, so the request carries no values from the caller.
        rxHttpRequest {
            onRequest = {
                updShopShareSettingResult.value = serviceStRepository.updShopShareSetting().await()
            }
            requestCode = ApiV2Constant.UPD_SHOP_SHARE_SETTING
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 更新医生设置
     *
     * @param settingName 设置项名称
     */
    fun updDoctorSetting(settingName: String){
        // settingName is passed to the repository unchanged.
        rxHttpRequest {
            onRequest = {
                updDoctorSettingResult.value = serviceStRepository.updDoctorSetting(settingName).await()
            }
            requestCode = ApiV2Constant.DOCTOR_SETTING_UPDATE_SETTING
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

}
