/*
 * Fills the doctor card from the logged-in user's info, and draws a QR code of the agreed
 * prescription's applet_index when there is one. card() renders the rlQrCode view as it is
 * currently drawn and feeds the Moments share and the gallery save. The chat share and the patient
 * screen instead get the prescription's own fields and stored image urls.
 */
package com.alberio.yaoxia.ui.prescription.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.alberio.common.base.BaseViewModel
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentShareEditQrCodeBinding
import com.alberio.yaoxia.mvp.home.agreement.ShareAgrt2PatientActivity
import com.alberio.yaoxia.mvp.home.entity.AgrtRp
import com.alberio.yaoxia.utils.ThirdShareUtils
import com.alberio.yaoxia.utils.Tip
import com.xys.libzxing.zxing.encoding.EncodingUtils

/**
 * 二维码 tab of ShareEditAgreedRpActivity: the doctor's card with a QR code of the agreed
 * prescription's mini-program page; it can go to WeChat, Moments, my patients, or the gallery.
 */
class ShareEditQRCodeFragment : BaseKtFragment<BaseViewModel, FragmentShareEditQrCodeBinding>() {

    private lateinit var agrtRp: AgrtRp

    override fun initView(savedInstanceState: Bundle?) {
        agrtRp = requireArguments().getSerializable("agrtRp") as AgrtRp
        val user = App.getInstance().getUserInfo(activity)
        mBind.tvDocName.text = user.nickName
        mBind.tvDocOccupation.text = user.occupation
        mBind.tvDocHospital.text = user.hospital
        // A null avatar becomes "", so Glide falls back to the error drawable instead of being
        // given null.
        Glide.with(this).load(user.avatar ?: "").placeholder(R.drawable.yishengtouxiang).error(R.drawable.yishengtouxiang).into(mBind.imHead)
        if (!agrtRp.applet_index.isNullOrEmpty()) {
            // Drawn at 600 x 600 px. With an empty applet_index, the image view keeps whatever the
            // layout gives it.
            mBind.imQrCode.setImageBitmap(EncodingUtils.createQRCode(agrtRp.applet_index, 600, 600))
        }
    }

    private fun card(): Bitmap {
        val view = mBind.rlQrCode
        // Each side is at least 1 so createBitmap does not throw on a view not yet laid out. The
        // card is drawn fresh on each tap, so it matches the screen.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    override fun onBindViewClick() {
        mBind.yaoqingWeixin.setOnClickListener {
            ThirdShareUtils(requireActivity(), agrtRp.name, agrtRp.applet_index, agrtRp.applet_id, agrtRp.applet_path, null,
                agrtRp.effect, null).app_share_wxnoimg()
        }
        mBind.yaoqingPengyouquan.setOnClickListener {
            ThirdShareUtils(requireActivity(), agrtRp.name, agrtRp.applet_index, agrtRp.share_img_small, agrtRp.effect, card()).app_share_wx_circle()
        }
        mBind.yaoqingWdhz.setOnClickListener {
            // ShareAgrt2PatientActivity gets the images already stored on the agreed prescription,
            // not the card drawn here.
            startActivity(Intent(requireContext(), ShareAgrt2PatientActivity::class.java).apply {
                putExtra("agrtId", agrtRp.id)
                putExtra("agreed_type", agrtRp.agreed_type)
                putExtra("shareImgSmall", agrtRp.share_img_small)
                putExtra("shareImgBig", agrtRp.share_img)
            })
        }
        mBind.llSave.setOnClickListener {
            // The card is saved with the prescription name as its title and its effect as its
            // description.
            MediaStore.Images.Media.insertImage(requireContext().contentResolver, card(), agrtRp.name, agrtRp.effect)
            Tip.tiplong(requireContext(), "已保存到相册", false)
        }
    }
}
