/*
 * Loads a form template's details, a form's base info and a template QR code into three LiveData
 * holders, and sends delete, update and skip-complaint edits that report back through an onSuccess
 * callback instead. Each method wraps one repository call in rxHttpRequest, tagging it with a
 * request code and a loading-dialog type.
 */
package com.alberio.yaoxia.ui.form.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.formRepository
import com.alberio.yaoxia.data.response.ConsultFormCode
import com.alberio.yaoxia.entity.ConsultForm
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

class FormDetailSettingsViewModel : BaseListViewModel() {

    /**
     * Set by getConsultationFormTemplateQRCode.
     */
    var consultFormCode: MutableLiveData<ConsultFormCode> = MutableLiveData()

    /**
     * Set by getFormTemplateV616. Inside updateFormTemplate, the parameter of the same name
     * shadows this property.
     */
    var formTemplateDetail2: MutableLiveData<FormTemplateDetail2> = MutableLiveData()

    /**
     * Set by getForm3InfoV6210.
     */
    var consultForm: MutableLiveData<ConsultForm> = MutableLiveData()

    /**
     * 根据表单模板id获取模板详情【6.16】
     */
    fun getFormTemplateV616(id: Int) {
        rxHttpRequest {
            // The LiveData is assigned only after the awaited call returns, so if it throws, the
            // previous value stays.
            onRequest = {
                formTemplateDetail2.value = formRepository.getFormTemplateV616(id).await()
            }
            requestCode = ApiV2Constant.CONSULTATION_DOCTOR_GET_FORM_TEMPLATE_V616
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 获取表单基础信息【6.2.10】
     */
    fun getForm3InfoV6210(formId: Int) {
        // Same pattern as getFormTemplateV616, but the request code comes from ApiConstant rather
        // than ApiV2Constant.
        rxHttpRequest {
            onRequest = {
                consultForm.value = formRepository.getForm3InfoV6210(formId).await()
            }
            requestCode = ApiConstant.CONSULTATION_DOCTOR_FORM3_INFO_V6210
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 删除表单模板
     */
    fun deleteFormTemplate(id: Int, onSuccess: () -> Unit) {
        rxHttpRequest {
            // onSuccess runs only after the delete's await returns normally; if the await throws,
            // the callback is never reached.
            onRequest = {
                formRepository.deleteFormTemplate(id).await()
                onSuccess()
            }
            requestCode = ApiV2Constant.CONSULTATION_DOCTOR_DELETE_FORM_TEMPLATE
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 获取会诊单二维码
     */
    fun getConsultationFormTemplateQRCode(id: Int) {
        rxHttpRequest {
            onRequest = {
                consultFormCode.value = formRepository.getConsultationFormTemplateQRCode(id).await()
            }
            requestCode = ApiV2Constant.YXZ_CONSULTATION_GET_CONSULTATION_FORM_TEMPLATE_QRCODE
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 修改表单模板
     */
    fun updateFormTemplate(formTemplateDetail2: FormTemplateDetail2, onSuccess: () -> Unit) {
        rxHttpRequest {
            // The parameter shadows the property, so the caller's object is sent as is and the
            // formTemplateDetail2 LiveData is left unchanged.
            onRequest = {
                formRepository.updateFormTemplate(formTemplateDetail2).await()
                onSuccess()
            }
            requestCode = ApiV2Constant.CONSULTATION_DOCTOR_UPDATE_FORM_TEMPLATE_V616
            loadingType = LoadingType.LOADING_DIALOG
        }
    }


    /**
     * 更新表单模版设置“是否可免填医生主诉”
     */
    fun updateAllowSkipComplaint(id: Int, allowSkipComplaint: Int, onSuccess: () -> Unit) {
        rxHttpRequest {
            // allowSkipComplaint is forwarded unchanged as an Int; onSuccess follows only a
            // completed await.
            onRequest = {
                formRepository.updateAllowSkipComplaint(id, allowSkipComplaint).await()
                onSuccess()
            }
            requestCode = ApiV2Constant.YXZ_CONSULTATION_UPDATE_ALLOW_SKIP_COMPLAINT
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

}
