/*
 * Doctor sign-up screen state: each public method starts one network call through rxHttpRequest
 * and publishes the awaited response to its own LiveData for the UI to observe. sendMsg and
 * docCertificationRegister each make a single request. signInRegister chains several steps: it
 * registers with profile and device details, writes the returned auth fields to SpUtil, fetches
 * the user profile, sets the app-wide token and login flag, and only then publishes the profile.
 */
package com.alberio.yaoxia.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.alberio.common.base.BaseViewModel
import com.alberio.common.base.appContext
import com.alberio.common.ext.deviceName
import com.alberio.common.ext.phoneModel
import com.alberio.common.ext.phoneVersion
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.ext.toJsonStr
import com.alberio.yaoxia.App
import com.alberio.yaoxia.data.repository.remote.authRepository
import com.alberio.yaoxia.data.repository.remote.userRepository
import com.alberio.yaoxia.data.response.AuthInfo
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.utils.SpUtil

class DocRegisterViewModel : BaseViewModel() {

    /**
     * These LiveData fields are set through value, which LiveData allows only on the main thread,
     * so the onRequest blocks are expected to run there.
     */
    var verifyCodeResult = MutableLiveData<Any>()
    var registerResult = MutableLiveData<Any>()
    var signInRegisterResult = MutableLiveData<UserInfoEntity>()

    fun sendMsg(mobile: String, captcha: String, type: String) {
        rxHttpRequest {
            // await suspends until the SMS request finishes, and the response object is posted
            // unchanged.
            onRequest = { verifyCodeResult.value = authRepository.sendSms(mobile, captcha, type).await() }
            requestCode = ApiV2Constant.SMS_SEND_MSG_V2
            loadingType = 1
        }
    }

    /**
     * 开始注册
     */
    fun docCertificationRegister(
        name: String,
        mobile: String,
        code: String,
        districtCode: String,
        hospital: String
    ) {
        rxHttpRequest {
            onRequest = {
                registerResult.value =
                    userRepository.docRegister(name, mobile, code, districtCode, hospital).await()
            }
            // This uses the same requestCode as signInRegister, so both registration paths report
            // under one request identifier.
            requestCode = ApiV2Constant.DOCTOR_APTITUDES_REGISTER
            loadingType = 1
        }
    }

    /**
     * 设置保存登录信息
     */
    fun signInRegister(
        name: String,
        mobile: String,
        code: String,
        districtCode: String,
        hospital: String,
        hospitalId: Int
    ) {
        rxHttpRequest {
            onRequest = {
                val params = HashMap<String, Any>()
                params["realName"] = name
                params["districtCode"] = districtCode
                params["hospital"] = hospital
                params["hospitalId"] = hospitalId
                params["registerType"] = "2"
                params["mobile"] = mobile
                params["code"] = code
                params["registerId"] = JPushInterface.getRegistrationID(appContext)
                params["mac"] = ""
                params["device"] = "1"
                params["deviceName"] = deviceName
                params["modelName"] = phoneModel
                params["systemName"] = phoneVersion
                val authInfo: AuthInfo = authRepository.docRegister(params.toJsonStr()).await()
                SpUtil.put(appContext, "nickname", authInfo.name)
                SpUtil.put(appContext, "uid", authInfo.id)
                SpUtil.put(appContext, "mobile", authInfo.mobile)
                SpUtil.put(appContext, "token", authInfo.tokenValue)
                authInfo.let {
                    // This runs only after docRegister's await has returned. If registration
                    // throws, the profile fetch, token setup and login flag are all skipped.
                    val userInfo = userRepository.getUserInfo().await()
                    // A null profile skips setUserInfo, but the token and login flag are still
                    // set, and observers then receive null.
                    userInfo?.let { info ->
                        info.bday = MyStringUtils.getNum(info.bday)
                        App.instance.setUserInfo(appContext, info)
                    }
                    val tokenBean = TokenBean()
                    tokenBean.access_token = authInfo.tokenValue
                    tokenBean.token_name = authInfo.tokenName
                    App.instance.token = tokenBean
                    App.instance.setIslogin(appContext, true)
                    // This is published last, so observers see the result only after the token and
                    // login state are already in place.
                    signInRegisterResult.value = userInfo
                }
            }
            requestCode = ApiV2Constant.DOCTOR_APTITUDES_REGISTER
            loadingType = 1
        }
    }

}
