/*
 * Sends SMS verification codes and logs in either a regular user or a doctor assistant, posting
 * each result to LiveData for the screen to observe. Each request runs inside rxHttpRequest with a
 * request code and loadingType set to 1. A login first stores identity fields in shared
 * preferences and the role. An assistant login then publishes the auth result at once, while a
 * user login first fetches and stores the profile.
 */
package com.alberio.yaoxia.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alberio.common.base.BaseViewModel
import com.alberio.common.base.appContext
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.App
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.data.repository.remote.authRepository
import com.alberio.yaoxia.data.repository.remote.docAsstRepository
import com.alberio.yaoxia.data.repository.remote.userRepository
import com.alberio.yaoxia.data.response.AuthInfo
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.utils.SpUtil

class LoginViewModel : BaseViewModel() {

    /**
     * Holds the raw response of sendSms; the value is typed Any and not interpreted here.
     */
    var verifyCodeResult = MutableLiveData<Any>()

    var userInfo = MutableLiveData<UserInfoEntity>()

    var loginDocAsstResult = MutableLiveData<Any>()


    fun sendMsg(mobile: String, captcha: String, type: String, isAsstLogin: Int) {
        rxHttpRequest {
            onRequest {
                verifyCodeResult.value = authRepository.sendSms(mobile, captcha, type, isAsstLogin).await()
            }
            requestCode = ApiV2Constant.SMS_SEND_MSG_V2
            loadingType = 1
        }
    }

    /**
     * The json string is passed unchanged as the request body to the repository that isAssistant
     * selects.
     */
    fun login(json: String, isAssistant: Boolean) {
        rxHttpRequest {
            onRequest {
                val result = if (isAssistant) {
                    docAsstRepository.login(json).await()
                } else {
                    authRepository.loginV2(json).await()
                }

                // These keys are written before the branch, so both account kinds share the same
                // stored keys.
                SpUtil.put(appContext, "nickname", result.name)
                SpUtil.put(appContext, "uid", result.id)
                SpUtil.put(appContext, "mobile", result.mobile)
                SpUtil.put(appContext, "token", result.tokenValue)
                RoleUtil.setDoctorAssistant(isAssistant)
                if (isAssistant) {
                    saveAuthInfo(result)
                    loginDocAsstResult.value = result
                } else {
                    // A user login makes a second request; if it yields null, apply is skipped but
                    // auth info is still saved and null is posted.
                    val userInfo = userRepository.getUserInfo().await()
                    userInfo?.apply {
                        this.firstRegister = result.firstRegister
                        bday = MyStringUtils.getNum(bday)
                        App.getInstance().setUserInfo(appContext, this)
                    }

                    // Runs only after the profile request, so the login flag and token are set
                    // after the profile is cached.
                    saveAuthInfo(result)
                    this@LoginViewModel.userInfo.value = userInfo

                }
            }
            requestCode = ApiV2Constant.LOGIN
            loadingType = 1
        }
    }

    /**
     * Copies the token value and name into a TokenBean on the App singleton and marks the app
     * logged in; both login paths use it.
     */
    fun saveAuthInfo(authInfo: AuthInfo) {
        val tokenBean = TokenBean()
        tokenBean.access_token = authInfo.tokenValue
        tokenBean.token_name = authInfo.tokenName

        App.getInstance().token = tokenBean
        App.getInstance().setIslogin(appContext, true)
    }
}
