/*
 * ViewModel for a doctor's credential screens: each method wraps one repository call in
 * rxHttpRequest, which receives an onRequest block, a request code and, in most methods, a
 * loadingType. Results go either into a LiveData field that the UI observes or straight to a
 * callback supplied by the caller. The shared fields are only written from inside these request
 * blocks, and nothing enforces an order between the calls.
 */
package com.alberio.yaoxia.ui.doctor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.OSS
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getAliYunOSSRepository
import com.alberio.yaoxia.data.repository.remote.getUserRepository
import com.alberio.yaoxia.data.response.CertificateV2Info
import com.alberio.yaoxia.data.response.IdCardOCR
import com.alberio.yaoxia.data.response.IdCardType
import com.alberio.yaoxia.entity.PictureInfo
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

class DoctorCertificateViewModel : BaseViewModel() {

    var certificateInfo:  MutableLiveData<CertificateV2Info> = MutableLiveData()

    var idCardTypeList:  MutableLiveData<List<IdCardType>> = MutableLiveData()

    /**
     * Typed Any because the response is stored as it comes. Both register and update write here,
     * so an observer cannot tell which call produced a value.
     */
    var certResult: MutableLiveData<Any> = MutableLiveData()

    /**
     * Filled only by docCertificationRealName, kept apart from certResult.
     */
    var realNameResult: MutableLiveData<Any> = MutableLiveData()

    /**
     * Holds the most recent recognition result from recognitionCardOCR.
     */
    var idCardOCR: MutableLiveData<IdCardOCR> = MutableLiveData()

    /**
     * 获取并刷新医生最新的个人资质信息
     */
    fun getDocCertificateInfo(){
        rxHttpRequest ({
            onRequest = {
                certificateInfo.value = getUserRepository().getDocCertificateInfo().await()
            }
            requestCode = ApiV2Constant.GET_DOC_APTITUDES
            loadingType = 1
        })
    }

    /**
     * Sends the prepared JSON string unchanged. Unlike the other methods, it sets no loadingType.
     */
    fun docCertificationRegister(json :String){
        rxHttpRequest ({
            onRequest = {
                certResult.value = getUserRepository().docCertificationRegister(json).await()
            }
            requestCode = ApiV2Constant.DOCTOR_APTITUDES_REGISTER
        })
    }

    fun docCertificationUpdate(json :String){
        rxHttpRequest ({
            onRequest = {
                certResult.value = getUserRepository().docCertificationUpdate(json).await()
            }
            requestCode = ApiV2Constant.DOCTOR_APTITUDES_UPDATE
            loadingType = 1
        })
    }

    fun docCertificationRealName(json :String){
        rxHttpRequest ({
            onRequest = {
                realNameResult.value = getUserRepository().docCertificationRealName(json).await()
            }
            requestCode = ApiV2Constant.DOCTOR_APTITUDES_UPDATE
            loadingType = 1
        })
    }

    /**
     * The OSS upload result is passed to onSuccess rather than stored. onSuccess runs only after
     * uploadPhoto2AliYunV2 returns, so if the upload throws, the callback is never called.
     */
    fun uploadPhoto(uid: Int,
                    oss: OSS,
                    dirType: String,
                    path: String,
                    onSuccess: (PictureInfo) -> Unit) {
        rxHttpRequest({
            onRequest = {
                val info = getAliYunOSSRepository().uploadPhoto2AliYunV2(uid, oss, dirType, path)
                onSuccess(info)
            }
            requestCode = ApiConstant.GetUploadPathDoctor
            this.loadingType = 1
        })
    }

    /**
     * Publishes the dictionary entries for dictType into idCardTypeList.
     */
    fun getSysDictList(dictType: String){
        rxHttpRequest({
            onRequest = {
                idCardTypeList.value = getUserRepository().getSysDictList(dictType).await()
            }
            requestCode = ApiV2Constant.SYS_DICT_LIST
            loadingType = 1
        })
    }

    /**
     * 发送数据字典类型查询请求
     */
    fun getSysDictListAsync(dictType: String, onSuccess: (List<IdCardType>) -> Unit) {
        rxHttpRequest({
            onRequest = {
                val list:List<IdCardType> =  getUserRepository().getSysDictList(dictType).await()
                onSuccess(list)
            }
            requestCode = ApiV2Constant.SYS_DICT_LIST
            loadingType = 1
        })
    }


    /**
     * Forwards type and imgUrl to the recognition endpoint.
     */
    fun recognitionCardOCR(type: String, imgUrl: String) {
        rxHttpRequest({
            onRequest = {
                idCardOCR.value = getUserRepository().recognitionCardOCR(type, imgUrl).await()
            }
            requestCode = ApiV2Constant.DOC_APTITUDES_CARD_OCR
            loadingType = 1
        })
    }

    /**
     * Returns the telephone string through onSuccess, not LiveData.
     */
    fun getMarketTel(onSuccess: (String) -> Unit) {
        rxHttpRequest({
            onRequest = {
                val tel:String = getUserRepository().getMarketTel().await()
                onSuccess(tel)
            }
            requestCode = ApiV2Constant.DOCTOR_MARKET_TEL
            loadingType = 1
        })
    }


}
