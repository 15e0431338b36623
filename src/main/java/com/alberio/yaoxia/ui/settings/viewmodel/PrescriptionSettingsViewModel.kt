/*
 * Sends three doctor-setting updates to the server, each through rxHttpRequest with a loading
 * dialog. Each call publishes its awaited repository response into its own MutableLiveData for the
 * screen to observe. The three calls share no state, so they can be made in any order.
 */
package com.alberio.yaoxia.ui.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.serviceStRepository
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

// 处方设置相关
class PrescriptionSettingsViewModel : BaseViewModel() {

    //处方药品隐藏数量设置
    var rpDrugHideNumSetting = MutableLiveData<Any>()
    fun updDoctorSettingRpDrugHideNum(rpDrugHideNum: Int) = rxHttpRequest {
        // The awaited result is assigned through value rather than postValue, so this block must
        // resume on the main thread.
        onRequest = {
            rpDrugHideNumSetting.value =
                serviceStRepository.updDoctorSettingRpDrugHideNum(rpDrugHideNum).await()
        }
        requestCode = ApiConstant.UpdDoctorSettingRpDrugHideNum
        loadingType = LoadingType.LOADING_DIALOG
    }

    //处方开具选择隐藏单价与总价设置
    var rpShippingListHidePriceSetting = MutableLiveData<Any>()
    fun updDoctorSettingRpShippingListHidePrice(rpShippingListHidePrice: Int) = rxHttpRequest {
        // The Int flag goes to the repository unchanged; this class does not check its range.
        onRequest = {
            rpShippingListHidePriceSetting.value =
                serviceStRepository.updDoctorSettingRpShippingListHidePrice(rpShippingListHidePrice).await()
        }
        requestCode = ApiConstant.UpdDoctorSettingRpShippingListHidePrice
        loadingType = LoadingType.LOADING_DIALOG
    }

    //设置修改
    var updDoctorSettingResult = MutableLiveData<Any>()
    fun updDoctorSetting(settingName: String) = rxHttpRequest {
        // Only the setting name is passed, so no new value is sent with it.
        onRequest = {
            updDoctorSettingResult.value = serviceStRepository.updDoctorSetting(settingName).await()
        }
        // Uses the v2 constant set, unlike the two calls above, which take their request codes
        // from ApiConstant.
        requestCode = ApiV2Constant.DOCTOR_SETTING_UPDATE_SETTING
        loadingType = LoadingType.LOADING_DIALOG
    }

}
