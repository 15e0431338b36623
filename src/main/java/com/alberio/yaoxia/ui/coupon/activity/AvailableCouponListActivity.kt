/*
 * Shows the coupons usable for an order and returns the one the user taps to the caller. initView
 * reads couponId, productMoney and patientUid from the launching intent, then requests the list
 * through the view model. Refresh, load-more and a successful return from the coupon mall all
 * repeat that same request. Results arrive through the view model's couponList LiveData, observed
 * in onRequestSuccess, and errors from the list request go to the adapter.
 */
package com.alberio.yaoxia.ui.coupon.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.gone
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.vertical
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.data.response.AvailableCoupon
import com.alberio.yaoxia.databinding.ActivityAvailableCouponListBinding
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.coupon.adapter.AvailableCouponAdapter
import com.alberio.yaoxia.ui.coupon.viewmodel.AvailableCouponListViewModel
import com.alberio.yaoxia.widget.dialog.CouponTipDialog
import java.io.Serializable

//可用优惠券列表
class AvailableCouponListActivity : BaseKtActivity<AvailableCouponListViewModel, ActivityAvailableCouponListBinding>() {


    override fun getToolBarTitle() = "选择优惠券"

    private val userInfo by lazy { App.getInstance().getUserInfo(this) }

    private var couponId = 0

    private val availableCouponAdapter by lazy { AvailableCouponAdapter(R.layout.item_available_coupon) }

    private var couponTipDialog: CouponTipDialog? = null

    private val REQUEST_COUPON_MALL=1001

    private var productMoney = "0"

    private var patientUid = 0

    private var availableCouponList = mutableListOf<AvailableCoupon>()

    override fun initView(savedInstanceState: Bundle?) {
        couponId = intent.getIntExtra("couponId", 0)
        // The caller must pass productMoney, because a missing extra throws a NullPointerException
        // here.
        productMoney = intent.getStringExtra("productMoney")!!
        patientUid = intent.getIntExtra("patientUid", 0)
        // The coupon mall entry is shown only when integralExchange is exactly 1.
        if (userInfo.integralExchange != 1) {
            mBind.llCouponMall.gone()
        } else {
            mBind.llCouponMall.visible()
        }

        mBind.rlvCoupon.apply {
            vertical()
            adapter = availableCouponAdapter
        }
        loadData()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Opens the coupon mall for a result, so onActivityResult can reload the list when the
        // user comes back.
        setOnclickNoRepeat(mBind.tvConfirm) {
            if (it.id == R.id.tv_confirm) {
                val intent = Intent(this, CouponMallActivity::class.java)
                startActivityForResult(intent,REQUEST_COUPON_MALL)
            }
        }
    }

    override fun initObserver() {
        mBind.refreshView.refresh {
            loadData()
        }

        mBind.refreshView.loadMore {
            loadData()
        }
        // The tapped coupon goes back to the caller in the "availableCoupon" extra with RESULT_OK,
        // and this screen closes.
        availableCouponAdapter.setOnItemClickListener { adapter, view, i ->
            val item = availableCouponAdapter.getItem(i)
            val intent = Intent()
            intent.putExtra("availableCoupon", item as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    override fun onRequestSuccess() {
        mViewModel.couponList.observe(this) {
            // The adapter gets the couponId from the intent before each delivered page is applied.
            availableCouponAdapter.couponId = couponId
            availableCouponAdapter.loadListSuccess(mViewModel.isReFresh, it, mBind.refreshView, mBind.noData)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        when (loadStatus.requestCode) {
            // Only failures of the available-coupon request reach the adapter and the no-data
            // view; other request codes get just the base handling.
            ApiV2Constant.COUPON_AVAILABLE_LIST -> {
                availableCouponAdapter.loadListError(loadStatus, mBind.refreshView, mBind.noData)
            }
        }
    }


    fun loadData(loading: Int = 0) {
        // Refresh and load-more pass identical arguments, so any paging state is kept in the view
        // model.
        mViewModel.getAvailableCouponList(patientUid, productMoney, 5, userInfo.uid, loading)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the coupon mall triggers a reload; a cancelled return
        // leaves the list unchanged.
        if (resultCode== Activity.RESULT_OK){
            when(requestCode){
                REQUEST_COUPON_MALL->{
                    loadData()
                }
            }
        }
    }

}
