/*
 * Shows the result of a doctor certification submission, picked by the "state" intent extra, and
 * drives one bottom button from that result. initView reads the "state", "refuseType" and
 * "content" extras and fills in the icon, title and result text. For a failed review with
 * refuseType 2, it hides the button and shows a clickable hotline line instead. The click handler
 * later reads the stored state again, so the button either reopens DoctorCertificateActivity or
 * goes home, matching the label initView set. An inner ClickableSpan dials the hotline for URLs
 * that contain "disclaimer".
 */
package com.alberio.yaoxia.ui.doctor.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.visible
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityDocCertificateStateBinding
import com.alberio.yaoxia.utils.Call

class DocCertificateStateActivity : BaseKtActivity<BaseViewModel, ActivityDocCertificateStateBinding>() {
    private var state: Int = 0//状态.0: 审核失败，1: 提交成功
    /**
     * Only the value 2 is treated specially; any other refuse type leads to the resubmit button.
     */
    private var refuseType: Int = 0

    companion object {
        const val CERT_FAIL = 0
        const val COMMIT_SUCCESS = 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "state" extra defaults to 0, which is CERT_FAIL, so the failure screen is
        // shown.
        state = intent.getIntExtra("state", 0)
        refuseType = intent.getIntExtra("refuseType", 0)
        val content = intent.getStringExtra("content")
        // The button is shown up front so that success, other failures and any unmatched state
        // keep it; only refuseType 2 hides it again.
        mBind.tvGoHome.visible()
        when (state) {
            CERT_FAIL -> {
                mBind.imCertState.setImageResource(R.drawable.ic_cert_state_fail)
                mBind.tvCertTitle.text = "审核失败"
                // If content is null or empty, the text falls back to latestVerifyComment from the
                // app's user info.
                if (content.isNullOrEmpty()) {
                    mBind.tvCertResult.text = App.instance.getUserInfo(this).latestVerifyComment
                } else {
                    mBind.tvCertResult.text = content
                }
                if (refuseType == 2) {
                    mBind.tvGoHome.gone()
                    mBind.tvLxKf.visible()
                    // The font tag colours only the number, but the click listener below covers
                    // the whole TextView.
                    val result: Spanned? = Html.fromHtml("请联系客服热线<font color=#3B62EF>4000-000-000</font>重新提交资料")
                    mBind.tvLxKf.text = result
                    mBind.tvLxKf.setOnClickListener {
                        Call.call_phone(
                            this,
                            "示例客服电话",
                            "4000-000-000",
                            "4000000000"
                        )
                    }

                } else {
                    // Both views are set explicitly so the result does not depend on their
                    // defaults in the layout.
                    mBind.tvGoHome.visible()
                    mBind.tvLxKf.gone()
                    mBind.tvGoHome.text = "重新提交"
                }
            }

            COMMIT_SUCCESS -> {
                mBind.imCertState.setImageResource(R.drawable.icon_wancheng)
                mBind.tvCertTitle.text = "提交成功"
                // Unlike the failure branch, content has no fallback here and may be null.
                mBind.tvCertResult.text = content
                mBind.tvGoHome.text = "返回首页"
            }
        }
    }

    override fun getToolBarTitle(): String = "资质认证"
    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvGoHome) {
            when (it.id) {
                // The action follows the stored state: a failure opens DoctorCertificateActivity
                // with the extra flag = 22, and a success calls App.instance.goHome().
                R.id.tv_go_home -> when (state) {
                    CERT_FAIL -> {
                        val intent = Intent(this, DoctorCertificateActivity::class.java)
                        intent.putExtra("flag", 22)
                        startActivity(intent)
                    }
                    COMMIT_SUCCESS -> {
                        App.instance.goHome()
                    }
                }

            }
        }
    }

    /**
     * Clicking dials the hotline only when mUrl contains "disclaimer"; any other URL does nothing.
     */
    inner class MyURLSpan(private val mUrl: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (mUrl.contains("disclaimer")) {
                Call.call_phone(
                    this@DocCertificateStateActivity,
                    "示例客服电话",
                    "4000-000-000",
                    "4000000000"
                )
            }
        }
    }
}
