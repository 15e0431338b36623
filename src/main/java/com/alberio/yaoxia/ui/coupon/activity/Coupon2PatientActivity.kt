/*
 * Lets the user choose a patient to receive a coupon. The patient can come from the full patient
 * list, from a search, or from a group opened in a second screen. The coupon comes in as the
 * "coupon" extra. Groups and patients are read through a PatientSqliteService created in initView,
 * and the search listener in initObserver relies on that field already being set. Confirming in
 * the dialog calls the view model's giveCoupon, and its callback returns RESULT_OK and closes the
 * screen. A successful result from the group screen is passed on the same way.
 */
package com.alberio.yaoxia.ui.coupon.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnActionSearchListener
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.databinding.CustomBindAdapter.afterTextChanged
import com.alberio.yaoxia.data.response.Coupon
import com.alberio.yaoxia.databinding.ActivityCoupon2PatientBinding
import com.alberio.yaoxia.dbUtils.PatientSqliteService
import com.alberio.yaoxia.entity.IncrPatient
import com.alberio.yaoxia.ui.coupon.adapter.CouponPatientAdapter
import com.alberio.yaoxia.ui.coupon.adapter.CouponPatientGroupAdapter
import com.alberio.yaoxia.ui.coupon.viewmodel.CouponViewModel
import com.alberio.yaoxia.utils.KeyboardUtils
import com.alberio.yaoxia.widget.dialog.CouponTipDialog

//优惠券赠送 选择患者
class Coupon2PatientActivity : BaseKtActivity<CouponViewModel, ActivityCoupon2PatientBinding>() {

    /**
     * Request code for launching the group screen, so onActivityResult handles only that screen's
     * result.
     */
    private val REQUEST_GROUP_PATIENT = 1001

    private lateinit var coupon: Coupon

    private val couponPatientGroupAdapter by lazy {  //患者分组
        CouponPatientGroupAdapter(R.layout.item_coupon_patient_group)
    }

    private val patientAdapter by lazy {  //所有患者
        CouponPatientAdapter(R.layout.item_docbyuser)
    }

    private var patientList: List<IncrPatient> = ArrayList() //患者

    private var couponTipDialog: CouponTipDialog? = null

    private lateinit var sqliteService: PatientSqliteService

    override fun initView(savedInstanceState: Bundle?) {

        // The non-null cast throws if the extra is missing or is not a Coupon, so callers must
        // always supply it.
        coupon = intent.getSerializableExtra("coupon") as Coupon

        sqliteService = PatientSqliteService(this)

        //group
        val patientGroupList = sqliteService.queryGroup()
        mBind.rlvGroup.vertical().adapter = couponPatientGroupAdapter  //分组
        // The group section is shown only when the query returns at least one group.
        if (patientGroupList.isNullOrEmpty().not()) {
            mBind.llGroup.visible()
            couponPatientGroupAdapter.setNewInstance(patientGroupList)
        } else {
            mBind.llGroup.gone()
        }

        couponPatientGroupAdapter.setOnItemClickListener { adapter, view, position ->
            val patientGroup = patientGroupList[position]
            val intent = Intent(this, CouponGroupPatientActivity::class.java)
            intent.putExtra("coupon", coupon)
            intent.putExtra("patientGroup", patientGroup)
            startActivityForResult(intent, REQUEST_GROUP_PATIENT)
        }

        //patient
        mBind.rlvPatient.vertical().adapter = patientAdapter  //所有患者
        patientList = sqliteService.querySortAllPatient()
        patientAdapter.setNewInstance(patientList)
        patientAdapter.setOnItemClickListener { _, _, position ->
            showCouponTipDialog(coupon, patientAdapter.getItem(position))
        }

        // Swaps the patient list for the empty-state view when no patients exist; the search
        // handler repeats the same toggle.
        if (patientList.isNullOrEmpty()) {
            mBind.llPatient.gone()
            mBind.llSelectNo.visible()
        } else {
            mBind.llPatient.visible()
            mBind.llSelectNo.gone()
        }

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Clearing the text triggers afterTextChanged, which then hides this delete button again.
        setOnclickNoRepeat(mBind.imSearchDelete) {
            when(it.id) {
                R.id.im_search_delete -> {
                    mBind.searchEtInput.setText("")
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mBind.searchEtInput.afterTextChanged {
            val search = mBind.searchEtInput.text.toString()
            // The delete button is visible only while the search box has text.
            if (search.isEmpty()) mBind.imSearchDelete.gone() else mBind.imSearchDelete.visible()
        }

        mBind.searchEtInput.setOnActionSearchListener {
            KeyboardUtils.hideKeyboard(this, mBind.llRoot)

            val searchText = mBind.searchEtInput.text.toString()

            // Filtering runs only on the keyboard's search action, not on every keystroke, and it
            // replaces the shown list with the query result.
            patientList = sqliteService.queryAllPatientByNameRemarkPhone(searchText)
            patientAdapter.setNewInstance(patientList)
            if (patientList.isNullOrEmpty()) {
                mBind.llPatient.gone()
                mBind.llSelectNo.visible()
            } else {
                mBind.llPatient.visible()
                mBind.llSelectNo.gone()
            }
        }
    }

    /**
     * 赠送确认提示
     */
    private fun showCouponTipDialog(coupon: Coupon, incrPatient: IncrPatient) {
        // Closes any dialog still showing before a new one is built, so tapping another patient
        // never stacks two dialogs.
        couponTipDialog?.takeIf { it.isShowing }?.apply { dismiss() }
        couponTipDialog = CouponTipDialog(this, "是否确认将优惠券赠送给${incrPatient.name}","取消", "确认赠送").apply {
            setOnTipListener(object : CouponTipDialog.OnTipListener{
                override fun onCancel() {
                    dismiss()
                }

                override fun onConfirm() {
                    // The dialog closes and the screen finishes only inside the callback passed to
                    // giveCoupon; until that callback runs, the dialog stays open.
                    mViewModel.giveCoupon(coupon.couponId, incrPatient.patient_uid, incrPatient.pid2) {
                        dismiss()
                        toast("赠送成功")
                        // RESULT_OK tells the caller that the coupon was given.
                        this@Coupon2PatientActivity.setResult(Activity.RESULT_OK)
                        this@Coupon2PatientActivity.finish()
                    }
                }

            })
        }
        couponTipDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for the group request is forwarded to this screen's caller, and then this
        // screen closes; any other result keeps it open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_GROUP_PATIENT) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    override fun getToolBarTitle() = "请选择患者"


}
