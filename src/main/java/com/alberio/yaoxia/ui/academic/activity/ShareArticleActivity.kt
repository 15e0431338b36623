/*
 * Shows the prescription linked to a patient-education article, lets the user link, change or
 * unlink it, and lets the user share the article through two share helpers or send it to selected
 * patients. initView reads articleId and type and starts the load. The view model's eduAgreeRp
 * result is observed in onRequestSuccess and goes to handleEduAgreeRp, which stores it in the
 * field and redraws the card. The three share buttons go through share(), which needs loaded data.
 * Bind and unbind calls re-enter handleEduAgreeRp through their callbacks, and one tipDialog field
 * is shared by both confirmation dialogs.
 */
package com.alberio.yaoxia.ui.academic.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.bumptech.glide.Glide
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseTransparentKtActivity
import com.alberio.yaoxia.app.ext.app_share_wx
import com.alberio.yaoxia.app.ext.app_share_wx_circle
import com.alberio.yaoxia.data.response.EduAgreeRp
import com.alberio.yaoxia.databinding.ActivityShareArticleBinding
import com.alberio.yaoxia.mvp.home.entity.AgrtRp
import com.alberio.yaoxia.mvp.home.article.SelectPatientActivity
import com.alberio.yaoxia.ui.academic.viewmodel.ArticleViewModel
import com.alberio.yaoxia.ui.prescription.activity.AgreedRpActivity
import com.alberio.yaoxia.utils.ImageUtils
import com.alberio.yaoxia.widget.dialog.TipDialog

class ShareArticleActivity : BaseTransparentKtActivity<ArticleViewModel, ActivityShareArticleBinding>() {
    /**
     * Read from the "articleId" extra, defaulting to 0, and passed to every view-model call and to
     * SelectPatientActivity as "id".
     */
    var articleId: Int = 0

    /**
     * Taken from the "type" extra and forwarded unchanged to loads, binds and patient selection;
     * it is separate from eduAgreeRp.type.
     */
    var type: Int = 0

    /**
     * Stays null until the first result arrives, and is replaced by every bind or unbind callback;
     * share() refuses to act while it is null.
     */
    var eduAgreeRp: EduAgreeRp? = null

    /**
     * Both the share confirmation and the unlink confirmation use this field, so a dialog that is
     * still showing is dismissed before a new one replaces it.
     */
    private var tipDialog: TipDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        articleId = intent.getIntExtra("articleId", 0)
        type = intent.getIntExtra("type", 0)
        // The result does not come back here; it arrives through the eduAgreeRp LiveData observed
        // in onRequestSuccess.
        mViewModel.getPatientEduAgree(articleId, type)
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Every emission, including null, goes through handleEduAgreeRp, which both stores the
        // value and redraws the card.
        mViewModel.eduAgreeRp.observe(this) { eduAgreeRp ->
            handleEduAgreeRp(eduAgreeRp)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.llTop, mBind.close, mBind.yaoqingWeixin, mBind.yaoqingPengyouquan, mBind.yaoqingWdhz,
            mBind.tvBindAgrt, mBind.imAgrtRpClear
        ) {
            when (it.id) {
                R.id.ll_top, R.id.close -> {
                    finish()
                }

                R.id.im_agrt_rp_clear -> {
                    showTipDialog()
                }

                R.id.tv_bind_agrt -> {
                    // Linking is blocked only when data has loaded and isAddProduct is 0; while
                    // data is still null, the picker opens anyway.
                    if (eduAgreeRp != null && eduAgreeRp!!.isAddProduct == 0) {
                        toast("该患教文章不可关联专病组方")
                        return@setOnclickNoRepeat
                    }
                    val intent = Intent(this, AgreedRpActivity::class.java)
                    intent.putExtra("isBindArticle", true)
                    // The chosen prescription comes back in onActivityResult under
                    // REQUEST_BIND_TO_ARTICLE.
                    startActivityForResult(intent, REQUEST_BIND_TO_ARTICLE)
                }

                R.id.yaoqing_weixin -> {
                    share {
                        eduAgreeRp?.let { rp ->
                            val content = "(" + App.getInstance().getUserInfo(this).realName + ") 中医师向你推荐了这篇文章"
                            // The handler runs on the main looper, so the share call and finish
                            // happen on the UI thread once the cover thread posts. The bitmap is
                            // cast as nullable and passed as it is, which may be null.
                            val handler = object : Handler(Looper.getMainLooper()) {
                                override fun handleMessage(msg: Message) {
                                    val bitmap = msg.obj as Bitmap?
                                    app_share_wx(
                                        this@ShareArticleActivity, rp.title, content,
                                        rp.shareUrl, bitmap
                                    )
                                    // The screen closes right after the share helper is called,
                                    // whatever that helper does.
                                    finish()
                                }
                            }
                            // the cover is loaded off the main thread and posted back to the handler as a Bitmap
                            ImageUtils.LoadPicThread(rp.cover, handler).start()
                        }
                    }
                }

                R.id.yaoqing_pengyouquan -> {
                    share {
                        eduAgreeRp?.let { rp ->
                            val content = "(" + App.getInstance().getUserInfo(this).realName + ") 中医师向你推荐了这篇文章"
                            val handler = object : Handler(Looper.getMainLooper()) {
                                override fun handleMessage(msg: Message) {
                                    val bitmap = msg.obj as Bitmap?
                                    app_share_wx_circle(
                                        this@ShareArticleActivity, rp.title,
                                        content,
                                        rp.shareUrl, bitmap
                                    )
                                    finish()
                                }
                            }
                            // This is the same cover-loading path as the branch above, but it ends
                            // in app_share_wx_circle.
                            ImageUtils.LoadPicThread(rp.cover, handler).start()
                        }
                    }
                }

                R.id.yaoqing_wdhz -> {
                    share {
                        // Inside share() eduAgreeRp is non-null, so shortCode comes from the
                        // loaded record.
                        val intent = Intent(this, SelectPatientActivity::class.java)
                        intent.putExtra("id", articleId)
                        intent.putExtra("type", type)
                        intent.putExtra("shortCode", eduAgreeRp?.shortCode)
                        // An OK result from this screen closes this activity with OK as well; see
                        // REQUEST_SEND in onActivityResult.
                        startActivityForResult(intent, REQUEST_SEND)
                    }
                }

                else -> {

                }
            }
        }
    }

    private fun share(onShare: () -> Unit) {
        // This guard covers every share button while the first load is still pending.
        if (eduAgreeRp == null) {
            toast("数据加载中。。。")
            return
        }

        // An isAvailable of 1 is the same state that the card marks with the shortage shade. In
        // that state onShare runs only if the user confirms.
        if (1 == eduAgreeRp!!.isAvailable) {
            tipDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            val dialog = TipDialog(this, "已失效的专病组方患教文章不可见，是否继续分享？", "", "否", "是")
            tipDialog = dialog
            dialog.setOnTipListener(object : TipDialog.OnTipListener {
                override fun onConfirm() {
                    dialog.dismiss()
                    onShare.invoke()
                }

                override fun onCancel() {
                    dialog.dismiss()
                }

            })
            dialog.show()
        } else {
            onShare.invoke()
        }
    }

    /**
     * A record with id > 0 counts as a linked prescription. A null record, or one with id 0 such
     * as one returned after unlinking, shows the empty state and the "关联" label instead of "更换".
     */
    fun handleEduAgreeRp(eduAgreeRp: EduAgreeRp?) {
        this.eduAgreeRp = eduAgreeRp
        if (eduAgreeRp != null && eduAgreeRp.id > 0) {
            mBind.rlAgrtRp.visible()
            mBind.tvAgrtRpNo.gone()
            mBind.tvBindAgrt.text = "更换"
            mBind.tvRpName.text = eduAgreeRp.name
            mBind.tvAgreedEffect.text = eduAgreeRp.effect
            // Type 2 hides the platform tag and the price row and loads shareImgSmall; every other
            // type shows them and loads shareImg.
            if (eduAgreeRp.type == 2) {
                mBind.tvPlatformTag.gone()
                mBind.llAgreedPrice.gone()
                Glide.with(this).load(eduAgreeRp.shareImgSmall)
                    .placeholder(R.drawable.detail_default)
                    .error(R.drawable.detail_default).into(mBind.imRpPic)
            } else {
                mBind.tvPlatformTag.visible()
                mBind.llAgreedPrice.visible()
                Glide.with(this).load(eduAgreeRp.shareImg)
                    .placeholder(R.drawable.detail_default)
                    .error(R.drawable.detail_default).into(mBind.imRpPic)
                eduAgreeRp.totalPrice?.let { totalPrice ->
                    mBind.tvAgreedPrice.text = "¥${totalPrice.stripTrailingZeros().toPlainString()}"
                } ?: let {
                    mBind.tvAgreedPrice.text = "¥0"
                }
                // The commission is shown only when drugType2 is 1 and commission is non-null;
                // otherwise any earlier value is hidden.
                if (eduAgreeRp.drugType2 == 1 && eduAgreeRp.commission != null) {
                    mBind.tvAgreedBrokerage.visible()
                    mBind.tvAgreedBrokerage.text =
                        "¥${eduAgreeRp.commission!!.stripTrailingZeros().toPlainString()}"
                } else {
                    mBind.tvAgreedBrokerage.gone()
                }
            }
            // The shortage views are reset on each render so that an earlier unavailable record
            // does not leave them showing.
            mBind.bgShortageShade.gone()
            mBind.tvShortageRp.gone()
            if (1 == eduAgreeRp.isAvailable) {
                //不可用展示缺货
                mBind.bgShortageShade.visible()
                // This hides the price row even when the branch above made it visible.
                mBind.llAgreedPrice.gone()
                mBind.tvShortageRp.visible()
                mBind.tvShortageRp.text = eduAgreeRp.naInfo ?: "无"
            }
        } else {
            mBind.rlAgrtRp.gone()
            mBind.tvAgrtRpNo.visible()
            mBind.tvBindAgrt.text = "关联"
        }
    }

    private fun showTipDialog() {
        tipDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        val dialog = TipDialog(this, "是否取消关联", "", "否", "是")
        tipDialog = dialog
        dialog.setOnTipListener(object : TipDialog.OnTipListener {
            override fun onConfirm() {
                dialog.dismiss()
                // Unlinking sends 0 for both the prescription type and the id, and the callback
                // result redraws the card.
                mViewModel.bindPatientEduAgree(
                    articleId,
                    0,
                    0,
                    type
                ) {
                    handleEduAgreeRp(it)
                }
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored for both request codes.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_BIND_TO_ARTICLE -> {
                    data?.let {
                        (it.getSerializableExtra("agrtRp") as? AgrtRp)?.let { rp ->
                            mViewModel.bindPatientEduAgree(articleId, rp.type, rp.id, type) {
                                handleEduAgreeRp(it)
                            }
                        }
                    }
                }

                REQUEST_SEND -> {
                    // OK is passed on to whichever screen started this one.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * These two request codes tell apart the patient-send screen and the prescription picker
         * in onActivityResult.
         */
        const val REQUEST_SEND = 1010

        const val REQUEST_BIND_TO_ARTICLE = 1011
    }

}
