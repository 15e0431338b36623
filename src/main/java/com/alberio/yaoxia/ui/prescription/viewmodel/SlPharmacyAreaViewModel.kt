/*
 * Loads the province list for the pharmacy area picker and saves the user's chosen location, both
 * through the prescription repository inside rxHttpRequest blocks. getArea hands its result to
 * observers through pharmacyProvinceList, while updateUserLocated reports back only through its
 * callback.
 */
package com.alberio.yaoxia.ui.prescription.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getPreRepository
import com.alberio.yaoxia.data.response.PharmacyProvince
import com.alberio.yaoxia.net.ApiV2Constant

class SlPharmacyAreaViewModel : BaseViewModel() {

    //省份列表
    var pharmacyProvinceList: MutableLiveData<List<PharmacyProvince>> = MutableLiveData()

    //常用地区
    var commPharmacyProvinceList: MutableLiveData<List<PharmacyProvince>> = MutableLiveData()

    //其它
    var otherProvinceList: MutableLiveData<List<PharmacyProvince>> = MutableLiveData()


    /**
     * 获取定位省份列表
     */
    fun getArea() {
        rxHttpRequest {
            onRequest = {
                pharmacyProvinceList.value = (getPreRepository().getProvinceList()).await()
            }
            requestCode = ApiV2Constant.GET_COMMON_AREA
            loadingType = 1
        }
    }

    /**
     * 更新用户定位
     */
    fun updateUserLocated(
        locatedCode: String,
        locatedName: String,
        onSuccess: () -> Unit
    ) {
        rxHttpRequest {
            onRequest = {
                getPreRepository().updateUserLocated(locatedCode, locatedName).await()
                onSuccess.invoke()
            }
            requestCode = ApiV2Constant.ADDRESS_UPDATE_USER_LOCATED
            loadingType = 1
        }
    }

}
