/*
 * Shows a refreshable, pageable list of monthly bills inside DocAllBillActivity, filtered by a
 * type taken from the fragment arguments. The date is read from the host activity when the
 * fragment lazily loads. loadData sends date, type and paging flags to DocBillViewModel, and each
 * docBillStatistics result is passed both to the host summary and to the list adapter.
 */
package com.alberio.yaoxia.ui.doctor.fragment

import android.graphics.Color
import android.os.Bundle
import com.alberio.common.ext.divider
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentDocBillBinding
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.doctor.activity.DocAllBillActivity
import com.alberio.yaoxia.ui.doctor.adapter.DocBillAdapter
import com.alberio.yaoxia.ui.doctor.viewmodel.DocBillViewModel

class DocBillFragment : BaseKtFragment<DocBillViewModel, FragmentDocBillBinding>() {

    /**
     * Null means no type filter, and it is passed to the view model as-is.
     */
    private var type: Int? = null
    /**
     * Stays empty until lazyLoadData reads it from the host activity.
     */
    private var date = ""
    private val docBillAdapter: DocBillAdapter by lazy {
        DocBillAdapter(R.layout.item_doc_bill)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads "type" with default 0; the !! throws only when the fragment has no arguments
        // bundle at all.
        type = (arguments?.getInt("type", 0))!!;
        // -1 means no type filter
        if (type == -1) {
            type = null
        }
        mBind.rlvBill.apply {
            vertical()
            divider {
                setColor(Color.parseColor("#d8d8d8"))
            }
            adapter = docBillAdapter
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The cast requires the host to be DocAllBillActivity, and the date is read again on each
        // lazy load.
        date = (activity as DocAllBillActivity).getDate()

        // The first load is a refresh with loading set to 1, while pull-to-refresh and load-more
        // pass the default 0.
        loadData(loading = 1)
    }

    override fun initObserver() {
        // Pull-to-refresh reloads from the start, and load-more passes isRefresh false so the view
        // model fetches the next page.
        mBind.refresh.refresh {
            loadData()
        }
        mBind.refresh.loadMore {
            loadData(false)
        }
        // Item clicks are registered but do nothing.
        docBillAdapter.setOnItemClickListener { adapter, view, position -> }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Each result first updates the host activity summary, then fills the list, using the view
        // model's isReFresh to decide between replacing and appending.
        mViewModel.docBillStatistics.observe(this) {
            (activity as DocAllBillActivity).setDocMonthBill(it)
            docBillAdapter.loadListSuccess(
                mViewModel.isReFresh,
                it.monthBillList.toMutableList(), mBind.refresh,
                mBind.noData
            )
        }


    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures with this request code go to the list error handling; other failures are
        // left to the base class.
        if (loadStatus.requestCode == ApiV2Constant.WALLET_WALLET_INFO) {
            docBillAdapter.loadListError(loadStatus, mBind.refresh, mBind.noData)
        }
    }

    /**
     * Defaults make a plain call a refresh without the loading flag.
     */
    fun loadData(isRefresh: Boolean = true, loading: Int = 0) {
        mViewModel.getDocBillStatistics(date, type, isRefresh, loading)

    }

}
