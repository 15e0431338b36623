/*
 * Holds LiveData for a doctor's profile, profile-update result, donation list and latest
 * announcement; each method runs one repository call through rxHttpRequest and assigns the awaited
 * result. The market phone number goes to a caller's callback instead. The requests are
 * independent, so no call order is needed.
 */
package com.alberio.yaoxia.ui.doctor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getUserRepository
import com.alberio.yaoxia.entity.DonateList
import com.alberio.yaoxia.entity.LastAnnouncement
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

class DoctorInfoViewModel : BaseViewModel() {

    /**
     * These are var, so reassigning one detaches every observer already attached to the old
     * instance.
     */
    var userInfoEntity = MutableLiveData<UserInfoEntity>()
    var updateResult = MutableLiveData<Any>()
    var donateList = MutableLiveData<DonateList>()
    var lastAnnouncement = MutableLiveData<LastAnnouncement>()

    /**
     * The defaults ask for page 1 with four entries, and each call replaces donateList's value
     * rather than appending to it.
     */
    fun getDoctorReceiveFlags2(pageNum:Int = 1,pageSize:Int = 4) {
        rxHttpRequest(this) {
            onRequest = {
                donateList.value = getUserRepository().getDoctorReceiveFlags2(pageNum,pageSize).await()
            }
            requestCode = ApiConstant.GetDoctorReceiveFlags2
        }
    }

    fun getLatestAnnouncement() {
        rxHttpRequest(this) {
            onRequest = {
                lastAnnouncement.value = getUserRepository().getLatestAnnouncement().await()
            }
            requestCode = ApiConstant.GetDotorLastAnnouncement
        }
    }

    fun updateUser(Uid:Int,gender:Int,bday:String,goodat:String,bio:String) {
        rxHttpRequest(this) {
            onRequest = {
                updateResult.value = getUserRepository().updateUser(Uid,gender,bday,goodat,bio).await()
            }
            requestCode = ApiConstant.UpdateUserDetailV5112
            loadingType = 1
        }
    }

    fun getUserInfo() {
        rxHttpRequest(this) {
            onRequest = {
                userInfoEntity.value = getUserRepository().getUserInfo().await()
            }
            requestCode = ApiV2Constant.DOCTOR_DOCTOR_INFO
            loadingType = 1
        }
    }

     // 市场电话
    fun getMarketTel(onSuccess:(String)->Unit) {
        rxHttpRequest(this) {
            onRequest = {
                onSuccess.invoke(getUserRepository().getMarketTel().await())
            }
            requestCode = ApiV2Constant.DOCTOR_MARKET_TEL
            loadingType = 1
        }
    }
}
