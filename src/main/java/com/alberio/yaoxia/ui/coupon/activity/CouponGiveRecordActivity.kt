/*
 * Shows a paged list of coupon gift records with pull-to-refresh and load-more. initView attaches
 * the adapter and runs the first load. The refresh and load-more listeners set in initObserver
 * both go through loadData into the view model. The couponGiftList LiveData observed in
 * onRequestSuccess then feeds each page to loadListSuccess along with the view model's isReFresh
 * flag.
 */
package com.alberio.yaoxia.ui.coupon.activity

import android.os.Bundle
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityCouponGiveRecordBinding
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.coupon.adapter.CouponGiveRecordAdapter
import com.alberio.yaoxia.ui.coupon.viewmodel.CouponGiveRecordViewModel

/**
 * @ClassName CouponGiveRecordActivity
 * @Description 优惠券赠送记录
 */
class CouponGiveRecordActivity :
    BaseKtActivity<CouponGiveRecordViewModel, ActivityCouponGiveRecordBinding>() {


    /**
     * Created lazily, so the instance bound to the RecyclerView is the same one passed to the list
     * helpers.
     */
    private val couponGiveRecordAdapter: CouponGiveRecordAdapter by lazy {
        CouponGiveRecordAdapter(
            R.layout.item_coupon_give_record,
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvRecord.apply {
            vertical()
            adapter = couponGiveRecordAdapter
        }
        loadData()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

    }

    override fun initObserver() {
        mBind.refreshView.refresh {
            loadData()
        }
        mBind.refreshView.loadMore {
            // Passing false requests the following page instead of starting over.
            loadData(false)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.couponGiftList.observe(this) {
            loadListSuccess(
                couponGiveRecordAdapter,
                mViewModel.isReFresh,
                it,
                mBind.refreshView,
                mBind.noData,
            )
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only errors whose request code equals COUPON_EXCHANGE_LIST reach loadListError, and any
        // other code is handled by the base class alone.
        if (loadStatus.requestCode == ApiV2Constant.COUPON_EXCHANGE_LIST) {
            loadListError(couponGiveRecordAdapter, loadStatus, mBind.refreshView, mBind.noData)
        }
    }

    /**
     * The defaults give a first-page refresh, and the loading value is passed through unchanged.
     */
    fun loadData(isRefresh: Boolean = true, loading: Int = 0) {
        mViewModel.getCouponGiftList(isRefresh, loading)
    }

    override fun getToolBarTitle(): String = "优惠券赠送记录"
}
