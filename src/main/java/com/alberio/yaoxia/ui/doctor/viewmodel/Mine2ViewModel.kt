/*
 * Runs the account screen's network calls, each built as an rxHttpRequest block whose onRequest
 * awaits one repository call and whose requestCode is an ApiV2Constant. The version check decides
 * between two caller callbacks. The user info result is published through the userInfo LiveData.
 * The points-mall URL goes straight to a callback.
 */
package com.alberio.yaoxia.ui.doctor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.base.getAppContext
import com.alberio.common.ext.getAppVersionCode
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getOtherRepository
import com.alberio.yaoxia.data.repository.remote.getUserRepository
import com.alberio.yaoxia.data.response.IntegralMall
import com.alberio.yaoxia.data.response.LastVersion
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.net.ApiV2Constant

class Mine2ViewModel : BaseViewModel() {


    /**
     * Set only by getUserInfo_2 in this class; observers see the entity once that request
     * completes.
     */
    var userInfo = MutableLiveData<UserInfoEntity>()

    fun getLastVersion(onBestNew: () -> Unit,onUpdateNew: (LastVersion) -> Unit){
        rxHttpRequest {
            onRequest = {
                val version: LastVersion? = getOtherRepository().getLastVersion().await()
                val appVersionCode = getAppVersionCode(getAppContext())
                if(version==null){
                    //已经是最新版本或版本获取异常
                    onBestNew()
                }else{
                    // Equal codes count as current: with installed 12 and versionNum 12, onBestNew
                    // runs; with installed 11 and versionNum 12, onUpdateNew gets the version.
                    if (appVersionCode >= version.versionNum){//最新
                        onBestNew()
                    }else {
                        onUpdateNew(version)
                    }
                }
            }
            // A failed request is reported the same way as being up to date, so callers cannot
            // tell the two apart.
            onError = { onBestNew() }
            requestCode = ApiV2Constant.USER_LATEST_VERSION
        }
    }

    fun getUserInfo_2() {
        rxHttpRequest {
            onRequest = {
                userInfo.value = getUserRepository().getUserInfo().await()
            }
            requestCode = ApiV2Constant.DOCTOR_DOCTOR_INFO
        }
    }

    /**
     * No onError is set, so a failure never reaches onSuccess or the caller.
     */
    fun getIntegralMallIndexUrl(onSuccess: (IntegralMall) -> Unit) {
        rxHttpRequest {
            onRequest = {
                onSuccess(getUserRepository().getIntegralMallIndexUrl().await())
            }
            requestCode = ApiV2Constant.INTEGRAL_MALL_INDEX_URL
        }
    }
}
