/*
 * Loads coupon gift records one page at a time for a list screen and publishes each fetched page
 * through LiveData.
 */
package com.alberio.yaoxia.ui.coupon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.getCouponRepository
import com.alberio.yaoxia.data.response.CouponGift
import com.alberio.yaoxia.net.ApiV2Constant

class CouponGiveRecordViewModel : BaseListViewModel() {

    /**
     * Each fetch replaces the value with just that page, so observers must merge pages themselves
     * when loading more.
     */
    var couponGiftList = MutableLiveData<List<CouponGift>>()

    fun getCouponGiftList(isRefresh: Boolean = true, loading: Int = 0) {
        // A refresh restarts at page 1; otherwise the current pageIndex is requested. pageIndex
        // goes up by one only after the await returns, so a failed request leaves the same page to
        // be retried.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                couponGiftList.value = getCouponRepository().getCouponGiftList(pageIndex, pageSize).await()
                pageIndex++
            }
            requestCode = ApiV2Constant.COUPON_GIFT_LIST
            loadingType = loading
            refreshRequest = isRefresh
        }
    }

}
