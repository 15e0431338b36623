/*
 * A search screen for clinic appointments. Pressing search on the keyword box stores the text and
 * requests the first page through the view model. Pull-to-refresh and load-more reuse the same
 * stored filters. Results and errors come back through the base activity's success and error hooks
 * into the adapter. Tapping a row opens the appointment's detail screen for a result.
 */
package com.alberio.yaoxia.ui.clinic.activity

import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.gone
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnActionSearchListener
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.databinding.CustomBindAdapter
import com.alberio.yaoxia.data.bean.CommonTag
import com.alberio.yaoxia.data.response.Clinic
import com.alberio.yaoxia.databinding.ActivitySearchClinicOrderListBinding
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.clinic.adapter.ClinicOrderAdapter
import com.alberio.yaoxia.ui.clinic.viewmodel.ClinicApptViewModel
import com.alberio.yaoxia.widget.dialog.CommonListDialog

class SearchClinicOrderListActivity : BaseKtActivity<ClinicApptViewModel, ActivitySearchClinicOrderListBinding>() {
    private val clinicOrderAdapter by lazy { ClinicOrderAdapter(R.layout.item_clinic_order) }
    private val REQUEST_CALENDAR = 1003
    private val REQUEST_CLINIC_APPT_DATAILS = 1004
    private var commonListDialog: CommonListDialog<Clinic>? = null
    private var clinicList: List<Clinic>? = null
    private var selectClinic: Clinic? = null
    private var clinicId: Int = 0
    /**
     * Index into tags, not a status id itself; 0 picks the first tag, whose id is 0.
     */
    private var tagIndex: Int = 0
    private var timeType: Int = 0
    private var keywords: String = ""
    private var sTime: String = ""
    private var eTime: String = ""

    override fun getToolBarTitle(): String {
        return "预约列表"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvOrder.vertical()
        mBind.rlvOrder.adapter = clinicOrderAdapter
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
    }

    override fun initObserver() {
        super.initObserver()
        // Calls loadData with its defaults, isRefresh true and loading 0, so the list restarts
        // with the stored keyword.
        mBind.refresh.refresh {
            loadData()
        }

        // Passes isRefresh false, the flag that tells the request it is paging rather than
        // starting over.
        mBind.refresh.loadMore {
            loadData(false)
        }

        // The keyword is kept in a field so later refresh and load-more calls send the same
        // search. An empty box sends no request, and this path asks for loading 1 where refresh
        // uses 0.
        mBind.searchEtInput.setOnActionSearchListener {
            keywords = mBind.searchEtInput.text.toString()
            if (keywords.isNotEmpty()) {
                loadData(loading = 1)
            }
        }

        // Clearing the box only hides the list and the empty view; it does not reload or reset
        // keywords.
        CustomBindAdapter.afterTextChanged(mBind.searchEtInput) {
            if (mBind.searchEtInput.text.trim().isEmpty()) {
                mBind.refresh.gone()
                mBind.noData.gone()
            }
        }

        // The row's id goes out as the "apptId" extra, with request code 1004 for the returned
        // result.
        clinicOrderAdapter.setOnItemClickListener { view, adapter, position ->
            val bean = clinicOrderAdapter.getItem(position)
            val intent = Intent(this, ClinicOrderDetailsActivity::class.java)
            intent.putExtra("apptId", bean.id)
            startActivityForResult(intent, REQUEST_CLINIC_APPT_DATAILS)

        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // loadListSuccess reads the view model's refresh flag together with the new data and fills
        // the list and the noData view.
        mViewModel.clinicApptList.observe(this) {
            clinicOrderAdapter.loadListSuccess(
                mViewModel.isReFresh,
                it,
                mBind.refresh,
                mBind.noData
            )
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the appointment-list request reach the adapter here; other codes are
        // left to the base class.
        when (loadStatus.requestCode) {
            ApiV2Constant.GET_DOCTOR_CLINIC_APPT_LIST -> {
                clinicOrderAdapter.loadListError(loadStatus, mBind.refresh, mBind.noData)
            }

        }
    }

    /**
     * Order matters, because tagIndex selects by position. For example, index 3 sends status id
     * -1.
     */
    private val tags = mutableListOf<CommonTag>(
        CommonTag(0, "全部", 0),
        CommonTag(1, "待看诊", 0),
        CommonTag(2, "已完成", 0),
        CommonTag(-1, "已取消", 0),
        CommonTag(-2, "已退款", 0),
    )

    /**
     * Forwards every current filter field, in this order, together with the paging flag and
     * loading mode.
     */
    fun loadData(isRefresh: Boolean = true, loading: Int = 0) {
        mViewModel.getDoctorClinicApptList(
            clinicId,
            tags[tagIndex].id,
            sTime,
            eTime,
            keywords,
            isRefresh,
            loading
        )
    }

}
