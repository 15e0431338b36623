/*
 * Pages through exchange records and refunds points for a coupon, both through rxHttpRequest. The
 * page counter pageIndex is inherited from BaseListViewModel. It is reset on refresh and advanced
 * after each loaded page.
 */
package com.alberio.yaoxia.ui.coupon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseListViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.common.net.LoadingType
import com.alberio.yaoxia.data.repository.remote.getCouponRepository
import com.alberio.yaoxia.data.response.CouponExchangeRecord
import com.alberio.yaoxia.net.ApiV2Constant

class CouponExchangeRecordViewModel: BaseListViewModel() {
    var couponExchangeRecordList = MutableLiveData<List<CouponExchangeRecord>>()

    fun getCouponExchangeRecordList(isRefresh: Boolean = true, loading: Int = 0) {
        if (isRefresh) {
            pageIndex = 1
        }

        rxHttpRequest {
            // pageIndex advances only after the page has been received and published. For example,
            // a refresh loads page 1 and leaves pageIndex at 2, so the next non-refresh call
            // fetches page 2.
            onRequest = {
                val recordList = getCouponRepository()
                    .getCouponExchangeRecordList(pageIndex, pageSize)
                    .await()
                couponExchangeRecordList.value = recordList
                pageIndex++
            }

            requestCode = ApiV2Constant.COUPON_EXCHANGE_LIST

            loadingType = loading

            refreshRequest = isRefresh
        }
    }

    /**
     * onSuccess runs only after the refund call has been awaited, inside the request body, so the
     * caller's callback follows a completed refund.
     */
    fun refundPoints(couponId: Int, onSuccess: () -> Unit) {
        rxHttpRequest {
            onRequest = {
                getCouponRepository()
                    .refundPoints(couponId)
                    .await()
                onSuccess()
            }

            requestCode = ApiV2Constant.COUPON_REFUND_POINTS

            loadingType = LoadingType.LOADING_DIALOG
        }
    }
}
