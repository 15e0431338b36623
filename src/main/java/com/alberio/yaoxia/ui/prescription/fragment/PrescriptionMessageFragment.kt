/*
 * Shows one tab of a paged prescription list, picked by the "tabType" argument, and sends row taps
 * to detail or editing screens. Data comes from PrescriptionMessageViewModel: getReviewRpList
 * fills reviewRpList, onRequestSuccess observes it and passes each result to loadListSuccess, and
 * failures of that list request go to loadListError. The first lazy load, pull-to-refresh and
 * load-more all go through loadData with the stored tabType, so they rely on initView having set
 * it. Row taps branch on tabType and, in some cases, on a getRpInfo fetch. The delete button opens
 * a confirmation dialog that revokes the prescription and then either reloads the list or drops
 * the row.
 */
package com.alberio.yaoxia.ui.prescription.fragment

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
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.data.response.ReviewRp
import com.alberio.yaoxia.databinding.FragmentPrescriptionMessageBinding
import com.alberio.yaoxia.dbUtils.PatientSqliteService
import com.alberio.yaoxia.entity.IncrPatient
import com.alberio.yaoxia.mvp.doctor.OrderDetailActivity
import com.alberio.yaoxia.mvp.doctor.PaizhaoRpInfoDetailActivity
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity
import com.alberio.yaoxia.mvp.home.agreement.SystemAgreedRpDianziActivity
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.prescription.adapter.ReviewRpAdapter
import com.alberio.yaoxia.ui.prescription.viewmodel.PrescriptionMessageViewModel
import com.alberio.yaoxia.widget.dialog.TipDialog

class PrescriptionMessageFragment :
    BaseKtFragment<PrescriptionMessageViewModel, FragmentPrescriptionMessageBinding>() {

    /**
     * Selects both the list requested in loadData and the click routing. Only 1, 2 and 3 have tap
     * branches, so the default 0 makes row taps do nothing.
     */
    private var tabType = 0
    /**
     * Built on first access, which happens in initView when it is attached to the RecyclerView.
     * The same tabType is then copied into it.
     */
    private val reviewRpAdapter by lazy {
        ReviewRpAdapter(R.layout.item_review_rp)
    }
    /**
     * Keeps the most recent revoke dialog so that showRevokeDialog can close it before opening
     * another one.
     */
    private var tipDialog: TipDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvRp.apply {
            vertical()
            adapter = reviewRpAdapter
        }
        // Reads the tab from the fragment arguments, with 0 as the default when the key is
        // missing.
        tabType = arguments?.getInt("tabType", 0) as Int
        reviewRpAdapter.tabType = tabType
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load passes loading = 1. Pull-to-refresh and load-more pass 0.
        loadData(true, 1)
    }

    override fun initObserver() {
        super.initObserver()
        // A pull-to-refresh asks for the list again with isRefresh = true. Load-more passes false
        // so that the view model can request the next page.
        mBind.refreshView.refresh {
            loadData(true, 0)
        }
        mBind.refreshView.loadMore {
            loadData(false, 0)
        }

        reviewRpAdapter.setOnItemChildClickListener { _, view, position ->
            val item = reviewRpAdapter.getItem(position)
            when (view.id) {
                R.id.ll_item -> {
                    when (tabType) {
                        1 -> {
                            // Doctor assistants open the detail screen straight away with the
                            // item's ptId and the isToBeConfirmed flag, and no fetch is made.
                            // Other roles first fetch the full prescription through getRpInfo.
                            if (RoleUtil.isDoctorAssistant()) {
                                val intent = Intent(activity, RpInfoDetailActivity::class.java)
                                intent.putExtra("ptid", item.ptId)
                                intent.putExtra("isToBeConfirmed", true)
                                startActivity(intent)
                            } else {
                                mViewModel.getRpInfo(item.ptId) { rpInfo ->
                                    val queryIdByPatient =
                                        PatientSqliteService().queryIdByPatient(
                                            rpInfo.patient_uid,
                                            rpInfo.pid2
                                        )
                                    // The patient is looked up locally by patient_uid and pid2. If
                                    // no record is found, the flow goes on as if the patient were
                                    // not blocked. Only blackstate == 1 shows the toast and stops
                                    // the navigation.
                                    if (queryIdByPatient != null) {
                                        if (queryIdByPatient.blackstate == 1) {
                                            toast("该患者已屏蔽")
                                            return@getRpInfo
                                        }
                                    }
                                    // Copies the patient fields of the fetched prescription into
                                    // an IncrPatient, which every target screen below receives as
                                    // the "huanzhe" extra.
                                    val huanzhe = IncrPatient()
                                    huanzhe.gender = rpInfo.patient_gender
                                    huanzhe.realname = rpInfo.patient_name
                                    huanzhe.mobile = rpInfo.patient_mobile
                                    huanzhe.age = rpInfo.patient_age
                                    huanzhe.patient_uid = rpInfo.patient_uid
                                    huanzhe.pid2 = rpInfo.pid2
                                    huanzhe.setMoonsAge(rpInfo.patientMoonsAge)
                                    huanzhe.pid = rpInfo.pid
                                    // Only type 4 combined with drug_type2 1 goes to
                                    // SystemAgreedRpDianziActivity. Every other combination opens
                                    // DianziActivity2 with from = 22 and home2 = 4.
                                    if (4 == rpInfo.type && rpInfo.drug_type2 == 1) {
                                        //跳转系统约定
                                        if (1 == rpInfo.is_wx) {
                                            val intent = Intent(
                                                activity,
                                                SystemAgreedRpDianziActivity::class.java
                                            )
                                            val home2 = 1
                                            intent.putExtra("fromUlist", "fromUlist")
                                            intent.putExtra("huanzhe", huanzhe)
                                            intent.putExtra("home2", home2)
                                            intent.putExtra("rpinfo", rpInfo)
                                            intent.putExtra("Ptid", rpInfo.id)
                                            // isAsstSub is true only when the list item's isImage
                                            // is 0. For example, isImage 1 sends false.
                                            intent.putExtra("isAsstSub", item.isImage == 0)
                                            // This tab's launches add FLAG_ACTIVITY_NEW_TASK. The
                                            // tab 2 and tab 3 launches below do not.
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            startActivity(intent)
                                        } else {
                                            // A non-negative uid gives 3 and a negative one gives
                                            // 2. For example, patient_uid 0 → home2 3, and
                                            // patient_uid -1 → home2 2.
                                            val home2 = if (huanzhe.patient_uid >= 0) 3 else 2

                                            val intent = Intent(
                                                activity,
                                                SystemAgreedRpDianziActivity::class.java
                                            )
                                            intent.putExtra("fromUlist", "fromUlist")
                                            intent.putExtra("huanzhe", huanzhe)
                                            intent.putExtra("home2", home2)
                                            intent.putExtra("rpinfo", rpInfo)
                                            intent.putExtra("Ptid", rpInfo.id)
                                            intent.putExtra("isAsstSub", item.isImage == 0)
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            startActivity(intent)
                                        }
                                    } else {
                                        val intent = Intent(activity, DianziActivity2::class.java)
                                        intent.putExtra("fromUlist", "fromUlist")
                                        intent.putExtra("huanzhe", huanzhe)
                                        intent.putExtra("Ptid", rpInfo.id)
                                        intent.putExtra("from", 22)
                                        intent.putExtra("home2", 4)
                                        intent.putExtra("rpinfo", rpInfo)
                                        intent.putExtra("isAsstSub", item.isImage == 0)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                        2 -> {
                            // A deleted prescription (any non-zero isDel) is stopped here, before
                            // getRpInfo makes a network call.
                            if (item.isDel != 0){
                                toast("该处方已被删除")
                                return@setOnItemChildClickListener
                            }
                            mViewModel.getRpInfo(item.ptId) { rpInfo ->
                                if (rpInfo.oid > 0 && rpInfo.order_state != 20) {
                                    val intent = Intent(activity, OrderDetailActivity::class.java)
                                    intent.putExtra("ptid", rpInfo.id)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(activity, RpInfoDetailActivity::class.java)
                                    intent.putExtra("ptid", rpInfo.id)
                                    startActivity(intent)
                                }
                            }

                        }
                        3 -> {
                            // Tab 3 skips the fetch and opens the photo detail screen with the
                            // list item's own ptId.
                            val intent = Intent(activity, PaizhaoRpInfoDetailActivity::class.java)
                            intent.putExtra("ptid", item.ptId)
                            startActivity(intent)
                        }
                        else -> {
                        }
                    }
                }
                //处方撤回
                R.id.ll_delete -> showRevokeDialog(item, position)
            }
        }

    }

    override fun onBindViewClick() {
        super.onBindViewClick()

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The fragment is the lifecycle owner of the observer. Each emitted list goes to
        // loadListSuccess together with the view model's isReFresh flag, the refresh layout and
        // the empty view.
        mViewModel.reviewRpList.observe(this) {
            loadListSuccess(
                reviewRpAdapter,
                mViewModel.isReFresh,
                it,
                mBind.refreshView,
                mBind.noData
            )
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures with the review-list request code update the list views. Errors from other
        // requests, such as getRpInfo or revokeReviewRp, are left to the base class.
        if (loadStatus.requestCode == ApiV2Constant.PRESCRIPTION_REVIEW_RP_LIST){
            loadListError(
                reviewRpAdapter,
                loadStatus,
                mBind.refreshView,
                mBind.noData
            )
        }
    }

    /**
     * Every list request carries the current tabType, so the view model asks for the list of this
     * fragment's tab.
     */
    fun loadData(isRefresh: Boolean = false, loading: Int = 0) {
        mViewModel.getReviewRpList(tabType, isRefresh, loading)
    }

    private fun showRevokeDialog(item: ReviewRp?, position: Int) {
        // Closes a dialog that is still showing, so only one revoke dialog is open at a time.
        tipDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // The confirmation text depends on the tab and the role. Tab 3 gets one text, and the
        // other tabs get one text for doctor assistants and another for everyone else.
        val content = when (tabType) {
            3 -> "请确认取消该处方？"
            else -> if (RoleUtil.isDoctorAssistant()) {
                "请确保医生未在编辑处方中，是否确认撤销？"
            } else {
                "请确认撤销该处方？"
            }
        }
        val dialog = TipDialog(requireActivity(), content, "", "取消", "确认")
        // Stored before it is shown, so the next call to showRevokeDialog can find it and close
        // it.
        tipDialog = dialog
        dialog.setOnTipListener(object : TipDialog.OnTipListener {

            override fun onConfirm() {
                dialog.dismiss()
                // A null item just closes the dialog and sends no revoke request.
                item?.let {
                    mViewModel.revokeReviewRp(it.ptId) {
                        // Checks that the clicked position still fits the current list before
                        // anything is changed. For example, position 12 in a list of 12 rows is
                        // skipped.
                        if (position <= reviewRpAdapter.itemCount - 1) {
                            // Small lists are reloaded in full. With 8 rows, the list is refreshed
                            // from the first page. With 15 rows and position 3, only row 3 is
                            // removed locally.
                            if (reviewRpAdapter.itemCount <= 10) {
                                loadData(true, 0)
                            } else {
                                reviewRpAdapter.removeAt(position)
                                // Redraws every row after the removal.
                                reviewRpAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

}
