/*
 * Loads pages of coupons for a given status into couponList and gives a coupon to a patient. Both
 * calls go through rxHttpRequest, each tagged with its own ApiV2Constant request code.
 */
package com.alberio.yaoxia.ui.coupon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.getCouponRepository
import com.alberio.yaoxia.data.response.Coupon
import com.alberio.yaoxia.net.ApiV2Constant

class CouponViewModel: BaseListViewModel() {

    var couponList = MutableLiveData<List<Coupon>>()

    /**
     * A refresh restarts at page 1; otherwise the current pageIndex is requested. pageIndex only
     * advances after await returns, so a request that throws asks for the same page next time.
     */
    fun getCouponList(status : Int,isRefresh: Boolean = true,loading : Int = 0) {
        if (isRefresh) {
            pageIndex = 1
        }
        
        rxHttpRequest {
            setOnRequest {
                // Each call replaces couponList with only the page just fetched, so the observer
                // must merge pages.
                couponList.value = getCouponRepository().getCouponList(pageIndex, pageSize, status).await()
                pageIndex ++
            }
            setRequestCode(ApiV2Constant.COUPON_LIST)
            setLoadingType(loading)
            setRefreshRequest(isRefresh)
        }
    }

    fun giveCoupon(couponId : Int,patientUid : Int,pid2 : Int,onSuccess : ()-> Unit) {
        rxHttpRequest {
            setOnRequest {
                getCouponRepository().giveCoupon(couponId,patientUid,pid2).await()
                onSuccess()
            }
            
            setRequestCode(ApiV2Constant.COUPON_GIVE)
            setLoadingType(LoadingType.LOADING_DIALOG)
        }
    }
}
