/*
 * Keeps the assistant-doctor list for observers and sends add, enable and delete requests through
 * rxHttpRequest blocks. Each method sets an onRequest body that awaits one docAsstRepository call,
 * plus its own ApiV2Constant request code and loadingType 1. Only the list call writes
 * docAssistantList; the three changes report through a callback and never refresh the list
 * themselves.
 */
package com.alberio.yaoxia.ui.assistant.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.docAsstRepository
import com.alberio.yaoxia.data.response.DocAssistant
import com.alberio.yaoxia.net.ApiV2Constant

/**
 * 助手医生配置 ViewModel
 */
class DocAssistantViewModel : BaseViewModel() {
    /**
     * Holds null until the first list request returns, then each success replaces the whole list.
     */
    var docAssistantList: MutableLiveData<List<DocAssistant>> = MutableLiveData()

    /**
     * 查看助手医生列表
     */
    fun getDocAssistantList_2() {
        rxHttpRequest {
            // The assignment runs only after await returns, so a failed request leaves the
            // previous list untouched.
            onRequest = {
                docAssistantList.value =
                    docAsstRepository.getDocAssistantList()
                        .await()
            }
            // Each method passes a different request code.
            requestCode = ApiV2Constant.ASST_DOCTOR_LIST
            loadingType = 1
        }
    }

    /**
     * 添加助手
     */
    fun addDocAssistant(asstName: String, mobile: String, onSuccess: () -> Unit) {
        rxHttpRequest {
            // onSuccess is reached only if await returns without throwing, so callers hear nothing
            // about a failed add.
            onRequest = {
                docAsstRepository.addDocAssistant(asstName, mobile)
                    .await()
                onSuccess.invoke()
            }
            requestCode = ApiV2Constant.ASST_DOCTOR_ADD
            loadingType = 1
        }
    }

    /**
     * 启用助手
     */
    fun enableDocAssistant(asstDoctorId: Int, onSuccess: () -> Unit) {
        rxHttpRequest {
            // As with adding, the callback runs only after the enable call completes.
            onRequest = {
                docAsstRepository.enableDocAssistant(asstDoctorId)
                    .await()
                onSuccess.invoke()
            }
            requestCode = ApiV2Constant.ASST_DOCTOR_ENABLE
            loadingType = 1
        }
    }

    /**
     * 删除助手
     */
    fun delDocAssistant(asstDoctorId: Int, onSuccess: () -> Unit) {
        rxHttpRequest {
            // As with adding, the callback runs only after the delete call completes.
            onRequest = {
                docAsstRepository.delDocAssistant(asstDoctorId)
                    .await()
                onSuccess.invoke()
            }
            requestCode = ApiV2Constant.ASST_DOCTOR_DELETE
            loadingType = 1
        }
    }
}
