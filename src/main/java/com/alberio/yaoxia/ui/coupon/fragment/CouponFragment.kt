/*
 * Shows one page of coupons filtered by a status taken from the fragment arguments. The first load
 * runs lazily, and pull-to-refresh and load-more both go through loadData into the view model.
 * Results arrive via the observed couponList, and COUPON_LIST failures go to the list error
 * handler. Tapping give opens Coupon2PatientActivity; an OK result makes every fragment of the
 * host activity reset its lazy load.
 */
package com.alberio.yaoxia.ui.coupon.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.coupon.activity.AllCouponListActivity
import com.alberio.yaoxia.ui.coupon.activity.Coupon2PatientActivity
import com.alberio.yaoxia.ui.coupon.adapter.CouponAdapter
import com.alberio.yaoxia.ui.coupon.viewmodel.CouponViewModel
import com.alberio.yaoxia.databinding.FragmentCouponBinding

import java.io.Serializable

class CouponFragment : BaseKtFragment<CouponViewModel, FragmentCouponBinding>() {

    /**
     * Lazy, so initView and the click listener share one adapter instance.
     */
    val couponAdapter by lazy {  CouponAdapter(R.layout.item_coupon) }

    private var status = 0
    private val REQUEST_COUPON_GIVE=1002

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments the status is 0; with arguments but no "status" key it is -1.
        status = arguments?.getInt("status", -1) ?: 0
        mBind.rlvCoupon.run {
            vertical()
            adapter = couponAdapter
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // Only the first lazy load passes loading = 1; refresh and load-more keep the default of
        // 0.
        loadData(loading = 1)
    }

    override fun initObserver() = mBind.run {
        refreshView.refresh {
            loadData()
        }
        refreshView.loadMore {
            loadData(false)
        }
        // Only the give view id is handled; taps on other child views do nothing.
        couponAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = couponAdapter.getItem(position)
            when (view.id) {
                R.id.tv_coupon_give -> {
                    val intent=Intent(activity,Coupon2PatientActivity::class.java)
                    // The coupon is passed as a Serializable extra under "coupon", so the cast
                    // fails if the item does not implement it.
                    intent.putExtra("coupon",data as Serializable)
                    startActivityForResult(intent,REQUEST_COUPON_GIVE)
                }
            }
        }


    }

    override fun onRequestSuccess() {
        //优惠券列表
        mViewModel.couponList.observe(this) {
            // The view model's refresh flag is passed along with each page, and the empty-state
            // view is passed as noData.
            loadListSuccess(couponAdapter, mViewModel.isReFresh(), it, mBind.refreshView, mBind.noData)
        }


    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        when (loadStatus.requestCode) {
            // Other request codes get only the base class handling.
            ApiV2Constant.COUPON_LIST -> loadListError(couponAdapter, loadStatus, mBind.refreshView, mBind.noData)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The host is cast to AllCouponListActivity, and each of its fragments, this one included,
        // gets its lazy load reset.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_COUPON_GIVE) {
                (activity as AllCouponListActivity).fragments.forEach {
                    it.resetLazyLoad()

                }
                return
            }
        }
    }







    /**
     * Defaults mean a refresh with loading 0; load-more passes false for isRefresh.
     */
    fun loadData(isRefresh: Boolean = true, loading: Int = 0) {
        mViewModel.getCouponList(status, isRefresh, loading)
    }
}
