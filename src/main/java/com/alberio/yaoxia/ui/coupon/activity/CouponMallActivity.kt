/*
 * Lists the coupon types that can be bought with points, with pull-to-refresh and paging, and runs
 * the exchange flow. getCouponMall in the view model feeds couponMall, which is observed in
 * onRequestSuccess and updates the shown balance, the adapter's points and the list. Tapping an
 * item's exchange area opens CouponExchangeDialog with the current balance. A successful exchange
 * adjusts the points and the item count locally instead of reloading. The toolbar's right action
 * opens the exchange record, and an OK result from it triggers a reload.
 */
package com.alberio.yaoxia.ui.coupon.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.data.response.CouponGoods
import com.alberio.yaoxia.databinding.ActivityCouponMallBinding
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.coupon.adapter.CouponGoodsAdapter
import com.alberio.yaoxia.ui.coupon.viewmodel.CouponMallViewModel
import com.alberio.yaoxia.widget.dialog.CouponExchangeDialog

class CouponMallActivity : BaseKtActivity<CouponMallViewModel, ActivityCouponMallBinding>() {

    internal val couponGoodsAdapter: CouponGoodsAdapter by lazy {
        CouponGoodsAdapter(R.layout.item_coupon_goods)
    }
    /**
     * This is the balance from the last load, lowered locally after each exchange. The adapter
     * keeps its own copy, so both must be updated together.
     */
    var points = 0

    private var couponExchangeDialog: CouponExchangeDialog? = null
    /**
     * The same code is used to launch the record screen and to recognise its result in
     * onActivityResult.
     */
    private val REQUEST_EXCHANGE_RECORD = 1001

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvCoupon.run {
            vertical()
            adapter = couponGoodsAdapter
        }
        loadData()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
    }

    override fun initObserver() {
        // Pull-to-refresh reloads from the first page. Load-more passes false, and loadListSuccess
        // reads that back through mViewModel.isReFresh.
        mBind.refreshView.refresh {
            loadData()
        }
        mBind.refreshView.loadMore {
            loadData(false)
        }
        couponGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = couponGoodsAdapter.getItem(position)
            when (view.id) {
                R.id.ll_coupon_exchange -> {
                    //兑换优惠券
                    showCouponExchangeDialog(item)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // The balance is pushed to the adapter before the list is applied, so new items render
        // against the new points.
        mViewModel.couponMall.observe(this) {
            points = it.points
            mBind.tvPoints.text = it.points.toString()
            couponGoodsAdapter.points = points
            couponGoodsAdapter.loadListSuccess(
                mViewModel.isReFresh,
                it.list,
                mBind.refreshView,
                mBind.noData
            )
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        when (loadStatus.requestCode) {
            // Only a failure of the coupon-type list request updates the list's error state; other
            // failures are left to the base handling.
            ApiV2Constant.COUPON_COUPON_TYPES_LIST -> {
                couponGoodsAdapter.loadListError(loadStatus, mBind.refreshView, mBind.noData)
            }
        }
    }

    private fun showCouponExchangeDialog(item: CouponGoods) {
        // An item with no remaining exchanges is refused with a toast, and no dialog opens.
        if (item.remainingExchangeNum == 0) {
            toast("不可兑换")
            return
        }
        if (null != couponExchangeDialog && couponExchangeDialog!!.isShowing) {
            couponExchangeDialog!!.dismiss()
        }
        val exchangeDialog = CouponExchangeDialog(this, item, points)
        this.couponExchangeDialog = exchangeDialog

        exchangeDialog.apply {
            setOnCouponExchangeListener {
                // A count of zero means nothing was entered, so no request is sent.
                if (it == 0) {
                    toast("请输入兑换张数")
                    return@setOnCouponExchangeListener
                }
                mViewModel.exchangeCoupon(item.couponTypeId, it) {
                    toast("兑换成功")
                    // The cost is deducted locally. For example, with 400 points, 50 points per
                    // coupon and 3 coupons, the balance becomes 400 − 150 = 250 and
                    // alreadyExchangeNum rises by 3.
                    points -= item.exchangePoints * it
                    item.alreadyExchangeNum += it
                    couponGoodsAdapter.points = points
                    // A full refresh is needed because every item's display may depend on the
                    // shared balance, not only the exchanged item's.
                    couponGoodsAdapter.notifyDataSetChanged()
                    mBind.tvPoints.text = points.toString()
                    // RESULT_OK is set while the screen stays open, so the caller learns the
                    // points changed whenever the user leaves.
                    setResult(Activity.RESULT_OK)
                    dismiss()
                }
            }
        }.show()
    }

    /**
     * Defaults to a first-page load. The loading value is passed through to the view model
     * unchanged.
     */
    fun loadData(isRefresh: Boolean = true, loading: Int = 0) {
        mViewModel.getCouponMall(isRefresh, loading)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: the result must be OK and come from the record screen. In that
        // case the caller is told of the change and the list and balance are reloaded from the
        // server.
        if (resultCode == RESULT_OK && requestCode == REQUEST_EXCHANGE_RECORD) {
            setResult(RESULT_OK)
            loadData()
        }
    }

    override fun initToolBar() {
        mToolbar.initBack(getToolBarTitle(), 0, 0, "兑换记录", {
            finish()
        }, {
            if (it.id == R.id.tv_title_right) {
                //兑换记录
                val intent = Intent(this, CouponExchangeRecordActivity::class.java)
                startActivityForResult(intent, REQUEST_EXCHANGE_RECORD)
            }
        })
    }

    override fun getToolBarTitle(): String {
        return "兑换优惠券"
    }

}
