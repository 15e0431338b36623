/*
 * Submits extra account details as a JSON string, then reloads the user's profile, caches it in
 * the App instance and marks the session as logged in. The reloaded profile is posted to userInfo
 * for the screen to observe.
 */
package com.alberio.yaoxia.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.base.getAppContext
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.App
import com.alberio.yaoxia.data.repository.remote.getUserRepository
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.utils.MyStringUtils

class DocReplenishViewModel() : BaseViewModel() {

    var replenishResult = MutableLiveData<Any?>()
    var userInfo = MutableLiveData<UserInfoEntity?>()

    fun docInfoReplenish(json: String) {
        rxHttpRequest {

            setOnRequest {
                getUserRepository().docInfoReplenish(json).await()
                // The profile is fetched only after the submit call's await returns, so it
                // reflects the details just sent.
                val user = getUserRepository().getUserInfo().await()
                if (user != null) {
                    // The same object is cached and posted, so both carry the bday value returned
                    // by MyStringUtils.getNum.
                    user.bday = MyStringUtils.getNum(user.bday)
                    App.getInstance().setUserInfo(getAppContext(), user)
                }
                // The login flag is set even when no profile comes back; userInfo then receives
                // null.
                App.getInstance().setIslogin(getAppContext(), true)
                userInfo.value = user
            }
            requestCode = ApiV2Constant.ACCOUNT_UPDATE
            loadingType = 1
        }

    }


}
