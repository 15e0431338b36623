/*
 * Wraps the form and consultation-settings endpoints as RxHttp calls. Each method picks a URL
 * constant, attaches its arguments as form fields, query parameters or a JSON body, and returns an
 * Await typed to the response entity. Nothing is sent until a caller awaits the result, so errors
 * surface at that await. The class holds no state. The two form-detail calls use postEncryptForm
 * with ApiConstant URLs, and every other call uses ApiV2Constant URLs.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.data.response.ConsultFormCode
import com.alberio.yaoxia.data.response.ConsultFormSettingsInfo
import com.alberio.yaoxia.entity.ConsultForm
import com.alberio.yaoxia.entity.DefaultFormTempltes
import com.alberio.yaoxia.entity.FormTemplates
import com.alberio.yaoxia.mvp.home.entity.Form3Detail
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.utils.JSONUtils
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

class FormRepository {

    //********************************************************************
    //******************表单相关
    //********************************************************************

    fun getForm3InfoV6210(formId: Int, formTmplId: Int = 0): Await<ConsultForm> {
        // formTmplId is always sent, so when the caller omits it the server receives 0.
        return RxHttp.postEncryptForm(ApiConstant.CONSULTATION_DOCTOR_FORM3_INFO_V6210)
            .add("formId", formId)
            .add("formTmplId", formTmplId)
            .toAwait()
    }

    /**
     * 更新问诊设置
     */
    fun updateSettings(sendDef: Int, skipComplaint: Int, skipQa: Int): Await<Any> {
        // The three settings go as Int form fields, so callers pass flag values as numbers, not
        // booleans.
        return RxHttp.postForm(ApiV2Constant.YXZ_CONSULTATION_UPDATE_SETTING)
            .add("sendDef", sendDef)
            .add("skipComplaint", skipComplaint)
            .add("skipQa", skipQa)
            .toAwait()
    }

    fun setDefaultFormTemplate(code: String, template_id: Int): Await<Any> {
        // This key is sent in snake_case as template_id, unlike the camelCase keys used by most
        // other calls here.
        return RxHttp.postForm(ApiV2Constant.CONSULTATION_DOCTOR_SET_DEFAULT_FORM_TEMPLATE)
            .add("code", code)
            .add("template_id", template_id)
            .toAwait()
    }

    //获取默认模板
    fun getDefaultFormTemplates(): Await<List<DefaultFormTempltes>> {
        // Takes no parameters, and the response body is parsed into a list of default-template
        // entries.
        return RxHttp.get(ApiV2Constant.CONSULTATION_DOCTOR_GET_DEFAULT_FORM_TEMPLATES).toAwait()
    }

    //医生获取其私有表单模版
    fun getFormTemplates(): Await<List<FormTemplates>> {
        return RxHttp.get(ApiV2Constant.CONSULTATION_DOCTOR_GET_FORM_TEMPLATES).toAwait()
    }

    //医生配置问诊单默认内容
    fun getConsultFormSettings(): Await<ConsultFormSettingsInfo> {
        return RxHttp.get(ApiV2Constant.YXZ_CONSULTATION_GET_SETTING).toAwait()
    }

    //更改是否提交主诉
    fun updateAllowSkipComplaint(id: Int, allowSkipComplaint: Int): Await<Any> {
        return RxHttp.postForm(ApiV2Constant.YXZ_CONSULTATION_UPDATE_ALLOW_SKIP_COMPLAINT)
            .add("id", id)
            .add("allowSkipComplaint", allowSkipComplaint)
            .toAwait()
    }

    fun getConsultationFormTemplateQRCode(id: Int): Await<ConsultFormCode> {
        // On a GET, add() puts id in the query string.
        return RxHttp.get(ApiV2Constant.YXZ_CONSULTATION_GET_CONSULTATION_FORM_TEMPLATE_QRCODE)
            .add("id", id)
            .toAwait()
    }

    fun getFormTemplateV616(id: Int): Await<FormTemplateDetail2> {
        return RxHttp.get(ApiV2Constant.CONSULTATION_DOCTOR_GET_FORM_TEMPLATE_V616)
            .add("id", id).toAwait()
    }

    fun getForm3V616(form_id: Int): Await<Form3Detail> {
        return RxHttp.postEncryptForm(ApiConstant.GetForm3V616)
            .add("form_id", form_id).toAwait()
    }

    //    删除私有表单模板
    fun deleteFormTemplate(id: Int): Await<Any> {
        // Deletion is sent as a GET with id in the query string, not as a POST or DELETE.
        return RxHttp.get(ApiV2Constant.CONSULTATION_DOCTOR_DELETE_FORM_TEMPLATE)
            .add("id", id).toAwait()
    }

    fun addFormTemplate(formTemplateDetail2: FormTemplateDetail2): Await<Any> {
        // The template is serialized to a JSON object string, and addAll merges its fields into
        // the request body, so the body keys are whatever JSONUtils emits for FormTemplateDetail2.
        return RxHttp.postJson(ApiV2Constant.CONSULTATION_DOCTOR_ADD_FORM_TEMPLATE_V616)
            .addAll(JSONUtils.toJson(formTemplateDetail2)).toAwait()
    }

    fun updateFormTemplate(formTemplateDetail2: FormTemplateDetail2): Await<Any> {
        // Builds the same body as addFormTemplate and differs only in the endpoint, so both depend
        // on the same serialized template fields.
        return RxHttp.postJson(ApiV2Constant.CONSULTATION_DOCTOR_UPDATE_FORM_TEMPLATE_V616)
            .addAll(JSONUtils.toJson(formTemplateDetail2)).toAwait()
    }
}
