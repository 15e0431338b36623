/*
 * Drives a password reset screen. The phone field switches between two code buttons: once it holds
 * 11 characters, the captcha dialog can be opened. A solved captcha asks the view model to send an
 * SMS code. Submitting the form validates the inputs and calls resetPwd. The view model's results
 * are observed here: a sent code starts the button countdown, an SMS send error stops it, and a
 * successful reset returns the phone and password to the caller before finishing.
 */
package com.alberio.yaoxia.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.animation.AnimationUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.databinding.CustomBindAdapter.afterTextChanged
import com.alberio.yaoxia.databinding.ActivityForgetPasswordBinding
import com.alberio.yaoxia.mvp.H5.PrivacyPolicyActivity
import com.alberio.yaoxia.mvp.doctor_mine.Shezhi_guanyu_wangyeActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.login.viewmodel.ForgetPasswordViewModel
import com.alberio.yaoxia.widget.dialog.CaptchaDialog

/**
 * @desc 忘记密码
 */
class ForgetPasswordActivity : BaseKtActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding>() {

    /**
     * Kept so a new captcha request can dismiss the previous dialog and the listener callbacks can
     * close it; null until the first request.
     */
    private var captchaDialog: CaptchaDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The phone is prefilled from the "utel" extra, the same key used when handing the result
        // back.
        mBind.etPhone.setText(intent.getStringExtra("utel"))
        mBind.getYanzhengma.setRefreshColor(R.color.pre_color.getColorExt())
        mBind.getYanzhengma.auto = false

        //设置协议链接文字
        initPrivacySpan()
    }

    override fun initObserver() {
        // Uses the untrimmed length: exactly 11 characters shows getYanzhengma and hides
        // getYanzhengma1, while 10 or 12 characters shows getYanzhengma1 instead.
        mBind.etPhone.afterTextChanged {
            if (it.length == 11) {
                mBind.getYanzhengma.visible()
                mBind.getYanzhengma1.gone()
            } else {
                mBind.getYanzhengma.gone()
                mBind.getYanzhengma1.visible()
            }
        }

        // Only mirrors the checkbox into btLogin's selected look; restPwd checks cbAgree itself.
        mBind.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            mBind.btLogin.isSelected=isChecked
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // A single handler serves all four views and dispatches on the view id.
        setOnclickNoRepeat(mBind.back, mBind.getYanzhengma, mBind.getYanzhengma1, mBind.btLogin) {
            when (it.id) {
                R.id.back -> finish()
                R.id.bt_login -> {
                    restPwd()
                }
                R.id.get_yanzhengma -> {
                    // A trimmed 11-character phone is required before the captcha dialog opens;
                    // the SMS request is only sent after the captcha is solved.
                    if (mBind.etPhone.text.toString().trim().length == 11) {
                        showCaptchaDialog()
                    } else {
                        toast("请输入正确的手机号")
                    }
                }
                // With a valid number, tapping the placeholder only reveals the real code button.
                // The analytics event is recorded whether the number is valid or not.
                R.id.get_yanzhengma1 -> {
                    if (mBind.etPhone.text.toString().trim().length == 11) {
                        mBind.getYanzhengma.visible()
                        mBind.getYanzhengma1.gone()
                    } else {
                        toast("请输入正确的手机号")
                    }

                    MobclickAgent.onEvent(this, "v500_send_smscode_click")
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.apply {
            //短信验证码获取结果
            verifyCodeResult.observe(this@ForgetPasswordActivity) {
                // The SMS was sent, so the countdown starts; onRequestError stops it if the send
                // fails.
                mBind.getYanzhengma.start()
                mBind.getYanzhengma.setTextColor(R.color.color_202020.getColorExt())
            }
            //重置密码结果
            resetPwdResult.observe(this@ForgetPasswordActivity) {
                toast("修改成功")

                // The trimmed phone and new password are returned so the caller receives the
                // credentials just set.
                val bundle = Bundle().apply {
                    putString("utel", mBind.etPhone.text.toString().trim())
                    putString("password", mBind.etPassword.text.toString().trim())
                }

                val intent = Intent()
                intent.putExtras(bundle)

                setResult(RESULT_OK, intent)

                finish()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only SMS send failures get extra handling here; every other error relies on the base
        // class handling alone.
        when (loadStatus.requestCode) {
            ApiV2Constant.SMS_SEND_MSG_V2 -> { //获取短信验证码
                mBind.getYanzhengma.stop()
            }
        }
    }

    private fun initPrivacySpan() {
        // Three links are built; their hrefs are only matched by substring in MyURLSpan to pick
        // the action.
        val text = "<a href='https://www.site.example/web/normal/index.html'>已阅读并同意</a>" +
                "<font color=#9D2A32> " +
                "<a href='https://www.site.example/web/service/index.html'>《用户协议》<font color=#9D2A32> " +
                "<a href='https://www.site.example/web/privacy/index.html'>《隐私政策明》</font>"
        val spanned = Html.fromHtml(text)
        mBind.tvAgree.text = spanned
        mBind.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        // After fromHtml the text carries URLSpans. Each one is replaced over the same range with
        // MyURLSpan, so a tap runs onClick below instead of opening the link. clearSpans also
        // drops the font color spans, so colors come from updateDrawState.
        val style = mBind.tvAgree.text
        if (style is Spannable) {
            val urls = style.getSpans(0, style.length, URLSpan::class.java)
            val style1 = SpannableStringBuilder(style)
            style1.clearSpans()
            for (url in urls) {
                val myURLSpan = MyURLSpan(url.url)
                style1.setSpan(myURLSpan, style.getSpanStart(url), style.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mBind.tvAgree.text = style1
        }
        // A transparent highlight keeps a colored block from showing while a link is pressed.
        mBind.tvAgree.setHighlightColor(R.color.transparent.getColorExt())
    }

    /**
     * 自定义span
     */
    private inner class MyURLSpan(private val mUrl: String) : ClickableSpan() {
        /**
         * Checks run in order "service", then "privacy", then everything else. The first link,
         * whose href matches neither, falls through and toggles the agreement checkbox.
         */
        override fun onClick(widget: View) {
            // 这里的逻辑就能根据协议url的当前值触发对应的操作了
            if (mUrl.contains("service")) {
                //用户协议
                val intent = Intent(this@ForgetPasswordActivity, Shezhi_guanyu_wangyeActivity::class.java)
                intent.putExtra("url", "https://wx.site.example/v2/web/yxz-web/#/biz/appService/doctorServiceAgreement")
                startActivity(intent)
            } else if (mUrl.contains("privacy")) {
                //隐私政策
                val intent = Intent(this@ForgetPasswordActivity, PrivacyPolicyActivity::class.java)
                startActivity(intent)
            } else {
                mBind.cbAgree.isChecked = !mBind.cbAgree.isChecked
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Links whose href contains "normal" are drawn grey and the others in pre_color; every
            // link has its underline removed.
            if (!mUrl.contains("normal")) {
                //设置文件颜色
                ds.color = R.color.pre_color.getColorExt()
            } else {
                ds.color = R.color.color_999999.getColorExt()
            }
            ds.isUnderlineText = false
        }
    }

    /**
     * Checks run in a fixed order: agreement, phone, password, code. The first failure shows a
     * toast and returns. For example, a 5-character password with a valid phone gets the length
     * message. Lengths 6 to 16 inclusive pass.
     */
    private fun restPwd() {
        val phone = mBind.etPhone.text.toString().trim()
        val password = mBind.etPassword.text.toString().trim()
        val code = mBind.etCode.text.toString().trim()
        if (!mBind.cbAgree.isChecked) {
            //未同意协议
            toast("请同意协议")
            // The agreement row shakes to draw the eye to the unchecked box.
            val shake = AnimationUtils.loadAnimation(applicationContext, R.anim.shake)//加载动画资源文件
            mBind.agreement.startAnimation(shake) //给组件播放动画效果
            return
        }
        if (phone.isEmpty()) {
            toast("请输入手机号")
            return
        } else if (phone.length != 11) {
            toast("请输入正确的手机号")
            return
        }
        if (password.isEmpty()) {
            toast("请输入新密码")
            return
        } else if (password.length in 6..16) {
        } else {
            toast("密码长度应该在6-16位之间")
            return
        }
        if (code.isEmpty()) {
            toast("请输入验证码")
            return
        }
        // The arguments go in the order phone, code, password.
        mViewModel.resetPwd(phone, code, password)
    }

    private fun showCaptchaDialog(){
        // Any open dialog is dismissed before it is replaced, so only one is shown at a time.
        captchaDialog?.dismiss()
        captchaDialog = CaptchaDialog(this)
        captchaDialog?.setCaptchaListener(object : CaptchaDialog.OnCaptchaListener{
            override fun onClosePage() {
                captchaDialog?.dismiss()
            }

            override fun onGetCaptcha(captcha: String?) {
                captchaDialog?.dismiss()
                // A null or empty captcha shows a failure toast. Otherwise the trimmed phone and
                // captcha go to sendMsg with the fixed type literal.
                if(captcha.isNullOrEmpty()){
                    toast("获取失败")
                }else{
                    mViewModel.sendMsg(mBind.etPhone.text.toString().trim(),captcha,"DOCTOR_UPDATE1")
                }
            }

        })
        captchaDialog?.show()
    }

    /**
     * The base toolbar is hidden; the back view serves as the title bar in initImmersionBar.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            // ImmersionBar places the back view below the status bar; dark status and navigation
            // icons suit the white navigation bar.
            titleBar(mBind.back)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }
    }
}
