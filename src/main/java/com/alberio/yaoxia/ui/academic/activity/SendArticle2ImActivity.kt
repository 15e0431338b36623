/*
 * Shows one patient-education article's link to a disease-specific prescription set and lets the
 * user link, replace or unlink that set before sharing the article. The article id and type arrive
 * in the intent and go to ArticleViewModel for the first load. Each load or bind result goes
 * through handleEduAgreeRp, which stores it in eduAgreeRp and redraws the card. Picking a set goes
 * through AgreedRpActivity and onActivityResult. Confirming returns the article's shortCode to the
 * caller, after a warning dialog if the set is unavailable.
 */
package com.alberio.yaoxia.ui.academic.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseTransparentKtActivity
import com.alberio.yaoxia.data.response.EduAgreeRp
import com.alberio.yaoxia.databinding.ActivitySendArticle2ImBinding
import com.alberio.yaoxia.mvp.home.entity.AgrtRp
import com.alberio.yaoxia.ui.academic.viewmodel.ArticleViewModel
import com.alberio.yaoxia.ui.prescription.activity.AgreedRpActivity
import com.alberio.yaoxia.widget.dialog.TipDialog

/**
 * 发送患教文章页，可关联或取消关联专病组方
 */
class SendArticle2ImActivity :
    BaseTransparentKtActivity<ArticleViewModel, ActivitySendArticle2ImBinding>() {
    /**
     * Defaults to 0 when the intent has no "articleId" extra, and is sent unchanged with every
     * view model call.
     */
    private var articleId = 0 // 文章ID
    /**
     * Passed through unchanged as the last argument of both the load and the bind calls.
     */
    var type = 0
    /**
     * Holds the latest load or bind result. It is null until the first result arrives, which lets
     * the bind button through but makes share show a loading toast.
     */
    var eduAgreeRp: EduAgreeRp? = null
    /**
     * Shared by showTipDialog and share, so opening either dialog first dismisses whichever one is
     * still showing.
     */
    private var tipDialog: TipDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        articleId = intent.getIntExtra("articleId", 0)
        type = intent.getIntExtra("type", 0)

        mViewModel.getPatientEduAgree(articleId, type)
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Every value the LiveData emits, including each result of a later bind, is rendered by
        // handleEduAgreeRp.
        mViewModel.eduAgreeRp.observe(this) {
            handleEduAgreeRp(it)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclickNoRepeat(llTop, close, tvBindAgrt, imAgrtRpClear, tvConfirm) {
                when (it.id) {
                    R.id.close, R.id.ll_top -> finish()
                    R.id.im_agrt_rp_clear -> showTipDialog()
                    R.id.tv_bind_agrt -> {
                        // Only an explicit isAddProduct of 0 blocks linking. A null eduAgreeRp,
                        // meaning not loaded yet, still opens the picker.
                        if (eduAgreeRp != null && eduAgreeRp!!.isAddProduct == 0) {
                            toast("该患教文章不可关联专病组方")
                            return@setOnclickNoRepeat
                        }

                        val intent = Intent(this@SendArticle2ImActivity, AgreedRpActivity::class.java)
                        intent.putExtra("isBindArticle", true)
                        // The picked set comes back through onActivityResult under
                        // REQUEST_BIND_TO_ARTICLE.
                        startActivityForResult(intent, REQUEST_BIND_TO_ARTICLE)
                    }
                    R.id.tv_confirm -> {
                        share {
                            val intent = Intent()
                            // The non-null assertion holds because share returns early while
                            // eduAgreeRp is null.
                            intent.putExtra("shortCode", eduAgreeRp!!.shortCode)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun handleEduAgreeRp(eduAgreeRp: EduAgreeRp?) {
        this.eduAgreeRp = eduAgreeRp
        // An id above 0 counts as linked. A null result or an id of 0 falls to the unlinked
        // layout.
        if (eduAgreeRp != null && eduAgreeRp.id > 0) {
            visible(mBind.rlAgrtRp)
            gone(mBind.tvAgrtRpNo)
            mBind.tvBindAgrt.text = "更换"
            mBind.tvRpName.text = eduAgreeRp.name
            mBind.tvAgreedEffect.text = eduAgreeRp.effect

            // Type 2 sets show no platform tag and no price row, and use the small share image
            // instead of shareImg.
            if (eduAgreeRp.type == 2) {
                gone(mBind.tvPlatformTag)
                gone(mBind.llAgreedPrice)
                Glide.with(this)
                    .load(eduAgreeRp.shareImgSmall)
                    .placeholder(R.drawable.detail_default)
                    .error(R.drawable.detail_default)
                    .into(mBind.imRpPic)
            } else {
                visible(mBind.tvPlatformTag)
                visible(mBind.llAgreedPrice)
                Glide.with(this)
                    .load(eduAgreeRp.shareImg)
                    .placeholder(R.drawable.detail_default)
                    .error(R.drawable.detail_default)
                    .into(mBind.imRpPic)

                if (eduAgreeRp.totalPrice != null) {
                    // stripTrailingZeros followed by toPlainString avoids trailing zeros and
                    // exponent form, e.g. 12.50 shows as "¥12.5" and 100.00 as "¥100".
                    mBind.tvAgreedPrice.text = "¥${eduAgreeRp.totalPrice!!.stripTrailingZeros().toPlainString()}"
                } else {
                    mBind.tvAgreedPrice.text = "¥0"
                }
                // Commission appears only when drugType2 is 1 and a commission value exists.
                // Otherwise its view is hidden.
                if (eduAgreeRp.drugType2 == 1 && eduAgreeRp.commission != null) {
                    visible(mBind.tvAgreedBrokerage)
                    mBind.tvAgreedBrokerage.text =
                        "¥${eduAgreeRp.commission!!.stripTrailingZeros().toPlainString()}"
                } else {
                    gone(mBind.tvAgreedBrokerage)
                }
            }

            // 缺货：1-有缺货
            gone(mBind.bgShortageShade)
            // Both shortage views are reset first because the same views are reused on every call,
            // so a previous shortage state must not linger.
            gone(mBind.tvShortageRp)
            // The shortage state also hides the price row, overriding the visible call made in the
            // non-type-2 branch.
            if (1 == eduAgreeRp.isAvailable) {
                visible(mBind.bgShortageShade)
                gone(mBind.llAgreedPrice)
                visible(mBind.tvShortageRp)
                mBind.tvShortageRp.text = "${if (eduAgreeRp.naInfo == null) "无" else eduAgreeRp.naInfo}"
            }
        } else {
            // In the unlinked state the button text switches to "关联" (link) instead of "更换"
            // (replace).
            gone(mBind.rlAgrtRp)
            visible(mBind.tvAgrtRpNo)
            mBind.tvBindAgrt.text = "关联"
        }
    }

    private fun showTipDialog() {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        val dialog = TipDialog(
            this, "是否取消关联", "", "否", "是"
        )
        tipDialog = dialog
        dialog.setOnTipListener(object : TipDialog.OnTipListener {
            override fun onConfirm() {
                dialog.dismiss()
                // Passing 0 as both the set type and the set id unlinks the set. The returned
                // result redraws the card, normally into the unlinked layout.
                mViewModel.bindPatientEduAgree(articleId, 0, 0, type) {
                    handleEduAgreeRp(it)
                }
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    private fun share(onShare: () -> Unit) {
        if (eduAgreeRp == null) {
            toast("数据加载中。。。")
            return
        }
        // An isAvailable of 1 asks for confirmation first. onShare runs only if the user taps "是"
        // (yes).
        if (1 == eduAgreeRp!!.isAvailable) {
            if (tipDialog != null && tipDialog!!.isShowing) {
                tipDialog!!.dismiss()
            }
            val dialog = TipDialog(
                this, "已失效的专病组方患教文章不可见，是否继续分享？", "", "否", "是"
            )
            tipDialog = dialog
            dialog.setOnTipListener(object : TipDialog.OnTipListener {
                override fun onConfirm() {
                    dialog.dismiss()
                    onShare()
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            })
            dialog.show()
        } else {
            onShare()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for both request codes.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                // Passes the success on to this activity's caller and closes.
                REQUEST_SEND -> {
                    setResult(RESULT_OK)
                    finish()
                }
                REQUEST_BIND_TO_ARTICLE -> {
                    if (data != null) {
                        (data.getSerializableExtra("agrtRp") as? AgrtRp)?.let { select ->
                            mViewModel.bindPatientEduAgree(articleId, select.type, select.id, type) {
                                handleEduAgreeRp(it)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These request codes separate the picker result from the send result in onActivityResult.
         */
        const val REQUEST_BIND_TO_ARTICLE = 1011
        const val REQUEST_SEND = 1010
    }
}
