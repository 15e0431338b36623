/*
 * Shows a paged list of coupon exchange records and lets the user refund the points paid for a
 * single coupon. initView binds the adapter and triggers the first load. Pull-to-refresh and
 * load-more both call loadData, which asks the view model for a page, and the list LiveData
 * observed in onRequestSuccess hands each page to loadListSuccess. Tapping a coupon inside a
 * record opens a confirmation dialog. On confirm the view model refunds the points, and its
 * callback marks the coupon locally, redraws the list and sets RESULT_OK for the caller.
 */
package com.alberio.yaoxia.ui.coupon.activity

import android.app.Activity
import android.os.Bundle
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.toCutZeroString
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.data.response.CouponExchangeItem
import com.alberio.yaoxia.data.response.CouponExchangeRecord
import com.alberio.yaoxia.databinding.ActivityCouponExchangeRecordBinding
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.coupon.adapter.CouponExchangeRecordAdapter
import com.alberio.yaoxia.ui.coupon.viewmodel.CouponExchangeRecordViewModel
import com.alberio.yaoxia.widget.dialog.CouponTipDialog
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @ClassName CouponExchangeRecordActivity
 * @Description 兑换记录
 */
class CouponExchangeRecordActivity :
    BaseKtActivity<CouponExchangeRecordViewModel, ActivityCouponExchangeRecordBinding>() {

    /**
     * Holds the dialog currently shown, if any, so a repeated tap can dismiss it before a new one
     * opens.
     */
    private var couponTipDialog: CouponTipDialog? = null

    /**
     * Created lazily on first access in initView, so the list, the listeners and the load helpers
     * all share the same instance.
     */
    private val couponExchangeRecordAdapter: CouponExchangeRecordAdapter by lazy {
        CouponExchangeRecordAdapter(
            R.layout.item_coupon_exchange_record,
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvRecord.apply {
            vertical()
            adapter = couponExchangeRecordAdapter
        }
        // With the default arguments, the first load is a refresh.
        loadData()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

    }

    override fun initObserver() {
        mBind.refreshView.refresh {
            loadData()
        }
        // Passing false asks the view model for the next page instead of restarting from the
        // first.
        mBind.refreshView.loadMore {
            loadData(false)
        }

        // The listener reports the record's position and the coupon tapped inside it, and the
        // record is looked up so its paid amount and coupon count can be used.
        couponExchangeRecordAdapter.setOnExchangeRecordListener { position, couponItem ->
            val recordItem = couponExchangeRecordAdapter.getItem(position)
            showCouponTipDialog(recordItem, couponItem)
        }
    }

    override fun onRequestSuccess() {
        // Observation is registered here, so every emission of the list, whether from refresh or
        // load-more, goes to loadListSuccess together with the view model's isReFresh flag.
        mViewModel.couponExchangeRecordList.observe(this) {
            loadListSuccess(
                couponExchangeRecordAdapter,
                mViewModel.isReFresh,
                it,
                mBind.refreshView,
                mBind.noData,
            )
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the exchange-list request reach loadListError, and other request errors
        // are left to the base handler.
        if (loadStatus.requestCode == ApiV2Constant.COUPON_EXCHANGE_LIST) {
            loadListError(couponExchangeRecordAdapter, loadStatus, mBind.refreshView, mBind.noData)
        }
    }

    private fun showCouponTipDialog(
        recordItem: CouponExchangeRecord,
        couponItem: CouponExchangeItem,
    ) {
        if (couponTipDialog != null && couponTipDialog!!.isShowing) {
            couponTipDialog!!.dismiss()
        }
        // Points refunded per coupon: the record's paid amount split evenly over its coupons
        val point = recordItem.payAmount.divide(
            BigDecimal(recordItem.couponList.size),
            0, RoundingMode.FLOOR
        )
        // For example, a payAmount of 100 over 3 coupons gives 33 at scale 0 with FLOOR rounding,
        // so the offered refund never exceeds an even share.
        val couponTipDialog = CouponTipDialog(
            this,
            "退还积分后，该优惠券将自动失效，该优惠券可退${point.toCutZeroString()}积分。",
            "不退了",
            "确认退还"
        )
        // Stored so that a later tap can close this dialog if it is still showing.
        this.couponTipDialog = couponTipDialog
        couponTipDialog.setOnTipListener(object : CouponTipDialog.OnTipListener {
            override fun onConfirm() {
                // The lambda runs when the refund call succeeds, and it dismisses the local dialog
                // variable rather than reading the field.
                mViewModel.refundPoints(couponItem.couponId) {
                    couponTipDialog.dismiss()
                    "积分退还成功".toast()
                    // Updates the coupon object in place and redraws the whole list rather than
                    // reloading it from the server.
                    couponItem.doctorCouponStatus = 3
                    couponExchangeRecordAdapter.notifyDataSetChanged()
                    // Tells the calling screen that at least one refund happened.
                    setResult(Activity.RESULT_OK)
                }
            }

            override fun onCancel() {
                couponTipDialog.dismiss()
            }
        })
        couponTipDialog.show()
    }

    /**
     * The loading value is forwarded unchanged to the view model.
     */
    fun loadData(isRefresh: Boolean = true, loading: Int = 0) {
        mViewModel.getCouponExchangeRecordList(isRefresh, loading)
    }

    override fun getToolBarTitle(): String = "兑换记录"
}
