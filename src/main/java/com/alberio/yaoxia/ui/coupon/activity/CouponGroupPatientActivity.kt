/*
 * Shows the patients of one patient group, read from the local SQLite store, and lets the user
 * give a coupon to one of them. initView takes the coupon and the group from the launching intent,
 * loads that group's patients into the list and switches between the list and the empty
 * placeholder. Tapping a row opens a confirmation dialog. Confirming calls the view model's
 * giveCoupon, whose callback closes the dialog, returns RESULT_OK to the caller and finishes the
 * screen. The row listener reads coupon, so it relies on initView having assigned it first.
 */
package com.alberio.yaoxia.ui.coupon.activity

import android.app.Activity
import android.os.Bundle
import com.alberio.common.ext.gone
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.data.response.Coupon
import com.alberio.yaoxia.databinding.ActivityCouponGroupPatientBinding
import com.alberio.yaoxia.dbUtils.PatientSqliteService
import com.alberio.yaoxia.entity.IncrPatient
import com.alberio.yaoxia.entity.PatientGroup
import com.alberio.yaoxia.ui.coupon.adapter.CouponPatientAdapter
import com.alberio.yaoxia.ui.coupon.viewmodel.CouponViewModel
import com.alberio.yaoxia.widget.dialog.CouponTipDialog

class CouponGroupPatientActivity :
    BaseKtActivity<CouponViewModel, ActivityCouponGroupPatientBinding>() {
    /**
     * Both lateinit fields are filled only from intent extras in initView; the casts throw if
     * either extra is missing or of another type.
     */
    private lateinit var coupon: Coupon
    private lateinit var patientGroup: PatientGroup
    private val patientAdapter: CouponPatientAdapter by lazy {
        CouponPatientAdapter(R.layout.item_docbyuser)
    }

    private var patientList = mutableListOf<IncrPatient>()
    private var couponTipDialog: CouponTipDialog? = null

    private lateinit var sqliteService: PatientSqliteService

    override fun initView(savedInstanceState: Bundle?) {
        coupon = intent.getSerializableExtra("coupon") as Coupon
        patientGroup = intent.getSerializableExtra("patientGroup") as PatientGroup
        mToolbar.setCenterTitle(patientGroup.name)
        sqliteService = PatientSqliteService(this)
        mBind.rlvPatient.run {
            vertical()
            adapter = patientAdapter
        }
        // The list is loaded by the group's id and handed to the adapter as is, so an empty group
        // gives an empty adapter rather than null.
        patientList = sqliteService.queryInfoByGroupId(patientGroup.id)
        patientAdapter.setNewInstance(patientList)
        // Both views are always set explicitly, so the placeholder shows exactly when the query
        // returned no patients.
        if (patientList.isEmpty()) {
            mBind.rlvPatient.gone()
            mBind.noData.visible()
        } else {
            mBind.rlvPatient.visible()
            mBind.noData.gone()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
    }

    override fun initObserver() {
        super.initObserver()
        // The tapped row's patient is paired with the coupon this screen was opened with.
        patientAdapter.setOnItemClickListener { adapter, view, position ->
            showCouponTipDialog(coupon, patientAdapter.getItem(position))
        }
    }

    private fun showCouponTipDialog(coupon: Coupon, patient: IncrPatient) {
        // Only one dialog is tracked, and an open one is dismissed before a new one is built, so
        // fast taps on different rows do not stack dialogs.
        if (null != couponTipDialog && couponTipDialog!!.isShowing) {
            couponTipDialog!!.dismiss()
        }
        val tipDialog =
            CouponTipDialog(this, "是否确认将优惠券赠送给${patient.name}", "取消", "确认赠送")
        this.couponTipDialog = tipDialog
        tipDialog.apply {
            setOnTipListener(object : CouponTipDialog.OnTipListener {
                override fun onConfirm() {
                    // The couponId, the patient's patient_uid and the patient's pid2 are passed on
                    // to the view model, and the trailing lambda runs as its completion step.
                    mViewModel.giveCoupon(coupon.couponId, patient.patient_uid, patient.pid2) {
                        tipDialog.dismiss()
                        toast("赠送成功")
                        // RESULT_OK tells the launching screen that a coupon was given away.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                override fun onCancel() {
                    tipDialog.dismiss()
                }

            })
        }.show()
    }

    override fun getToolBarTitle(): String {
        return "请选择患者"
    }
}
