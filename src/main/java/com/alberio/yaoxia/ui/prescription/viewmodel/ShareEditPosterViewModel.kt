/*
 * Holds the view model for a share-poster screen, with one LiveData for system plan templates and
 * one for uploaded poster pictures. Each method wraps one repository call in rxHttpRequest, tagged
 * with its own requestCode and loadingType 1. Sharing takes a small and a big image string,
 * matching the two paths the upload sends.
 */
package com.alberio.yaoxia.ui.prescription.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.OSS
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getAliYunOSSRepository
import com.alberio.yaoxia.data.repository.remote.getPreRepository
import com.alberio.yaoxia.entity.PictureInfo
import com.alberio.yaoxia.mvp.home.entity.AgrtRpTemplate
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

class ShareEditPosterViewModel : BaseViewModel() {

    var agreedRpTemplateList = MutableLiveData<List<AgrtRpTemplate>>() // 系统方案模板列表
    var pictureInfoList = MutableLiveData<List<PictureInfo>>() // 海报图片

    // 获取系统方案模板
    fun getSystemAgreedRpTemplates(apid: Int) {
        rxHttpRequest {
            onRequest = {
                agreedRpTemplateList.value = getPreRepository().getSystemAgreedRpTemplates(apid).await()
            }
            requestCode = ApiConstant.UPD_AGREEMT2_MAINPAGE_SHOW
            loadingType = 1
        }
    }

    // 上传海报图片
    fun uploadPoster(uid: Int, oss: OSS, dirType: String, smallLocalPath: String, bigLocalPath: String) {
        rxHttpRequest {
            onRequest = {
                pictureInfoList.value = getAliYunOSSRepository().uploadPhotos2AliYun(uid, oss, dirType, arrayOf(smallLocalPath, bigLocalPath))
            }
            requestCode = ApiConstant.GetUploadPathDoctor
            loadingType = 1
        }
    }

    // 分享系统方案
    fun shareSystemAgreedRp(id: Int, doctorId: Int, patientids: String, isbatch: Int = 0, textMsg: String = "", is_Send: Int = 0, shareImgSmall: String, shareImg: String, onSuccess: () -> Unit) {
        rxHttpRequest {
            onRequest = {
                getPreRepository().shareSystemAgreedRp(id, doctorId, patientids, isbatch, textMsg, is_Send, shareImgSmall, shareImg).await()
                onSuccess()
            }
            requestCode = ApiV2Constant.SHARE_AGREEMT2
            loadingType = 1
        }
    }
}
