/*
 * Builds the account requests for registration, login, QR-code confirmation, SMS codes, password
 * reset, phone change and logout. Each is returned as an unsent RxHttp Await parsed with
 * wrapResponseV2Parser. Register and login post a caller-built JSON string as the body. sendSms is
 * the one method that computes values locally, signing its request before building it, and
 * loginOut picks its endpoint from the current role.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.alberio.yaoxia.data.repository.remote

import com.alberio.common.base.appContext
import com.alberio.common.ext.getAppVersionCode
import com.alberio.common.ext.random
import com.alberio.common.util.SHA256withRSAUtil
import com.alberio.yaoxia.app.ext.md5
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.data.response.AuthInfo
import com.alberio.yaoxia.net.ApiV2Constant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

//MARK: ====================== api ======================
class AuthRepository {
    //医生注册
    fun docRegister(json: String) = RxHttp
        .postJson(ApiV2Constant.ACCOUNT_REGISTER)
        .addAll(json)
        .toAwait(BaseRxHttp.wrapResponseV2Parser<AuthInfo>(typeOf<AuthInfo>().javaType))

    /**
     *登录
     */
    fun loginV2(json: String) = RxHttp
        .postJson(ApiV2Constant.LOGIN)
        .addAll(json)
        .toAwait(BaseRxHttp.wrapResponseV2Parser<AuthInfo>(typeOf<AuthInfo>().javaType))

    //确认扫码
    fun confirmQrCode(qrId: String): Await<Boolean> = RxHttp
        .get(ApiV2Constant.CONFIRM_QR_CODE)
        .add("qrId", qrId)
        .toAwait(BaseRxHttp.wrapResponseV2Parser<Boolean>(typeOf<Boolean>().javaType))

    //发送验证码
    fun sendSms(mobile: String,captcha:String,type: String,isAsstLogin:Int = 0, other: String = "药匣子"): Await<Any> {
        // timestamp and nonce are computed once because the same values go into both the signed
        // string and the body. The version code goes only into the signed string.
        val timeStamp = System.currentTimeMillis()
        val nonce = 6.random()
        // For mobile "123", time 1000, version 5 and nonce n, this reads
        // "mobile=123&source=APP&timestamp=1000&version=5&nonce=n". type, captcha, isAsstLogin and
        // other are not part of it.
        val str = "mobile=$mobile&source=APP&timestamp=$timeStamp&version=${appContext.getAppVersionCode()}&nonce=${nonce}"
        val md5Str = "digester" + str.md5()
        // The RSA signature covers the "digester"-prefixed MD5 string with "send_sms_code"
        // appended.
        val sign = SHA256withRSAUtil.sign("${md5Str}send_sms_code")
        val data = hashMapOf<String, Any>().apply {
            put("mobile", mobile)
            put("type", type)
            put("other", other)
            put("source", "APP")
            put("timestamp", timeStamp)
            put("nonce", nonce)
            put("sign", sign)
            put("captcha", captcha)
            put("isAsstLogin", isAsstLogin)
        }
        // The map is posted as a JSON body, so sign travels alongside the fields it was computed
        // from.
        return RxHttp
            .postJson(ApiV2Constant.SMS_SEND_MSG_V2)
            .addAll(data)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))
    }

    //重设密码
    fun resetPwd(mobile: String, code: String, newPass: String): Await<Any> = RxHttp
        .get(ApiV2Constant.ACCOUNT_RESET_PWD)
        .add("mobile", mobile)
        .add("code", code)
        .add("newPass", newPass)
        .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))

    //修改已绑定手机号
    fun updBindPhone(mobile: String, code: String): Await<Any> = RxHttp
        .putForm(ApiV2Constant.DOCTOR_UPDATE_MOBILE)
        .add("mobile", mobile)
        .add("code", code)
        .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))

    /**
     * 登出
     *
     * @param registerId 极光token
     * @param edType 参数无所谓
     */
    fun loginOut(registerId: String, edType: Int): Await<Any> {
        // The role is read when loginOut is called, not when the Await is awaited. Assistants log
        // out by GET with registerId as a query parameter, and everyone else logs out by a form
        // POST.
        return if (RoleUtil.isDoctorAssistant()) {
            RxHttp
                .get(ApiV2Constant.ASST_TOKEN_LOGOUT)
                .add("registerId", registerId)
                .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))
        } else {
            RxHttp
                .postForm(ApiV2Constant.LOGIN_OUT)
                .add("registerId", registerId)
                .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))
        }
    }
}

/**
 * Same lazy, synchronized single instance as the other repositories.
 */
val authRepository by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { AuthRepository() }
