/*
 * Lets a doctor reuse an existing signature image or draw a new one, then returns the image URL to
 * the caller. initView reads the user id, builds the OSS client and chooses between showing the
 * saved picture and showing the drawing canvas. Touching or clearing the canvas drops the saved
 * URL. On save, a drawn signature is written as a PNG under the cache directory and handed to the
 * view model for upload. The activity finishes once saveSuccessFullPath emits a URL, while an
 * untouched canvas returns the existing URL directly.
 */
package com.alberio.yaoxia.ui.kaifang.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.alibaba.sdk.android.oss.OSS
import com.alberio.yaoxia.app.api.BackendHostInterceptor
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseTransparentKtActivity
import com.alberio.yaoxia.databinding.ActivityDoctorSignBinding
import com.alberio.yaoxia.ui.kaifang.viewmodel.DoctorSignViewModel
import com.alberio.yaoxia.utils.OSSUtil
import com.alberio.yaoxia.utils.SpUtil
import com.alberio.yaoxia.utils.Tip
import com.alberio.yaoxia.widget.LinePathView
import java.io.File
import java.io.IOException

/**
 * 医生手写签名：保存后上传并回传签名图 URL。
 * - 已有签名：展示已保存图；可「清除笔迹」重新手写。
 * - 无签名：直接展示画布。
 */
class DoctorSignActivity :
    BaseTransparentKtActivity<DoctorSignViewModel, ActivityDoctorSignBinding>() {

    /**
     * These keys are used both to read the incoming intent and to build the result intent, so the
     * caller gets back the same type it passed in.
     */
    companion object {
        const val EXTRA_SIGNED_IMG = "signed_img"
        const val TYPE = "type"

        /**
         * The leading slash is needed because this is concatenated directly onto an absolutePath
         * that has no trailing separator.
         */
        private const val SIGNATURE_DIR = "/signature"
    }

    private var uid = 0

    /**
     * Null means there is no reusable saved signature, and saving then requires a fresh drawing.
     */
    private var signedImg: String? = null

    private var type: Int = 0

    private lateinit var oss: OSS

    override fun initView(savedInstanceState: Bundle?) {
        // Token requests from the provider built in initOss pass this uid to OSSUtil.getOSSToken.
        uid = App.getInstance().getUserInfo(this).uid
        initOss()
        // Blank extras become null, so "  " trims to "" and is treated as having no saved
        // signature.
        signedImg = intent.getStringExtra(EXTRA_SIGNED_IMG)?.trim()?.ifEmpty { null }
          // Defaults to 0 when absent and is only echoed back in the result intent.
          type = intent.getIntExtra(TYPE,0)
        applySignedPreviewOrCanvas()
        // A true value hides the hint and discards the saved image in favour of the canvas; a
        // false value shows the hint again.
        mBind.cousPaint.setOnDownActionListener(object : LinePathView.OnDownActionListener {
            override fun OnDown(down: Boolean) {
                if (down) {
                    // 开始手写即放弃已有签名图，切回画布
                    mBind.hintPaint.visibility = View.GONE
                    signedImg = null
                    mBind.defImgLine.visibility = View.GONE
                    mBind.cousPaint.visibility = View.VISIBLE
                } else {
                    mBind.hintPaint.visibility = View.VISIBLE
                }

            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        // A null or empty URL is ignored and the activity stays open; a real URL is cached in
        // SpUtil under "signedImg" before the result is returned.
        mViewModel.saveSuccessFullPath.observe(this) { url ->
            if (!url.isNullOrEmpty()) {
                SpUtil.put(this, "signedImg", url)
                setResult(
                    RESULT_OK,
                    Intent().putExtra(EXTRA_SIGNED_IMG, url)
                        .putExtra(TYPE, type)
                )
                finish()
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.root,
            mBind.cancel,
            mBind.clearPaint,
            mBind.eduit,
        ) { view ->
            when (view.id) {
                // Closing here sets no result, so the caller receives Android's default
                // RESULT_CANCELED.
                R.id.root -> finish()
                R.id.cancel -> {
                    mBind.cousPaint.clear()
                    finish()
                }
                // Wipes the strokes and restores the same view state as the no-signature branch of
                // applySignedPreviewOrCanvas.
                R.id.clear_paint -> {

                    mBind.cousPaint.clear()
                    signedImg = null
                    mBind.defImgLine.visibility = View.GONE
                    mBind.cousPaint.visibility = View.VISIBLE
                    mBind.hintPaint.visibility = View.VISIBLE

                }

                R.id.eduit -> {

                    onSaveClick()
                }
            }
        }
    }

    /**
     * Visibility switches at once, but defImg only gets its bitmap when Glide's asynchronous load
     * finishes; onLoadCleared does nothing, so the last bitmap stays set.
     */
    private fun applySignedPreviewOrCanvas() {
        val url = signedImg
        if (!url.isNullOrEmpty()) {
            mBind.defImgLine.visibility = View.VISIBLE

            Glide.with(this)
                .asBitmap()
                .load(url)
                .dontAnimate()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        mBind.defImg.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // no-op
                    }
                })
            mBind.cousPaint.visibility = View.GONE
            mBind.hintPaint.visibility = View.GONE

        } else {
            mBind.defImgLine.visibility = View.GONE
            mBind.cousPaint.visibility = View.VISIBLE
            mBind.hintPaint.visibility = View.VISIBLE

        }
    }


    private fun initOss() {
        val provider = object : OSSFederationCredentialProvider() {
            override fun getFederationToken(): OSSFederationToken {
                return OSSUtil.getOSSToken(uid)
            }
        }
        // With the backend setting on (BackendHostInterceptor), uploads go to that machine instead.
        val endpoint = BackendHostInterceptor.backendBase() ?: "https://oss-cn-beijing.aliyuncs.com"
        oss = OSSClient(this, endpoint, provider)
    }

    private fun onSaveClick() {
        // A drawn signature takes the upload path; otherwise the existing signedImg, if any, is
        // returned unchanged.
        var touched = mBind.cousPaint.touched

        if (touched) {
            try {
                val path = (externalCacheDir ?: cacheDir).absolutePath + SIGNATURE_DIR
                File(path).mkdirs()
                // The name depends only on uid, so every save by the same user targets the same
                // path.
                val name = "doctor_sign_${uid}.png"
                mBind.cousPaint.save(path,name,true,0)
                 var fullPath=path+"/"+name

                // The upload runs without finishing here; the result is delivered by the
                // saveSuccessFullPath observer.
                mViewModel.uploadSignatureAndUpdateSetting(
                    uid,
                    oss,
                    fullPath,
                  )

            } catch (e: IOException) {
                e.printStackTrace()
                toast("保存签名失败")
            }
        } else {
            if (!signedImg.isNullOrEmpty()) {
                setResult(
                    RESULT_OK,
                    Intent().putExtra(EXTRA_SIGNED_IMG, signedImg).putExtra(TYPE, type)
                )
                finish()
            } else {
                // This is reached when nothing was drawn and no saved signature remains.
                Tip.tiplong(this@DoctorSignActivity, "您还没有签名", true)
            }
        }

    }

}
