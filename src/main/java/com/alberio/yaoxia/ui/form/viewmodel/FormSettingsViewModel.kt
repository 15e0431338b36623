/*
 * Loads and updates consultation form settings and templates. Each method sends one request
 * through rxHttpRequest and sets its request code and loading type. Read methods put the result
 * into a LiveData field that the UI can observe. Write methods return nothing and call the
 * caller's onSuccess callback instead.
 */
package com.alberio.yaoxia.ui.form.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.getFormRepository
import com.alberio.yaoxia.data.response.ConsultFormCode
import com.alberio.yaoxia.data.response.ConsultFormSettingsInfo
import com.alberio.yaoxia.entity.DefaultFormTempltes
import com.alberio.yaoxia.entity.FormTemplates
import com.alberio.yaoxia.net.ApiV2Constant

/**
 * Extends BaseListViewModel, which supplies the pageIndex used when the template list is
 * refreshed.
 */
class FormSettingsViewModel : BaseListViewModel() {
    //默认问诊单
    var defaultFormTempltesList:MutableLiveData<List<DefaultFormTempltes>> = MutableLiveData()
    //问诊单列表
    var formTempltesList:MutableLiveData<List<FormTemplates>> = MutableLiveData()
    //问诊单配置信息
    var consultFormSettingsInfo : MutableLiveData<ConsultFormSettingsInfo> = MutableLiveData()
    //修改默认问诊单类型
    var consultFormCode:MutableLiveData<ConsultFormCode> = MutableLiveData()
    //修改问诊单设置
    fun updateSettings(
        sendDef:Int,
        skipComplaint:Int,
        skipQa:Int,
        onSuccess: () -> Unit) {
        this.rxHttpRequest {
            // onSuccess is called only after await returns, so a request that throws never reaches
            // the caller's callback.
            onRequest = {
                getFormRepository().updateSettings(sendDef,skipComplaint,skipQa).await()
                onSuccess.invoke()
            }
            requestCode= ApiV2Constant.YXZ_CONSULTATION_UPDATE_SETTING
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    //查询默认问诊单
    fun getDefaultFormTemplates() {
        this.rxHttpRequest {
            // Setting the default templates replaces the whole list in one assignment, so
            // observers see one change per load.
            onRequest = {
                defaultFormTempltesList.value = getFormRepository().getDefaultFormTemplates().await()
            }
            requestCode= ApiV2Constant.CONSULTATION_DOCTOR_GET_DEFAULT_FORM_TEMPLATES
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    //查询问诊单列表
    fun getFormTemplates(isRefresh: Boolean = true,loading:Int = 0) {
        // A refresh resets pageIndex to 1 before the request is built; a non-refresh call leaves
        // it as it is.
        if (isRefresh){
            pageIndex=1
        }
        this.rxHttpRequest {
            onRequest = {
                formTempltesList.value = getFormRepository().getFormTemplates().await()
            }
            requestCode= ApiV2Constant.CONSULTATION_DOCTOR_GET_FORM_TEMPLATES
            // Unlike the other methods, the caller picks the loading indicator here, and it
            // defaults to 0.
            this.loadingType = loading
            // refreshRequest takes the same isRefresh flag that decided whether pageIndex was
            // reset.
            refreshRequest =isRefresh
        }
    }

    //更改默认问诊单
    fun setDefaultFormTemplate(code:String,template_id:Int, onSuccess: () -> Unit) {
        this.rxHttpRequest {
            // Works like updateSettings: the callback runs only after the server call completes.
            onRequest = {
                getFormRepository().setDefaultFormTemplate(code,template_id).await()
                onSuccess.invoke()
            }
            requestCode= ApiV2Constant.CONSULTATION_DOCTOR_SET_DEFAULT_FORM_TEMPLATE
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    //获取问诊单配置信息
    fun getConsultFormSettings() {
        this.rxHttpRequest {
            // The fetched settings replace the whole value in consultFormSettingsInfo.
            onRequest = {
                consultFormSettingsInfo.value = getFormRepository().getConsultFormSettings().await()
            }
            requestCode= ApiV2Constant.YXZ_CONSULTATION_GET_SETTING
            loadingType = LoadingType.LOADING_DIALOG
        }
    }
}
