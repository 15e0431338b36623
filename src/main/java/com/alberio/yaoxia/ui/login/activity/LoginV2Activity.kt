/*
 * Drives doctor login by SMS code or by password, behind a required agreement checkbox, with an
 * optional assistant-login flag. The tab bar sets loginType and which input rows show. A click on
 * the login button runs login(), which validates the inputs, clears the locally stored patient
 * list, builds a JSON payload and hands it to the view model. Getting an SMS code goes through a
 * captcha dialog first, and the returned captcha is passed to sendMsg. Results come back through
 * observers registered in onRequestSuccess, which start the code countdown, open the doctor home
 * or the assistant binding screen.
 */
package com.alberio.yaoxia.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.jpush.android.api.JPushInterface

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions.RxPermissions
import com.umeng.analytics.MobclickAgent
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toJsonStr
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.common.ext.getDeviceName
import com.alberio.common.ext.getPhoneModel
import com.alberio.common.ext.getPhoneVersion
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.databinding.CustomBindAdapter.afterTextChanged
import com.alberio.yaoxia.app.ext.toStartOneKeyLoginActivity
import com.alberio.yaoxia.app.utils.LoginType
import com.alberio.yaoxia.data.bean.CommonCateTab
import com.alberio.yaoxia.databinding.ActivityLoginV2Binding
import com.alberio.yaoxia.dbUtils.PatientSqliteService
import com.alberio.yaoxia.entity.CustomMessage
import com.alberio.yaoxia.mvp.H5.PrivacyPolicyActivity
import com.alberio.yaoxia.mvp.doctor.DoctorActivity
import com.alberio.yaoxia.mvp.doctor_mine.Shezhi_guanyu_wangyeActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.assistant.activity.AsstBindDocActivity
import com.alberio.yaoxia.ui.login.viewmodel.LoginViewModel
import com.alberio.yaoxia.utils.Call
import com.alberio.yaoxia.utils.SpUtil
import com.alberio.yaoxia.widget.dialog.CaptchaDialog

import java.util.ArrayList
import java.util.HashMap

class LoginV2Activity : BaseKtActivity<LoginViewModel, ActivityLoginV2Binding>() {

    /**
     * Agreement prompt from showAgreementDialog; MyURLSpan reads it to ignore taps on the lead-in
     * link while the prompt is showing.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Read from the launch intent and forwarded unchanged to DoctorActivity and to the one-key
     * login screen.
     */
    private var customMessage: CustomMessage? = null

    // 记录密码是否可见，默认不可见
    private var isShowPwd = false

    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }

    /**
     * Only one captcha dialog is kept; showCaptchaDialog dismisses the previous one before
     * creating a new one.
     */
    private var captchaDialog: CaptchaDialog? = null

    /**
     * Push registration ID, sent as registerId in the login payload; stays empty until initView
     * fills it.
     */
    private var rid: String = ""

    //登录方式：验证码或密码
    private var loginType = LoginType.SMS_CODE

    //忘记密码返回code
    private val WANGJIMIMA = 2

    /**
     * Holds exactly two tabs: position 0 is SMS-code login and position 1 is password login, the
     * positions that onTabSelect and login() compare against.
     */
    private val mTabs = ArrayList<CustomTabEntity>()


    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves this null, and null is then forwarded as is.
        customMessage = intent.getSerializableExtra("customMessage") as CustomMessage?

        mBind?.getYanzhengma?.setRefreshColor(R.color.pre_color.getColorExt())
        // The countdown on this button is started by start() in the verifyCodeResult observer and
        // stopped by stop() when the SMS send request fails.
        mBind?.getYanzhengma?.setAuto(false)
        rid = JPushInterface.getRegistrationID(applicationContext)
        // 设置协议与隐私政策链接
        initPrivacySpan()

        initTable()
    }

    override fun initObserver() {
        // Exactly one of the two code buttons is visible: getYanzhengma only when the raw text is
        // 11 characters long, getYanzhengma1 otherwise. This length is untrimmed, while the click
        // handlers trim first.
        mBind?.etPhone?.afterTextChanged {
            if (it.length == 11) {
                visible(mBind?.getYanzhengma)
                gone(mBind?.getYanzhengma1)
            } else {
                gone(mBind?.getYanzhengma)
                visible(mBind?.getYanzhengma1)
            }
        }

        // Only the button's selected look follows the checkbox; login() still checks cbAgree
        // itself, so an unchecked box leads to the agreement prompt rather than a blocked click.
        mBind?.cbAgree?.setOnCheckedChangeListener { _, isChecked ->
            mBind?.btLogin?.isSelected = isChecked
        }

    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind?.back,//返回
            mBind?.getYanzhengma,//获取验证码
            mBind?.getYanzhengma1,
            mBind?.btLogin,//登录
            mBind?.tvRegister,//医生注册
            mBind?.wangjimima,//忘记密码
            mBind?.tvOneKey,//一键登录
            mBind?.llLxkf,//联系客服
            mBind?.llAssistant,//助理登录
            mBind?.imPwdShow//密码显示隐藏
        ) {
            // One handler serves every listed view and dispatches on the view id.
            when (it.id) {
                R.id.back -> finish()

                R.id.bt_login -> login()

                R.id.get_yanzhengma -> {//登录获取验证码
                    // The phone must be 11 characters after trimming before the captcha dialog
                    // opens; the SMS request itself is sent only from the captcha callback.
                    if (mBind?.etPhone?.text.toString().trim().length == 11) {
                        showCaptchaDialog()
                    } else {
                        toast("请输入正确的手机号")
                    }

                }

                // Fallback button: with a valid phone it just swaps in the real code button, so a
                // second tap is needed to get the captcha. The analytics event below fires whether
                // or not the number is valid.
                R.id.get_yanzhengma1 -> {//登录获取验证码
                    if (mBind?.etPhone?.text.toString().trim().length == 11) {
                        visible(mBind?.getYanzhengma)
                        gone(mBind?.getYanzhengma1)
                    } else {
                        toast("请输入正确的手机号")
                    }
                    MobclickAgent.onEvent(this, "v500_send_smscode_click")
                }

                R.id.im_pwd_show -> {
                    isShowPwd = !isShowPwd
                    if (isShowPwd) {
                        //显示密码
                        mBind?.etPassword?.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        mBind?.imPwdShow?.setImageResource(R.drawable.ic_pwd_invisible)
                    } else {
                        //隐藏密码
                        mBind?.etPassword?.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        mBind?.imPwdShow?.setImageResource(R.drawable.ic_pwd_visible)
                    }
                    // Swapping the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    mBind?.etPassword?.setSelection(mBind?.etPassword?.text?.length ?: 0)
                }

                // The assistant flag only takes effect while tab 0 is selected; login() and
                // sendMsg both ignore it on the password tab.
                R.id.ll_assistant -> mBind!!.cbAssistant.isChecked = !mBind!!.cbAssistant.isChecked

                //拨打电话
                R.id.ll_lxkf -> Call.call_phone(this, "示例客服电话", "4000-000-000", "4000000000")

                //一键登录
                R.id.tv_one_key -> {
                    toStartOneKeyLoginActivity(customMessage)
                }

                //医生注册
                R.id.tv_register -> {
                    // The current phone text, possibly empty, is passed on so the registration
                    // screen can prefill it.
                    val intent = Intent(this, DocRegisterActivity::class.java)
                    intent.putExtra("phone", mBind?.etPhone?.text.toString().trim())
                    startActivity(intent)
                }
                //忘记密码
                R.id.wangjimima -> {
                    val intent = Intent(this, ForgetPasswordActivity::class.java)
                    intent.putExtra("utel", mBind?.etPhone?.text.toString().trim())
                    // The phone typed there comes back through onActivityResult under the same
                    // request code.
                    startActivityForResult(intent, WANGJIMIMA)
                    MobclickAgent.onEvent(this, "v500_forgot_pwd_click")
                }
            }
        }
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Successful login stores uType, opens DoctorActivity with detail set to 2, broadcasts
        // newUserLogin and then calls goHome.
        mViewModel.userInfo.observe(this) {
            SpUtil.put(this@LoginV2Activity, "uType", it.uType)
            val intent = Intent(this@LoginV2Activity, DoctorActivity::class.java)
            intent.putExtra("customMessage", customMessage)
            intent.putExtra("detail", 2)
            startActivity(intent)
            sendBroadcast(Intent("newUserLogin"))
            App.getInstance().goHome()
        }
        // Assistant login result opens the screen for binding the assistant to a doctor.
        mViewModel.loginDocAsstResult.observe(this) {
            startActivity(Intent(this, AsstBindDocActivity::class.java))
        }
        // A sent code starts the button countdown and switches its text colour.
        mViewModel.verifyCodeResult.observe(this) {
            mBind?.getYanzhengma?.start()
            mBind?.getYanzhengma?.setTextColor(R.color.color_202020.getColorExt())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only a failed SMS send stops the countdown; other request errors are left to the base
        // handling.
        if (loadStatus.requestCode == ApiV2Constant.SMS_SEND_MSG_V2) {
            mBind?.getYanzhengma?.stop()
        }
    }

    private fun initTable() {
        mBind?.tbLoginWay?.invalidate()
        mTabs.add(CommonCateTab(0, "验证码登录"))
        mTabs.add(CommonCateTab(1, "密码登录"))
        mBind?.tbLoginWay?.setTabData(mTabs)
        // Tab 0 matches the default loginType of SMS_CODE.
        mBind?.tbLoginWay?.currentTab = 0
        mBind?.tbLoginWay?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Code mode shows the code row and the assistant option and hides forgot-password;
                // password mode does the opposite. The branch's last value becomes loginType.
                loginType = if (position == 0) {
                    visible(mBind?.rlVerifyCode)
                    gone(mBind?.rlPassword)
                    visible(mBind?.llAssistant)

                    gone(mBind?.wangjimima)
                    LoginType.SMS_CODE
                } else {
                    gone(mBind?.rlVerifyCode)
                    visible(mBind?.rlPassword)
                    gone(mBind?.llAssistant)

                    visible(mBind?.wangjimima)
                    LoginType.PASSWORD
                }

            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun initPrivacySpan() {
        // Three links: the lead-in text, the user agreement and the privacy policy; MyURLSpan
        // tells them apart by substrings of their href.
        val sourceString =
            "<a href='https://www.app-portal.example/web/normal/index.html'>已阅读并同意</a>" +
                    "<font color=#9D2A32> <a href='https://www.app-portal.example/web/service/index.html'>《用户协议》</font>" +
                    "<font color=#9D2A32> <a href='https://www.app-portal.example/web/privacy/index.html'>《隐私政策》</font>"
        mBind?.tvAgree?.text = Html.fromHtml(sourceString)
        mBind?.tvAgree?.movementMethod = LinkMovementMethod.getInstance()
        // Each URLSpan is swapped for a MyURLSpan over the same character range so taps stay in
        // the app. clearSpans also drops the font colour spans, so the link colours come from
        // updateDrawState.
        val urlSpan = mBind?.tvAgree?.text
        if (urlSpan is Spannable) {
            val end = urlSpan.length
            val spans = urlSpan.getSpans(0, end, URLSpan::class.java)
            val spannableString = SpannableStringBuilder(urlSpan)
            spannableString.clearSpans()
            for (span in spans) {
                val url = span.url
                spannableString.setSpan(
                    MyURLSpan(url),
                    urlSpan.getSpanStart(span),
                    urlSpan.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mBind?.tvAgree?.text = spannableString
        }
        // A transparent highlight stops the tapped link from flashing a selection colour.
        mBind?.tvAgree?.highlightColor = R.color.transparent.getColorExt()
    }

    /**
     * Routes a tap by its URL: one containing "service" opens an in-app web page with a fixed
     * agreement address, one containing "privacy" opens PrivacyPolicyActivity, and any other
     * toggles the agreement checkbox. The "service" test runs first.
     */
    private inner class MyURLSpan(private val mUrl: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (mUrl.contains("service")) {
                val intent = Intent(this@LoginV2Activity, Shezhi_guanyu_wangyeActivity::class.java)
                intent.putExtra(
                    "url",
                    "https://wx.app-portal.example/v2/web/yxz-web/#/biz/appService/doctorServiceAgreement"
                )
                startActivity(intent)
            } else if (mUrl.contains("privacy")) {
                val intent = Intent(this@LoginV2Activity, PrivacyPolicyActivity::class.java)
                startActivity(intent)
            } else {
                //如果显示了就拦截点击事件
                if (alertDialog != null && alertDialog!!.isShowing) {
                    return
                }
                mBind?.cbAgree?.isChecked = !mBind?.cbAgree!!.isChecked
            }

        }

        /**
         * The lead-in link, whose URL contains "normal", is grey; the agreement and privacy links
         * use the brand colour. None are underlined.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            if (!mUrl.contains("normal")) {
                ds.color = R.color.pre_color.getColorExt()
            } else {
                ds.color = R.color.color_999999.getColorExt()
            }
            ds.isUnderlineText = false
        }
    }

    /**
     * 登录方法
     */
    private fun login() {
        val phone = mBind?.etPhone?.text.toString().trim()
        val pwd = mBind?.etPassword?.text.toString().trim()
        val verifyCode = mBind?.etCode?.text.toString().trim()

        // The agreement check comes before any input check. The prompt's confirm button ticks the
        // box and calls login() again, which then runs the remaining checks.
        if (!mBind?.cbAgree?.isChecked!!) {
            showAgreementDialog()
            return
        }

        if (phone.isEmpty()) {
            toast("请输入手机号")
            return
        }

        if (phone.length != 11) {
            toast("请输入正确的手机号")
            return
        }

        // Only the field for the current mode must be non-empty; the other field is ignored.
        if (loginType == LoginType.SMS_CODE) {
            if (verifyCode.isEmpty()) {
                toast("请输入验证码")
                return
            }
        } else {
            if (pwd.isEmpty()) {
                toast("请输入密码")
                return
            }
        }

        // The local patient list is cleared before the request is sent, so it is gone even if the
        // login then fails.
        clearPatientList()

        // The password key carries either the SMS code or the password, depending on the mode.
        // grantType is the enum name, for example SMS_CODE, and device is always "1".
        var map = HashMap<String, String>()
        map["grantType"] = loginType.name
        map["mobile"] = phone
        if (loginType == LoginType.SMS_CODE) {
            map["password"] = verifyCode
        } else {
            map["password"] = pwd
        }
        map["registerId"] = rid
        map["mac"] = ""
        map["device"] = "1"
        map["deviceName"] = getDeviceName()
        map["modelName"] = getPhoneModel()
        map["systemName"] = getPhoneVersion()
        var jsonStr = map.toJsonStr()
        // Elvis binds tighter than ==, so a missing tab bar counts as tab 0. The assistant flag is
        // sent only on tab 0; on the password tab it is always false.
        mViewModel.login(
            jsonStr,
            if (mBind?.tbLoginWay?.currentTab ?: 0 == 0) mBind!!.cbAssistant.isChecked else false
        )
    }

    /**
     * 显示验证码弹框
     */
    private fun showCaptchaDialog() {
        // Dismissing the old dialog keeps repeated taps from stacking captcha dialogs.
        captchaDialog?.dismiss()
        captchaDialog = CaptchaDialog(this)
        captchaDialog?.setCaptchaListener(object : CaptchaDialog.OnCaptchaListener {
            override fun onClosePage() {
                captchaDialog?.dismiss()
            }

            // The dialog closes before the result is checked. An empty or null captcha stops here
            // and sends no SMS request.
            override fun onGetCaptcha(captcha: String?) {
                captchaDialog?.dismiss()
                if (captcha.isNullOrEmpty()) {
                    toast("获取失败")
                    return
                }
                // The last argument is 1 only on tab 0 with the assistant box ticked, and 0 in
                // every other case.
                mViewModel.sendMsg(
                    mBind?.etPhone?.text.toString().trim(),
                    captcha,
                    "DOCTOR_LOGIN",
                    if (mBind?.tbLoginWay?.currentTab == 0 && mBind!!.cbAssistant.isChecked) 1 else 0
                )
            }

        })
        captchaDialog?.show()
    }

    /**
     * 清除就诊人
     */
    private fun clearPatientList() {
        // Removes every stored patient row and blanks the patientlist preference, so no earlier
        // account's patients remain.
        PatientSqliteService(this).deleteAll();
        val patProcessKey = "patientlist"
        SpUtil.put(applicationContext, patProcessKey, "")
    }

    /**
     * 未勾选协议时弹出协议确认框，同意后勾选并登录
     */
    private fun showAgreementDialog() {
        // The prompt is not cancelable, so only its two buttons close it.
        alertDialog?.dismiss()
        val inflate: View =
            LayoutInflater.from(this).inflate(R.layout.tipspl_alert_dialog, null)

        //init data
        alertDialog = AlertDialog.Builder(this).setCancelable(false)
            .setView(inflate)
            .show()
        // The shared tip layout's title, two buttons and content field are relabelled for this
        // prompt.
        val tvAgree = inflate.findViewById<TextView>(R.id.title)
        val tv_cancel = inflate.findViewById<TextView>(R.id.call_btn1)
        val tv_confirm = inflate.findViewById<TextView>(R.id.createpre_btn)
        val tvTipsContent = inflate.findViewById<EditText>(R.id.content)
        val sourceString =
            "<a href='https://www.app-portal.example/web/normal/index.html'>您必须阅读并同意</a>" +
                    "<font color=#9D2A32> <a href='https://www.app-portal.example/web/service/index.html'>《用户协议》</font>" +
                    "<font color=#9D2A32> <a href='https://www.app-portal.example/web/privacy/index.html'>《隐私政策》</font><br/>"

        tvAgree.text = "提示"
        tv_cancel.text = "取消"
        tv_confirm.text = "同意并登录"
        tvTipsContent.setText(Html.fromHtml(sourceString))
        tvTipsContent.movementMethod = LinkMovementMethod.getInstance()
        // Same span rewrite as in initPrivacySpan, applied to the prompt's content field so its
        // links use MyURLSpan too.
        val urlSpan = tvTipsContent.text
        if (urlSpan is Spannable) {
            val end = urlSpan.length
            val spans = urlSpan.getSpans(0, end, URLSpan::class.java)
            val spannableString = SpannableStringBuilder(urlSpan)
            spannableString.clearSpans()
            for (span in spans) {
                val url = span.url
                spannableString.setSpan(
                    MyURLSpan(url),
                    urlSpan.getSpanStart(span),
                    urlSpan.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvTipsContent.setText(spannableString)
        }
        tvTipsContent.highlightColor = R.color.transparent.getColorExt()


        tv_cancel.let {
            it.setOnClickListener {
                if (alertDialog!!.isShowing) {
                    alertDialog!!.dismiss()
                }
            }
        }
        tv_confirm.let {
            it.setOnClickListener {
                if (alertDialog!!.isShowing) {
                    alertDialog!!.dismiss()
                }
                // Ticking the box first lets the repeated login() pass the agreement check.
                mBind?.cbAgree?.isChecked = true
                login()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data is used; the returned phone replaces the
        // field and the cursor goes to its end.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == WANGJIMIMA) {
                mBind?.etPhone?.setText(data.getStringExtra("utel"))
                mBind?.etPhone?.setSelection(mBind?.etPhone?.text.toString().length)
            }
        }
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        // The back view is used as the title bar for inset padding, with dark status bar text and
        // a white navigation bar with dark icons.
        immersionBar.titleBar(mBind?.back)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init();
        immersionBar.init()
    }

    /**
     * This screen draws its own back button instead of the base toolbar.
     */
    override fun showToolBar(): Boolean {
        return false
    }

}
