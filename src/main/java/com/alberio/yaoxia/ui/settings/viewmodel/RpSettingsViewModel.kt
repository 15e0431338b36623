/*
 * Sends a doctor's prescription-related setting changes and provider lookups to the remote
 * repository from getServiceStRepository, each through the shared rxHttpRequest helper. Every
 * public method starts one request, awaits the repository's deferred result inside onRequest, and
 * stores it in its own MutableLiveData for the screen to observe. Every request shows a loading
 * dialog and carries a request code. The methods share no state apart from these LiveData fields,
 * so they can be called in any order.
 */
package com.alberio.yaoxia.ui.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.getServiceStRepository
import com.alberio.yaoxia.mvp.home.entity.DefaultProvider
import com.alberio.yaoxia.mvp.home.entity.SProvider
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

class RpSettingsViewModel : BaseViewModel() {

    /**
     * Holds the untyped reply of the last hide-consult-fee update; as LiveData it hands the latest
     * reply to any observer that subscribes later.
     */
    var hideConsultFeeActivate = MutableLiveData<Any>()

    fun updDoctorSettingRpHideConsulFee(hide: Int) {
        // onRequest assigns with value rather than postValue, and LiveData accepts value only on
        // the main thread, so this block must run there; the same holds for every request below.
        rxHttpRequest {
            onRequest = {
                val result = getServiceStRepository().updDoctorSettingRpHideConsulFee(hide).await()
                hideConsultFeeActivate.value = result
            }
            requestCode = ApiConstant.UpdDoctorSettingRpHideConsulFee
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    var drugServiceFeeSetting = MutableLiveData<Any>()

    /**
     * The fee is forwarded as an Int exactly as given, with no range check here.
     */
    fun updDrugServiceFee(drugServiceFee: Int) {
        rxHttpRequest {
            onRequest = {
                val result =
                    getServiceStRepository().updDrugServiceFee(drugServiceFee).await()
                drugServiceFeeSetting.value = result
            }
            requestCode = ApiConstant.UPDRGUSERVICEFEE
            loadingType = LoadingType.LOADING_DIALOG
        }
    }


    /**
     * Receives only the replies of updDoctorSettingRpConsulQAActive, while qAGiveSetting below
     * receives those of updDoctorSettingRpConsulQA.
     */
    var qAActivate = MutableLiveData<Any>()

    var qAGiveSetting = MutableLiveData<Any>()
    fun updDoctorSettingRpConsulQA(freeQaNum: Int) {
        rxHttpRequest {
            onRequest = {
                val result = getServiceStRepository().updDoctorSettingRpConsulQA(freeQaNum).await()
                qAGiveSetting.value = result
            }
            requestCode = ApiConstant.UpdDoctorSettingRpConsulQA
            loadingType = LoadingType.LOADING_DIALOG
        }
    }


    /**
     * Uses the same request code as updDoctorSettingRpConsulQA, so handling keyed on that code
     * sees both requests alike.
     */
    fun updDoctorSettingRpConsulQAActive(active: Int) {
        rxHttpRequest {
            onRequest = {
                val result = getServiceStRepository().updDoctorSettingRpConsulQAActive(active).await()
                qAActivate.value = result
            }
            requestCode = ApiConstant.UpdDoctorSettingRpConsulQA
            loadingType = LoadingType.LOADING_DIALOG
        }
    }


    /**
     * Typed list, unlike the Any fields, because this reply is read back as DefaultProvider
     * entries.
     */
    var defaultProviders = MutableLiveData<List<DefaultProvider>>()

    fun getDefaultProvider() {
        rxHttpRequest {
            onRequest = {
                val result = getServiceStRepository().getDefaultProvider().await()
                defaultProviders.value = result
            }
            requestCode = ApiConstant.GET_DEFAULT_PROVIDER
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    var defaultProviderSetting = MutableLiveData<Any>()

    /**
     * Sends provider_id and group_id to the repository in that order, and tags the request with
     * ADD_DEFAULT_PROVIDER.
     */
    fun upDefaultProvider(provider_id: Int, group_id: Int) {
        rxHttpRequest {
            onRequest = {
                val result =
                    getServiceStRepository().upDefaultProvider(provider_id, group_id)
                        .await()
                defaultProviderSetting.value = result
            }
            requestCode = ApiConstant.ADD_DEFAULT_PROVIDER
            loadingType = LoadingType.LOADING_DIALOG
        }
    }



    /**
     * Each call to getProviderByProctypeId replaces the whole list, so results for an earlier
     * proctype_id are not kept.
     */
    var sProviders = MutableLiveData<List<SProvider>>()

    fun getProviderByProctypeId(proctype_id: Int) {
        rxHttpRequest {
            onRequest = {
                val result =
                    getServiceStRepository().getProviderByProctypeId(proctype_id)
                        .await()
                sProviders.value = result
            }
            requestCode = ApiConstant.GET_PROVIDER_V609
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    var darftActivate = MutableLiveData<Any>()

    /**
     * The open_close flag is passed straight through, and the reply goes to darftActivate.
     */
    fun settingAutoSaveDraft(open_close: Int) {
        rxHttpRequest {
            onRequest = {
                val result = getServiceStRepository().settingAutoSaveDraft(open_close).await()
                darftActivate.value = result
            }
            requestCode = ApiConstant.SettingAutoSaveDraft
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    var updKlAutoConvertResult = MutableLiveData<Any>()

    /**
     * This request and updDoctorSetting below take their request codes from ApiV2Constant, while
     * the earlier ones use ApiConstant.
     */
    fun updDocKlAutoConvert(onOrOff: Int) {
        rxHttpRequest {
            onRequest = {
                val result =
                    getServiceStRepository().updDocKlAutoConvert(onOrOff).await()
                updKlAutoConvertResult.value = result
            }
            requestCode = ApiV2Constant.USER_SETTING_CONVERT_SION_WEIGHT
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    var updDoctorSettingResult = MutableLiveData<Any>()

    /**
     * settingName is sent unchanged as a String, and the untyped reply goes to
     * updDoctorSettingResult.
     */
    fun updDoctorSetting(settingName: String) {
        rxHttpRequest {
            onRequest = {
                val result =
                    getServiceStRepository().updDoctorSetting(settingName).await()
                updDoctorSettingResult.value = result
            }
            requestCode = ApiV2Constant.DOCTOR_SETTING_UPDATE_SETTING
            loadingType = LoadingType.LOADING_DIALOG
        }
    }
}
