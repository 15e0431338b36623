/*
 * Shows the wallet balance and a paged list of monthly bills, with pull-to-refresh and load-more.
 * Every load goes through loadData to the view model's getWalletInfo. Each walletInfo result sets
 * the balance text and passes monthInfoList to the adapter. The view model's isReFresh flag is
 * handed along with that list. A failed WALLET_WALLET_INFO request marks the list as failed.
 * Tapping a bill opens DocAllBillActivity with that bill stored under "monthBill". The toolbar's
 * right text opens TxRuleActivity.
 */
package com.alberio.yaoxia.ui.doctor.activity

import android.graphics.Color
import android.os.Bundle
import com.alberio.common.ext.divider
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.databinding.ActivityMyWalletBinding
import com.alberio.yaoxia.mvp.H5.CaseRuleActivity
import com.alberio.yaoxia.mvp.H5.TxRuleActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.doctor.adapter.DocMonthBillAdapter
import com.alberio.yaoxia.ui.doctor.viewmodel.MyWalletViewModel

class MyWalletActivity : BaseKtActivity<MyWalletViewModel, ActivityMyWalletBinding>() {

    private val monthBillAdapter by lazy {
        DocMonthBillAdapter(R.layout.item_doc_month_bill)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvMonth.vertical()
            .divider {
                setColor(Color.parseColor("#d8d8d8"))
            }
        mBind.rlvMonth.adapter = monthBillAdapter
        // The first load passes loading 1, while refresh and load-more pass 0. How that value is
        // used is decided by getWalletInfo.
        loadData(true, 1)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.tvGoTx) {
            // Only the tv_go_tx view opens CaseRuleActivity.
            if (it.id == R.id.tv_go_tx) {
                toStartActivity(CaseRuleActivity::class.java)
            }
        }
    }

    override fun initObserver() {
        mBind.refresh.refresh {
            // Pull-to-refresh passes isRefresh true and load-more passes false. The view model
            // keeps that choice, and it returns as isReFresh when the result arrives.
            loadData(true, 0)
        }
        //加载更多
        mBind.refresh.loadMore {
            loadData(false, 0)
        }
        //月账单的点击事件
        monthBillAdapter.setOnItemClickListener { adapter, view, position ->
            val monthBill = monthBillAdapter.getItem(position)
            val bundle = Bundle()
            bundle.putSerializable("monthBill",monthBill)
            toStartActivity(DocAllBillActivity::class.java,bundle)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.walletInfo.observe(this, {
            // Prefixing an empty string turns the balance into text whatever its numeric type, so
            // a balance of 12.5 shows as "12.5".
            mBind.tvCurrentPrice.text = "" + it.balance
            // isReFresh is read from the view model and not passed with the data. The value in
            // force when the result arrives decides how loadListSuccess treats monthInfoList.
            monthBillAdapter.loadListSuccess(
                mViewModel.isReFresh, it.monthInfoList, mBind.refresh, mBind.noData
            )
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only the wallet info request puts the list into its error state. Other failing requests
        // leave the bill list as it is.
        if (loadStatus.requestCode == ApiV2Constant.WALLET_WALLET_INFO)
            monthBillAdapter.loadListError(loadStatus, mBind.refresh, mBind.noData)
    }

    fun loadData(isRefresh: Boolean = true, loading: Int = 0) {
        mViewModel.getWalletInfo(isRefresh, loading)
    }

    override fun initToolBar() {
        mToolbar.initBack("我的钱包", 0, 0, "提现规则", {
            finish()
        }, {
            // Only the right title text opens TxRuleActivity.
            if (it.id == R.id.tv_title_right) {
                toStartActivity(TxRuleActivity::class.java)
            }
        })
    }
}
