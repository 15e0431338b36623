/*
 * Shows a doctor's real-name details read-only, taken from the CertificateV2Info passed in the
 * "certificateInfo" extra. initView reads the extra and fills the name, number and ID type, then
 * shows the ID photos according to the ID type. The only action dials a support number fetched
 * through DoctorCertificateViewModel.
 */
package com.alberio.yaoxia.ui.doctor.activity

import android.os.Bundle
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.data.bean.IdCardCache
import com.alberio.yaoxia.data.response.CertificateV2Info
import com.alberio.yaoxia.databinding.ActivityDoctorRealNameInfoBinding
import com.alberio.yaoxia.ui.doctor.viewmodel.DoctorCertificateViewModel
import com.alberio.yaoxia.utils.Call

class DoctorRealNameInfoActivity : BaseKtActivity<DoctorCertificateViewModel, ActivityDoctorRealNameInfoBinding>() {
    companion object {
        private const val REQUEST_DEPARTMENTS = 0X67

        private const val REQUEST_HOSPITAL = 0X69

        private const val MAX_OTHER_PHOTO_COUNT = 4

        private const val HEAD_PHOTO = 0X1 //头像

        private const val ID_CARD_PHOTO1 = 0X2 //身份证1

        private const val ID_CARD_PHOTO2 = 0X3 //身份证2

        private const val ZYZS_PHOTO1 = 0X4 //证照1

        private const val ZYZS_PHOTO2 = 0X5 //证照2

        private const val OTHER_PHOTO = 0X6

        private const val SFZ_OCR_PHOTO = 0X7 //身份证ocr

        private const val SFZ_ID_CARD_TYPE = "1" //身份证
        private const val TXZ_ID_CARD_TYPE = "2" //港澳通行证
        private const val HZ_ID_CARD_TYPE = "3" //护照
    }

    /**
     * Assigned in initView by casting the extra; the non-null cast throws if the extra is absent,
     * so callers must supply it.
     */
    private lateinit var certificateInfo: CertificateV2Info

    override fun getToolBarTitle(): String? {
        return "实名信息"
    }

    override fun initView(savedInstanceState: Bundle?) {
        certificateInfo = intent.getSerializableExtra("certificateInfo") as CertificateV2Info
        handleCertificateInfo(certificateInfo)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Only the confirm button is bound, and it dials the support number once getMarketTel
        // calls back.
        setOnclickNoRepeat(mBind.tvConfirm) {
            when (it.id) {
                R.id.tv_confirm -> {
                    mViewModel.getMarketTel { phone ->
                        Call.call_phone(this@DoctorRealNameInfoActivity, "药匣子客服电话", phone, phone)
                    }
                }

                else -> {}
            }
        }
    }

    private fun handleCertificateInfo(it: CertificateV2Info) {
        // The name and number go into edit fields exactly as received.
        mBind.tvIdentityType.text = it.idCardTypeName

        mBind.etDocIdentityName.setText(it.idCardName)
        mBind.etDocIdentityNo.setText(it.idCardNo)

        val idCardType = certificateInfo.idCardType
        val idCardImageList = certificateInfo.idCardImageList
        val config = IdCardCache()
        // Takes at most the first two images: a list of three fills both paths, a list of one
        // fills only the first, and an empty list fills neither.
        if (idCardImageList != null) {
            if (idCardImageList.size > 1) {
                config.identityPath1 = idCardImageList[0]
                config.identityPath2 = idCardImageList[1]
            } else if (idCardImageList.isNotEmpty()) {
                config.identityPath1 = idCardImageList[0]
            }
        }

        // With no image list the photo views keep whatever the layout gave them.
        if (idCardImageList != null) {
            when (idCardType) {
                // For the ID card type the whole photo area is hidden and both images are cleared.
                SFZ_ID_CARD_TYPE -> {
                    mBind.llDocIdentityPhoto.gone()
                    mBind.imIdentity1.load("")
                    mBind.imIdentity2.load("")
                }

                // For the travel-permit type both images are shown, the second path staying unset
                // if the list had one entry.
                TXZ_ID_CARD_TYPE -> {
                    mBind.imIdentity1.visible()
                    mBind.imIdentity2.visible()
                    mBind.imIdentity1.load(config.identityPath1)
                    mBind.imIdentity2.load(config.identityPath2)
                }

                // For the passport type only the first image is shown and the second is hidden and
                // cleared.
                HZ_ID_CARD_TYPE -> {
                    mBind.imIdentity1.visible()
                    mBind.imIdentity2.gone()
                    mBind.imIdentity1.load(config.identityPath1)
                    mBind.imIdentity2.load("")
                }

                else -> {

                }
            }
        }
    }
}
