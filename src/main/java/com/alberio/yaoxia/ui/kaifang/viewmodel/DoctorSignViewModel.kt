/*
 * Uploads a local signature image to OSS, stores its returned name as the "signed_img" doctor
 * setting, then posts the image URL to observers.
 */
package com.alberio.yaoxia.ui.kaifang.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.OSS
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getAliYunOSSRepository
import com.alberio.yaoxia.data.repository.remote.getServiceStRepository
import com.alberio.yaoxia.net.ApiV2Constant

class DoctorSignViewModel : BaseViewModel() {

    /**
     * Set only after the upload and the setting update both finish; if either throws, this call
     * leaves it unchanged.
     */
    val saveSuccessFullPath = MutableLiveData<String>()

    fun uploadSignatureAndUpdateSetting(uid: Int, oss: OSS, localPath: String) {
        rxHttpRequest {

            // The setting update needs the name returned by the upload, so these steps must stay
            // in this order.
            onRequest = {

                val pictureInfo = getAliYunOSSRepository().uploadPhoto2AliYun(uid,oss,"SignImg",localPath)

                val signedImgName = pictureInfo.name
                getServiceStRepository().updDoctorSetting("signed_img",signedImgName).await()
                saveSuccessFullPath.value = pictureInfo.url

            }

            requestCode = ApiV2Constant.DOCTOR_SETTING_UPDATE_SETTING

            loadingType = 1

        }

    }


}
