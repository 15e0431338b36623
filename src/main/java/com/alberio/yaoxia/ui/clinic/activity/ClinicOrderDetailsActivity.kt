/*
 * Shows the details of one clinic appointment, picked by the "apptId" int extra, and lets the user
 * open a chat about it. initView sends the id to the view model, and onRequestSuccess observes
 * clinicApptInfo, stores each result in apptInfo and redraws the views. The confirm click depends
 * on that stored value, so it only starts a session after the details have arrived.
 */
package com.alberio.yaoxia.ui.clinic.activity

import android.os.Bundle
import com.alberio.common.ext.gone
import com.alberio.common.ext.loadImage
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.common.CommonUtil
import com.alberio.yaoxia.data.response.ClinicApptInfo
import com.alberio.yaoxia.databinding.ActivityClinicOrderDetailsBinding
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit
import com.alberio.yaoxia.ui.clinic.viewmodel.ClinicApptViewModel
import com.alberio.yaoxia.utils.AgeUtil
import com.alberio.yaoxia.utils.MyStringUtils

/**
 * 预约订单详情
 */
class ClinicOrderDetailsActivity :
    BaseKtActivity<ClinicApptViewModel, ActivityClinicOrderDetailsBinding>() {

    /**
     * Falls back to 0 when the extra is missing; that 0 is still sent to the view model.
     */
    private var apptId = 0
    /**
     * Stays null until the first observed result, which is what the confirm click checks.
     */
    private var apptInfo: ClinicApptInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        apptId = intent.getIntExtra("apptId", 0)
        mViewModel.getDoctorClinicApptDetails(apptId)
        // Doctor assistants never see the bottom bar, so they cannot reach the chat button.
        if (RoleUtil.isDoctorAssistant()) {
            mBind.llBottom.gone()
        } else {
            mBind.llBottom.visible()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        arrayOf(
            mBind.tvConfirm
        ).setOnclickNoRepeat {
            when (it.id) {
                R.id.tv_confirm -> {
                    if (apptInfo == null) {
                        toast("请稍候")
                        return@setOnclickNoRepeat
                    }
                    apptInfo?.let { apptInfo ->
                        val patientStringUID = apptInfo.patientUid
                        val pid2 = apptInfo.pid2
                        val imTid = apptInfo.imTid
                        // A team session opens only when pid2 > 0 and imTid is non-empty; pid2 =
                        // 0, or an empty imTid, falls back to a one-to-one session built from
                        // patientUid.
                        if (pid2 > 0) {
                            if (!MyStringUtils.isEmptyString(imTid)) {
                                MyNimUIKit.startTeamSession(this@ClinicOrderDetailsActivity, imTid)
                            } else {
                                MyNimUIKit.startP2PSession(
                                    this@ClinicOrderDetailsActivity,
                                    MyStringUtils.generateSessionId("" + patientStringUID)
                                )
                            }
                        } else {
                            MyNimUIKit.startP2PSession(
                                this@ClinicOrderDetailsActivity,
                                MyStringUtils.generateSessionId("" + patientStringUID)
                            )
                        }
                    }
                }
            }
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each emission replaces apptInfo and refills every view.
        mViewModel.clinicApptInfo.observe(this) {
            apptInfo = it
            handleClinicApptInfo()
        }
    }

    private fun handleClinicApptInfo() {
        apptInfo?.run {
            // The head resource is picked from gender and ages and passed to loadImage together
            // with the avatar.
            val patientHeadResId = CommonUtil.getPatientHeadResId(
                this.patientGender,
                this.patientAge,
                this.patientMoonsAge
            )
            mBind.imPatientHead.loadImage(
                this@ClinicOrderDetailsActivity,
                this.patientAvatar,
                patientHeadResId
            )
            // A null or empty nickname adds nothing; "Lee" becomes "(Lee)" after the name.
            val nickNameMust =
                if (nickName?.isEmpty() != false) "" else "(${nickName})"
            mBind.tvPatientName.text = "${this.patientName}${nickNameMust}"
            // Only gender codes 1 and 2 add a prefix; other codes drop the gender segment and its
            // slash.
            val sex = when (this.patientGender) {
                1 -> {
                    "男/"
                }

                2 -> {
                    "女/"
                }

                else -> {
                    ""
                }
            }
            mBind.tvPatientInfo.text =
                "${sex}${
                    AgeUtil.generateAge(
                        this.patientAge,
                        this.patientMoonsAge
                    )
                }/${this.patientMobile}"
            mBind.tvClinicSate.text = stateDesc
            mBind.tvOrderNo.text = osn
            mBind.tvOrderTime.text = createTime
            // The range is added only when both times are non-null and non-empty, for example
            // "(09:00-10:00)".
            val timeInfo =
                if (startTime?.isEmpty() != false || endTime?.isEmpty() != false) "" else "(${this.startTime}-${this.endTime})"
            mBind.tvClinicTime.text = "$date $time $timeInfo"
            mBind.tvClinicOrganization.text = clinicName
            mBind.tvClinicAddress.text = clinicAddress
            // 12.50 shows as "¥12.5" and 100.00 as "¥100"; toPlainString keeps the stripped 100
            // from printing as "1E+2".
            mBind.tvClinicPrice.text="¥${this.price.stripTrailingZeros().toPlainString()}"
        }
    }

    override fun getToolBarTitle(): String {
        return "预约详情"
    }

}
