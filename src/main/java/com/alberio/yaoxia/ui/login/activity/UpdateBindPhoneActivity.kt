/*
 * Lets the user move the account to a new phone number in two steps: an SMS code request that
 * first passes a captcha, then a confirm that submits the new number with that code. Get-code
 * checks the typed number's length and opens a fresh CaptchaDialog, whose captcha reaches the view
 * model's sendMsg. Results arrive through observers registered in onRequestSuccess: a sent code
 * starts the get-code button, and a finished update saves the number, reports RESULT_OK and closes
 * the screen. An error from the SMS request stops the button.
 */
package com.alberio.yaoxia.ui.login.activity

import android.app.Activity
import android.os.Bundle
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityUpdateBindPhoneBinding
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.login.viewmodel.BindPhoneViewModel
import com.alberio.yaoxia.utils.SpUtil
import com.alberio.yaoxia.widget.dialog.CaptchaDialog

/***
 * 修改  绑定手机号
 */
class UpdateBindPhoneActivity : BaseKtActivity<BindPhoneViewModel, ActivityUpdateBindPhoneBinding>() {

    /**
     * Loaded on first access; only its mobile is read, to show the number currently bound.
     */
    private val userInfo by lazy { App.getInstance().getUserInfo(this) }

    /**
     * Kept so that a new request can dismiss the dialog already showing before replacing it.
     */
    private var captchaDialog: CaptchaDialog? = null

    private val WANGJIMIMA = 2

    override fun getToolBarTitle() = "修改绑定手机号"

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvPhone.text = "当前绑定的手机号为: ${userInfo.mobile}"
        mBind.btGetCode.setRefreshColor(getColorExt(R.color.pre_color))
        // With isAuto off, the button is started explicitly, only from the verifyCodeResult
        // observer once the code request succeeds.
        mBind.btGetCode.isAuto = false
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.btGetCode, mBind.btConfirm) {
            when (it.id) {
                R.id.bt_get_code -> {    // 获取验证码
                    // Counts trimmed characters only, so a 10-character entry is rejected with a
                    // toast and no dialog opens.
                    if (mBind.etPhone.text.toString().trim().length != 11) {
                        toast("请输入正确的手机号")
                        return@setOnclickNoRepeat
                    }
                    showCaptchaDialog()
                }
                R.id.bt_confirm -> {
                    updBindPhone()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.verifyCodeResult.observe(this) {
            mBind.btGetCode.start()
            mBind.btGetCode.setTextColor(getColorExt(R.color.color_202020))
        }
        mViewModel.updBindPhoneResult.observe(this) {
            toast("修改成功")
            // The number is read from the field again when the result arrives and stored under the
            // key "mobile".
            SpUtil.put(this, "mobile", mBind.etPhone.text.toString().trim())
            // RESULT_OK tells a caller that started this screen for a result that the binding
            // changed.
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the SMS send request stop the button; a failed update leaves it
        // running.
        if (loadStatus.requestCode == ApiV2Constant.SMS_SEND_MSG_V2) {
            mBind.btGetCode.stop()
        }
    }

    private fun updBindPhone() {
        val phone = mBind.etPhone.text.toString().trim()
        val verifyCode = mBind.etVerifyCode.text.toString().trim()

        // Checks run in order and only the first failure is shown, so with both fields empty only
        // the new-number prompt appears.
        when {
            phone.isEmpty() -> {
                toast("请输入新手机号")
                return
            }
            verifyCode.isEmpty() -> {
                toast("请输入验证码")
                return
            }
        }
        mViewModel.updBindPhone(phone, verifyCode)
    }

    private fun showCaptchaDialog() {
        // Dismissing any earlier dialog keeps a single dialog on screen after repeated taps.
        if (captchaDialog != null) captchaDialog?.dismiss()
        captchaDialog = CaptchaDialog(this)
        captchaDialog?.setCaptchaListener(object : CaptchaDialog.OnCaptchaListener {
            override fun onClosePage() {
                if (captchaDialog != null) captchaDialog?.dismiss()
            }

            override fun onGetCaptcha(captcha: String?) {
                // The dialog closes before the captcha is checked, so a null or empty captcha
                // closes it and only shows a toast.
                if (captchaDialog != null) captchaDialog?.dismiss()
                if (captcha.isNullOrEmpty()) {
                    toast("获取失败")
                    return
                }
                mViewModel.sendMsg(mBind.etPhone.text.toString().trim(), captcha, "DOCTOR_UPDATE2")
            }

        })
        captchaDialog?.show()
    }
}
