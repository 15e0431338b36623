/*
 * Shows a doctor's certificate status screen, fetching the data through DoctorCertificateViewModel
 * and rendering it once it arrives. initView fires the request, onRequestSuccess attaches an
 * observer to the view model's certificateInfo, and handleCertificateInfo stores the result and
 * fills the header and two status rows. The status row texts are then read back by the click
 * handler, so a row showing the in-review label blocks its tap. The stored certificate is handed
 * to the image preview or to one of the real-name screens, and the contact line dials a support
 * number fetched on demand.
 */
package com.alberio.yaoxia.ui.doctor.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.Observer
import com.alberio.common.ext.gone
import com.alberio.common.ext.loadImage
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.data.response.CertificateV2Info
import com.alberio.yaoxia.databinding.ActivityDoctorCertificateInfoBinding
import com.alberio.yaoxia.ui.doctor.viewmodel.DoctorCertificateViewModel
import com.alberio.yaoxia.utils.Call
import com.yongchun.library.view.ImagePreviewWithDeleteActivity

class DoctorCertificateInfoActivity : BaseKtActivity<DoctorCertificateViewModel, ActivityDoctorCertificateInfoBinding>() {

    /**
     * Set only by handleCertificateInfo and null until the first delivery, so taps on the two
     * status rows do nothing before the data has arrived.
     */
    private var certificateInfo: CertificateV2Info? = null

    override fun getToolBarTitle(): String? {
        return "资质认证"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Html.fromHtml turns the font tag into a coloured span, so only the trailing words are
        // coloured while the whole line stays clickable through tv_contact_assistant.
        val text = "如需更换头像、资质可点击更新资料；如需更改实名信息，请<font color=#9D2A32>联系助理。</font>"
        val spanned: Spanned = Html.fromHtml(text)
        mBind.tvContactAssistant.text = spanned

        // The result is not read here: it reaches the screen through the certificateInfo LiveData
        // observed in onRequestSuccess.
        mViewModel.getDocCertificateInfo()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // One handler serves all four views and branches on the clicked view's id.
        setOnclickNoRepeat(mBind.tvConfirm, mBind.rlZyZz, mBind.rlSmrz,mBind.tvContactAssistant) {
            when (it.id) {
                R.id.tv_confirm ->{
                    toStartActivity(DoctorCertificateActivity::class.java)
                }

                R.id.rl_zy_zz -> {
                    // The row text written by handleCertificateInfo doubles as state, so while it
                    // reads the in-review label the preview is refused with a toast.
                    if ("审核中" == mBind.tvZyZz.text.toString()) {
                        toast("资质审核中")
                        return@setOnclickNoRepeat
                    }

                    var  certificate =certificateInfo
                    if (certificate!=null){
                        // Opens the watermarked certificate images starting at the first one.
                        ImagePreviewWithDeleteActivity.startPreview(this,certificate.watermarkCertList,0)
                    }

                }

                R.id.rl_smrz -> {
                    if ("审核中" == mBind.tvSmrz.text.toString()) {
                        toast("实名审核中")
                        return@setOnclickNoRepeat
                    }

                    var certificate = certificateInfo
                    if (certificate!=null){
                         var intent = Intent()
                       // If either the ID number or the ID name is missing, the entry screen
                       // DoctorRealNameActivity opens; only when both are present does the
                       // read-only DoctorRealNameInfoActivity open, which reads the same
                       // "certificateInfo" extra.
                       if (certificate.idCardNo.isNullOrEmpty()||certificate.idCardName.isNullOrEmpty()){
                           intent.setClass(this, DoctorRealNameActivity::class.java)
                       }else{
                           intent.setClass(this, DoctorRealNameInfoActivity::class.java)
                       }
                        intent.putExtra("certificateInfo", certificate)
                        startActivity(intent)
                    }

                }

                R.id.tv_contact_assistant -> {
                    // The number is fetched on each tap, and the dial prompt appears only once the
                    // view model calls back with it.
                    mViewModel.getMarketTel { phone ->
                        Call.call_phone(this@DoctorCertificateInfoActivity, "药匣子客服电话", phone, phone)
                    }

                }

                else -> {}
            }

        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Tied to this activity's lifecycle, so every later value of certificateInfo re-runs
        // handleCertificateInfo.
        mViewModel.certificateInfo.observe(this, Observer  {
            handleCertificateInfo(it)
        })

    }

    /**
     * A null value clears the stored certificate but leaves every view as it was.
     */
    private fun handleCertificateInfo(it: CertificateV2Info?) {
        certificateInfo = it
        if (it != null) {
            mBind.imDocHead.loadImage(this, it.avatar, R.drawable.yishengtouxiang)
            if (!it.realName.isNullOrEmpty()) {
                mBind.tvDocName.text = it.realName
            } else {
                mBind.tvDocName.text = "-"
            }

            // Builds the subtitle from occupation and department: occupation "A" with dept "B"
            // gives "/A B", null occupation with dept "B" gives "/ B", and both empty leaves the
            // view untouched.
            var dept: String = it.occupation ?: ""
            val deptName = it.deptName
            if (!deptName.isNullOrEmpty()) {
                dept += " " + deptName
            }

            if (dept.isNotEmpty()) {
                mBind.tvDocDep.text = "/" + dept
            }

            mBind.tvDocHospital.text = it.hospital

            val pass = it.isPass //0:不通过，1:通过
            val verifyState = it.verifyState //待审状态 验证状态  0:审核中 1:认证成功  -1:审核失败
            val verifyType = it.verifyType

            // Hidden first on every update so the failure area shows only while the current data
            // is in the failed state.
            mBind.llCertFail.gone()//失败原因区域


            // Only a pass value of 1 updates the status rows and the confirm button; any other
            // value leaves them as the layout or an earlier update set them.
            if (pass == 1) {

                when (verifyState) {
                    0 -> {
                        //审核中
                        mBind.tvConfirm.isEnabled = false
                        // With verifyState 0 the confirm button is disabled and only the row named
                        // by verifyType gets the in-review label; the other row shows its settled
                        // state.
                        if (verifyType == 1) {
                            //1:资质认证
                            mBind.tvZyZz.text = "审核中"
                            if (!it.idCardNo.isNullOrEmpty() && !it.idCardName.isNullOrEmpty()) {
                                mBind.tvSmrz.text = "已实名"
                            } else {
                                mBind.tvSmrz.text = "未实名"
                            }

                        } else if (verifyType == 2) {
                            // 2:实名修改
                            mBind.tvZyZz.text = "已认证"
                            mBind.tvSmrz.text = "审核中"
                        }
                    }

                    1 -> {
                        //认证成功
                        mBind.tvConfirm.isEnabled = true
                        mBind.tvZyZz.text = "已认证"
                        if (!it.idCardNo.isNullOrEmpty() && !it.idCardName.isNullOrEmpty()) {
                            mBind.tvSmrz.text = "已实名"
                        } else {
                            mBind.tvSmrz.text = "未实名"
                        }
                    }

                    -1 -> {
                        //审核失败
                        mBind.tvConfirm.isEnabled = true
                        mBind.tvZyZz.text = "已认证"
                        if (!it.idCardNo.isNullOrEmpty() && !it.idCardName.isNullOrEmpty()) {
                            mBind.tvSmrz.text = "已实名"
                        } else {
                            mBind.tvSmrz.text = "未实名"
                        }

                        mBind.llCertFail.visible()
                        // A verifyType other than 1 or 2 leaves the failure type text unchanged
                        // while the reason below is still filled.
                        if (verifyType == 1) {
                            //1:资质认证
                            mBind.tvCertFailType.text = "资质更新失败，请重新提交"
                        } else if (verifyType == 2) {
                            // 2:实名修改
                            mBind.tvCertFailType.text = "实名更新失败，请重新提交"
                        }
                        mBind.tvCertFailCause.text = "失败原因：" + it.refuseReason
                    }

                    else -> {

                    }
                }


            }
        }
    }

}
