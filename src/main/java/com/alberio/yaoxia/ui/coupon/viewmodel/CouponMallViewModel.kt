/*
 * Fetches paged coupon mall data and exchanges coupons, running both through the coupon repository
 * inside rxHttpRequest blocks.
 */
package com.alberio.yaoxia.ui.coupon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.getCouponRepository
import com.alberio.yaoxia.data.response.CouponMall
import com.alberio.yaoxia.net.ApiV2Constant

class CouponMallViewModel : BaseListViewModel() {

    /**
     * Overwritten by each fetched page rather than merged with earlier pages.
     */
    var couponMall = MutableLiveData<CouponMall>()

    fun getCouponMall(isRefresh: Boolean = true, loading: Int = 0) {
        // This uses the same paging as the gift record list: a refresh resets to page 1, and
        // pageIndex advances only after a page arrives.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                couponMall.value = getCouponRepository().getCouponMall(pageIndex, pageSize).await()
                pageIndex++
            }
            requestCode = ApiV2Constant.COUPON_COUPON_TYPES_LIST
            loadingType = loading
            refreshRequest = isRefresh
        }
    }

    /**
     * 兑换
     */
    fun exchangeCoupon(couponTypeId: Int, num: Int, onSuccess: () -> Unit) {
        rxHttpRequest {
            // The exchange result is discarded, and onSuccess runs only if the await completes
            // without throwing.
            onRequest = {
                getCouponRepository().exchangeCoupon(couponTypeId, num).await()
                onSuccess()
            }
            requestCode = ApiV2Constant.COUPON_EXCHANGE
            // The dialog is fixed here, unlike getCouponMall, which takes its loading type from
            // the caller.
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

}
