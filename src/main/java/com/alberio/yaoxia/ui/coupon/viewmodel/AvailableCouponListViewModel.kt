/*
 * Loads the coupons that can be applied to a purchase and publishes them through LiveData. The
 * repository call runs inside rxHttpRequest, which is given the request body, a request code and a
 * loading style.
 */
package com.alberio.yaoxia.ui.coupon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getCouponRepository
import com.alberio.yaoxia.data.response.AvailableCoupon
import com.alberio.yaoxia.net.ApiV2Constant

class AvailableCouponListViewModel : BaseListViewModel() {
    /**
     * Replaced as a whole on each successful load rather than appended to, so observers receive
     * the full list.
     */
    var couponList = MutableLiveData<List<AvailableCoupon>>()

    fun getAvailableCouponList(
        uid: Int,
        productMoney: String,
        useMode: Int,
        targetDoctorUid: Int,
        loading: Int = 0
    ) {
        rxHttpRequest {
            onRequest = {
                val availableCouponList = getCouponRepository()
                    .getAvailableCouponList(uid, productMoney, useMode, targetDoctorUid)
                    .await()
                couponList.value = availableCouponList
            }

            requestCode = ApiV2Constant.COUPON_AVAILABLE_LIST

            loadingType = loading
        }
    }
}
