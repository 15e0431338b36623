/*
 * Builds an invitation card for a form. The card holds the doctor's avatar and name, the template
 * name, an expiry line and a QR code made from consultFormCode's url. Each of the three buttons
 * first snapshots the card view through getCardBitmap. The snapshot goes to appShareWxPicture with
 * 0 or 1 as the last argument, or is saved to the gallery. The snapshot is cached in cardBitmap
 * after the first capture, and both it and the QR bitmap are recycled in onDestroy.
 */
package com.alberio.yaoxia.ui.form.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import com.xys.libzxing.zxing.encoding.EncodingUtils
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.loadImage
import com.alberio.common.ext.placeholder
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.appShareWxPicture
import com.alberio.yaoxia.data.response.ConsultFormCode
import com.alberio.yaoxia.databinding.ActivityShareFormBinding
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.utils.GallerySaveHelper

/**
 * 分享问诊单
 */
class ShareFormActivity : BaseKtActivity<BaseViewModel, ActivityShareFormBinding>() {
    /**
     * Loaded on first access, which happens in initView.
     */
    private val userInfo: UserInfoEntity by lazy { App.getInstance().getUserInfo(this@ShareFormActivity) }
    private var consultFormCode: ConsultFormCode? = null
    private var name: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        // May be null; then expireTime and url below are read as null through the safe calls.
        consultFormCode = intent.getSerializableExtra("consultFormCode") as ConsultFormCode?
        name = intent.getStringExtra("name")!!
        mBind.imDoctor.loadImage(
            this, userInfo.avatar, R.drawable.yishengtouxiang
        )
        // Fills the card text from the user info and the intent's name extra.
        mBind.tvDocName.text = userInfo.realName + "医生邀您填写"
        mBind.tvFormTemplateName.text = name
        // Only the expiry value sits inside the font tag, so only that part of the tip is
        // coloured; expireTime goes through placeholder with an empty string.
        mBind.tvCodeTip.text =
            Html.fromHtml("长按识别二维码，有效期至<font color=#9D2A32>${consultFormCode?.expireTime.placeholder("")}</font>")
        // A 306 by 306 pixel QR image with the share logo decoded from resources; it is kept in a
        // field so onDestroy can recycle it.
        qrCode = EncodingUtils.createQRImage(
            consultFormCode?.url,
            306,
            306,
            BitmapFactory.decodeResource(resources, R.mipmap.yxz_logo_share),
            true
        )
        // The QR bitmap is shown on the card so it is part of the snapshot that gets shared.
        mBind.imErCode.setImageBitmap(qrCode)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.llShareWx, mBind.llSharePyq, mBind.llShareBd) {
            when (it.id) {
                //分享到微信好友
                R.id.ll_share_wx -> {
                    // A null snapshot skips sharing silently.
                    getCardBitmap()?.run {
                        appShareWxPicture(this@ShareFormActivity, this, 0)
                    }
                }
                //分享到微信朋友圈
                R.id.ll_share_pyq -> {
                    getCardBitmap()?.run {
                        appShareWxPicture(this@ShareFormActivity, this, 1)
                    }
                }
                //保存到本地
                R.id.ll_share_bd -> {
                    getCardBitmap()?.run {
                        GallerySaveHelper.saveToGallery(this@ShareFormActivity, this)
                    }
                }
            }
        }
    }

    private fun getCardBitmap(): Bitmap? {
        // The drawing cache must be enabled and built before drawingCache can be copied.
        mBind.rlCard.isDrawingCacheEnabled = true
        mBind.rlCard.buildDrawingCache()
        // The copy is made only on the first call, so later shares and saves reuse that first
        // capture.
        if (cardBitmap == null) cardBitmap = Bitmap.createBitmap(mBind.rlCard.drawingCache)
        return cardBitmap
    }

    private var qrCode: Bitmap? = null
    private var cardBitmap: Bitmap? = null
    /**
     * Recycling frees pixel memory, and nulling the fields keeps a recycled bitmap from being
     * reused.
     */
    override fun onDestroy() {
        super.onDestroy()
        qrCode?.run {
            recycle()
            qrCode = null
        }
        cardBitmap?.run {
            recycle()
            cardBitmap = null
        }

    }

    override fun getToolBarTitle(): String = "分享"
}
