/*
 * Sends an SMS verification code and updates a bound mobile number through the auth repository,
 * each inside an rxHttpRequest block that also sets a request code and a loading type. Each
 * awaited result is written to its own LiveData for the view to observe.
 */
package com.alberio.yaoxia.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.authRepository
import com.alberio.yaoxia.net.ApiV2Constant

class BindPhoneViewModel : BaseViewModel() {

    /**
     * 发送短信验证码
     */
    var verifyCodeResult = MutableLiveData<Any>()

    /**
     * 更新绑定的手机号
     */
    var updBindPhoneResult = MutableLiveData<Any>()

    fun sendMsg(mobile: String, captcha: String, type: String) {
        rxHttpRequest {
            // The LiveData is assigned only after await returns, so a call that throws leaves the
            // previous value in place.
            onRequest = {
                verifyCodeResult.value = authRepository.sendSms(mobile, captcha, type).await()
            }
            requestCode = ApiV2Constant.SMS_SEND_MSG_V2
            //请求接口时的loading
            loadingType = 1
        }
    }

    /**
     * 更新绑定的手机号
     */
    fun updBindPhone(mobile: String, code: String) {
        rxHttpRequest {
            // This follows the same pattern as sendMsg, but with its own request code and result
            // LiveData.
            onRequest = {
                updBindPhoneResult.value = authRepository.updBindPhone(mobile, code).await()
            }
            requestCode = ApiV2Constant.DOCTOR_UPDATE_MOBILE
            //请求接口时的loading
            loadingType = 1
        }
    }

}
