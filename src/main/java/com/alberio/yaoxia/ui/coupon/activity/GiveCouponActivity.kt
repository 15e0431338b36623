/*
 * Lists coupons and lets the user give one to a patient whose uid, pid2 and name arrive as intent
 * extras. initView reads the extras and starts the first load; refresh and load-more then reload
 * pages through the view model, and list results and coupon-list errors are routed into the
 * adapter. Tapping a coupon opens a confirmation dialog, and a confirmed gift sets RESULT_OK and
 * closes the page. Returning from the coupon mall with RESULT_OK reloads the list.
 */
package com.alberio.yaoxia.ui.coupon.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.vertical
import com.alberio.common.ext.gone
import com.alberio.common.ext.visible
import com.alberio.common.ext.toast
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.data.response.Coupon
import com.alberio.yaoxia.databinding.ActivityGiveCouponBinding
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.coupon.adapter.GiveCouponAdapter
import com.alberio.yaoxia.ui.coupon.viewmodel.CouponViewModel
import com.alberio.yaoxia.widget.dialog.CouponTipDialog

/**
 * @Description: 赠送优惠券页面
 */
class GiveCouponActivity  : BaseKtActivity<CouponViewModel, ActivityGiveCouponBinding>() {

    /**
     * Holds the most recent confirmation dialog so it can be dismissed before a new one replaces
     * it.
     */
    private var couponTipDialog: CouponTipDialog? = null

    //患者uid
    private var patientUid = 0

    private var pid2 = 0

    //用户信息
    private val userInfo: UserInfoEntity by lazy { App.getInstance().getUserInfo(this) }

    private val giveCouponAdapter: GiveCouponAdapter by lazy { GiveCouponAdapter(R.layout.item_give_coupon) }

    //积分商城请求码
    private val REQUEST_COUPON_MALL = 1001

    //患者姓名
    private var patientName: String = ""

    override fun getToolBarTitle() = "选择优惠券"

    override fun initView(savedInstanceState: Bundle?) {
        patientUid = intent.getIntExtra("patientUid", 0)
        pid2 = intent.getIntExtra("pid2", 0)
        // The caller must pass patientName; if the extra is missing, the non-null assertion
        // throws.
        patientName = intent.getStringExtra("patientName")!!

        // The mall entry is shown only when integralExchange equals 1; any other value hides it.
        if (userInfo.integralExchange != 1){
            mBind.llCouponMall.gone()
        }else{
            mBind.llCouponMall.visible()
        }
        mBind.rlvCoupon.run {
            vertical()
            adapter = giveCouponAdapter
        }
        loadData()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvConfirm) {
            when (it.id) {
                R.id.tv_confirm -> {       //去积分商城领取
                    val intent =  Intent(this,CouponMallActivity::class.java)
                    startActivityForResult(intent,REQUEST_COUPON_MALL)
                }
            }
        }
    }

    override fun initObserver() {
        mBind.refreshView.refresh {
            loadData(true)
        }
        mBind.refreshView.loadMore {
            loadData(false)
        }
        giveCouponAdapter.setOnItemClickListener { _, _, position ->
            showCouponTipDialog(giveCouponAdapter.getItem(position))
        }
    }

    override fun onRequestSuccess() {
        // One observer handles every list result; mViewModel.isReFresh tells the adapter whether
        // to replace the items or append them.
        mViewModel.couponList.observe(this, Observer {
            giveCouponAdapter.loadListSuccess(mViewModel.isReFresh, it, mBind.refreshView, mBind.noData)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only coupon-list failures change the list state; other request errors are left to the
        // base class.
        if (loadStatus.requestCode == ApiV2Constant.COUPON_LIST) {
            giveCouponAdapter.loadListError(loadStatus, mBind.refreshView, mBind.noData)
        }
    }


    /**
     * 显示tip弹窗
     */
    private fun showCouponTipDialog(coupon:Coupon) {
        // Closes a dialog that is still open so two confirmations never show at once.
        if (couponTipDialog != null && couponTipDialog!!.isShowing) {
            couponTipDialog!!.dismiss()
        }
        val tipDialog = CouponTipDialog(this, "是否确认将优惠券赠送给$patientName", "取消","确认赠送")
        couponTipDialog = tipDialog
        couponTipDialog?.setOnTipListener(object :CouponTipDialog.OnTipListener{
            override fun onConfirm() {
                mViewModel.giveCoupon(coupon.couponId,patientUid,pid2){
                    // Uses the local tipDialog, not the field, so this exact dialog is closed even
                    // if the field has since been reassigned.
                    tipDialog.dismiss()
                    toast("赠送成功")
                    // RESULT_OK lets the opening screen know a coupon was given.
                    setResult(Activity.RESULT_OK)
                    this@GiveCouponActivity.finish()
                }
            }
            override fun onCancel() {
                tipDialog.dismiss()
            }
        })
        couponTipDialog!!.show()
    }

    /**
     * With the defaults, the call is a refresh with loading 0; load-more passes isRefresh = false.
     */
    fun loadData(isRefresh: Boolean = true, loading: Int = 0) {
        mViewModel.getCouponList(1, isRefresh, loading)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the mall returns RESULT_OK, so coupons claimed there show up here.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_COUPON_MALL){
            loadData()
        }
    }

}
