/*
 * Changes the logged-in user's password, with the SMS code sent to the number in the stored user
 * info rather than to a typed number. Get-code opens a CaptchaDialog, and its captcha goes with
 * that number to sendMsg. Confirm validates the new password, its repeat and the code, then calls
 * resetPwd. Observers registered in onRequestSuccess start the get-code button when a code is
 * sent, and on a reset result they show a toast, set RESULT_OK and finish. An error carrying the
 * SMS request code stops the button.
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
import com.alberio.yaoxia.databinding.ActivityUpdatePasswordBinding
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.login.viewmodel.ForgetPasswordViewModel
import com.alberio.yaoxia.widget.dialog.CaptchaDialog

/***
 * 修改密码
 */
class UpdatePasswordActivity : BaseKtActivity<ForgetPasswordViewModel, ActivityUpdatePasswordBinding>() {

    /**
     * Loaded lazily; its mobile labels the screen and is also the number used for both the SMS
     * code and the reset.
     */
    private val userInfo by lazy { App.getInstance().getUserInfo(this) }

    private var captchaDialog: CaptchaDialog? = null

    override fun getToolBarTitle() = "修改密码"

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvPhone.text = "您的登录手机号为: ${userInfo.mobile}"
        mBind.btGetCode.setRefreshColor(getColorExt(R.color.pre_color))
        // The button starts only from the verifyCodeResult observer, after a code has actually
        // been sent.
        mBind.btGetCode.isAuto = false
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.btGetCode, mBind.btConfirm) {
            when (it.id) {
                R.id.bt_get_code -> {    // 获取验证码
                    // No number check is needed here because the number comes from user info, not
                    // from input.
                    showCaptchaDialog()
                }
                R.id.bt_confirm -> {
                    restPwd()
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
        mViewModel.resetPwdResult.observe(this) {
            toast("修改成功")
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // A failed reset does not stop the button, so the user can retry with the code already
        // sent.
        if (loadStatus.requestCode == ApiV2Constant.SMS_SEND_MSG_V2) {
            mBind.btGetCode.stop()
        }
    }


    private fun restPwd() {
        val phone = userInfo.mobile
        val newPwd = mBind.etNewPwd.text.toString().trim()
        val newPwdAgain = mBind.etNewPwdAgain.text.toString().trim()
        val verifyCode = mBind.etVerifyCode.text.toString().trim()

        // Only the first failing check is reported: "abc12" fails on length, and "abcdef" against
        // "abcdeg" fails on mismatch. The code is checked last.
        when {
            newPwd.isEmpty() -> {
                toast("请输入新密码")
                return
            }
            // The range is inclusive, so lengths 6 and 16 pass while 5 and 17 are rejected.
            newPwd.isNotEmpty() && (newPwd.length < 6 || newPwd.length > 16) -> {
                toast("密码长度应该在6-16位之间")
                return
            }
            newPwdAgain.isEmpty() -> {
                toast("请输入确认密码")
                return
            }
            // Both values were trimmed, so "abc123 " and "abc123" count as equal.
            newPwd != newPwdAgain -> {
                toast("两次输入的密码不一致")
                return
            }
            verifyCode.isEmpty() -> {
                toast("请输入验证码")
                return
            }
        }
        // The arguments go in the order number, code, new password.
        mViewModel.resetPwd(phone, verifyCode, newPwd)

    }

    private fun showCaptchaDialog() {
        if (captchaDialog != null) captchaDialog?.dismiss()
        captchaDialog = CaptchaDialog(this)
        captchaDialog?.setCaptchaListener(object : CaptchaDialog.OnCaptchaListener {
            override fun onClosePage() {
                if (captchaDialog != null) captchaDialog?.dismiss()
            }

            override fun onGetCaptcha(captcha: String?) {
                // The dialog is dismissed first, so a null or empty captcha closes it and only
                // shows a toast.
                if (captchaDialog != null) captchaDialog?.dismiss()
                if (captcha.isNullOrEmpty()) {
                    toast("获取失败")
                    return
                }
                val phone = userInfo.mobile
                // Uses the stored mobile, the same number the password reset is later sent for.
                mViewModel.sendMsg(phone, captcha, "DOCTOR_UPDATE1")
            }

        })
        captchaDialog?.show()
    }

}
