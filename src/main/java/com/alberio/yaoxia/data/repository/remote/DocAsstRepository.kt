/*
 * Wraps the V2 endpoints for listing, adding, enabling and deleting doctor assistants, for logging
 * in, and for listing and logging into linked doctors. Each method builds a single stateless
 * RxHttp request using form fields, a JSON body or an id formatted into the path. It then decodes
 * the reply through wrapResponseV2Parser into the reflected result type.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.data.response.AsstDoc
import com.alberio.yaoxia.data.response.AuthInfo
import com.alberio.yaoxia.data.response.DocAssistant
import com.alberio.yaoxia.net.ApiV2Constant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class DocAsstRepository {
    /**医生助手列表*/
    fun getDocAssistantList(): Await<List<DocAssistant>> {
        return RxHttp.get(ApiV2Constant.ASST_DOCTOR_LIST)
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<List<DocAssistant>>().javaType))
    }

    /**新增医生助手*/
    fun addDocAssistant(asstName: String, mobile: String): Await<Any> {
        return RxHttp.postForm(ApiV2Constant.ASST_DOCTOR_ADD)
            .add("asstName", asstName)
            .add("mobile", mobile)
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<Any>().javaType))
    }

    /**启用*/
    fun enableDocAssistant(asstDoctorId: Int): Await<Any> {
        // Enable and delete send an empty form, and the id reaches the server only through the
        // path built from the ASST_DOCTOR_* template.
        return RxHttp.postForm(String.format(ApiV2Constant.ASST_DOCTOR_ENABLE, asstDoctorId.toString()))
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<Any>().javaType))
    }

    /**删除*/
    fun delDocAssistant(asstDoctorId: Int): Await<Any> {
        return RxHttp.postForm(String.format(ApiV2Constant.ASST_DOCTOR_DELETE, asstDoctorId.toString()))
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<Any>().javaType))
    }

    /**登录*/
    fun login(json: String): Await<AuthInfo> {
        // addAll copies the fields of the caller's JSON string into the body, so its keys must
        // match what the login endpoint reads.
        return RxHttp.postJson(ApiV2Constant.ASST_TOKEN_LOGIN)
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<AuthInfo>().javaType))
    }

    /**关联的医生列表*/
    fun getAsstDocList(): Await<List<AsstDoc>> {
        return RxHttp.get(ApiV2Constant.ASST_ASST_DOCTOR_LIST)
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<List<AsstDoc>>().javaType))
    }

    /**以医生身份登录*/
    fun loginDoctor(doctorUid: Int): Await<Any> {
        // Unlike the other id-based calls this one is a GET, so the doctor id reaches the server
        // only through the formatted path.
        return RxHttp.get(String.format(ApiV2Constant.ASST_ASST_DOCTOR_LOGIN_DOCTOR, doctorUid.toString()))
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<Any>().javaType))
    }
}
