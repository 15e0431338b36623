/*
 * Loads the assistant's doctor list into LiveData and switches the session to a chosen doctor,
 * then reloads the user profile for the caller. Both requests run through rxHttpRequest with
 * loadingType 1 and their own request code.
 */
package com.alberio.yaoxia.ui.assistant.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getDocAsstRepository
import com.alberio.yaoxia.data.repository.remote.getUserRepository
import com.alberio.yaoxia.data.response.AsstDoc
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.net.ApiV2Constant

class AsstDocViewModel : BaseViewModel() {
    /**
     * Replaced as a whole each time requestAsstDocList completes, so observers always get the full
     * list.
     */
    var asstDocList = MutableLiveData<List<AsstDoc>>()

    fun requestAsstDocList() {
        rxHttpRequest {
            onRequest = {
                val request = getDocAsstRepository().getAsstDocList()
                asstDocList.value = request.await()
            }
            loadingType = 1
            requestCode = ApiV2Constant.ASST_ASST_DOCTOR_LIST
        }
    }

    /**
     * The profile is fetched only after the doctor login returns; if either await throws,
     * onSuccess is never called.
     */
    fun loginDoctor(doctorUid: Int, onSuccess: (userInfo: UserInfoEntity) -> Unit) {
        rxHttpRequest {
            onRequest = {
                val request = getDocAsstRepository().loginDoctor(doctorUid)
                request.await()
                // 重新获取个人信息
                val userInfo = getUserRepository().getUserInfo()
                onSuccess(userInfo.await()) // 获取个人信息回调
            }
            loadingType = 1
            requestCode = ApiV2Constant.ASST_ASST_DOCTOR_LOGIN_DOCTOR
        }
    }

}
