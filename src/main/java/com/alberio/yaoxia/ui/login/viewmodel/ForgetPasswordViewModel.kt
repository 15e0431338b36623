/*
 * Drives the forgot-password flow through the auth repository: sendMsg requests an SMS code and
 * resetPwd submits that code with a new password. Each call runs inside rxHttpRequest and posts
 * its awaited response to its own LiveData, so the screen observes the two steps separately.
 */
package com.alberio.yaoxia.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getAuthRepository
import com.alberio.yaoxia.net.ApiV2Constant

class ForgetPasswordViewModel() : BaseViewModel() {

    var verifyCodeResult = MutableLiveData<Any?>()
    var resetPwdResult = MutableLiveData<Any?>()


    fun sendMsg(mobile: String, captcha: String, type: String) {
        rxHttpRequest {
            setOnRequest {
                // The arguments go to sendSms unchanged; nothing here checks them.
                verifyCodeResult.value = getAuthRepository().sendSms(mobile, captcha, type).await()
            }
            requestCode = ApiV2Constant.SMS_SEND_MSG_V2
            loadingType = 1
        }
    }

    /**
     * 重置密码
     */
    fun resetPwd(mobile: String, code: String, newPass: String) {
        rxHttpRequest {
            setOnRequest {
                resetPwdResult.value = getAuthRepository().resetPwd(mobile, code, newPass).await()
            }
            requestCode = ApiV2Constant.ACCOUNT_RESET_PWD
            loadingType = 1
        }
    }


}
