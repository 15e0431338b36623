/*
 * Drives a doctor sign-up screen that gathers name, phone, SMS code, a province/city/county region
 * and an institution, then passes them to the view model. The region dialog sets cityCode and
 * districtCode, and both must be set before the institution search can open. The institution
 * returned from SearchMechanismActivity is stored in saveMap under the current cityCode, and
 * register() reads it back by that same key. Sending a code goes through a captcha dialog first,
 * and only a non-empty captcha reaches sendMsg. Server results arrive through LiveData observed in
 * onRequestSuccess, and a failed SMS send stops the countdown in onRequestError.
 */
package com.alberio.yaoxia.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.animation.AnimationUtils
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions.RxPermissions
import com.umeng.analytics.MobclickAgent
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.databinding.CustomBindAdapter.afterTextChanged
import com.alberio.yaoxia.databinding.ActivityDocRegisterBinding
import com.alberio.yaoxia.entity.HospitalEntity
import com.alberio.yaoxia.mvp.H5.PrivacyPolicyActivity
import com.alberio.yaoxia.mvp.doctor.DoctorActivity
import com.alberio.yaoxia.mvp.doctor_mine.Shezhi_guanyu_wangyeActivity
import com.alberio.yaoxia.mvp.login.SearchMechanismActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.login.viewmodel.DocRegisterViewModel
import com.alberio.yaoxia.utils.SpUtil
import com.alberio.yaoxia.widget.dialog.CaptchaDialog
import com.alberio.yaoxia.widget.dialog.PccDialog

/**
 * 医生注册页
 *
 * 填写姓名、手机号、验证码、所执业地区和机构后注册。
 */
class DocRegisterActivity : BaseKtActivity<DocRegisterViewModel, ActivityDocRegisterBinding>() {

    /**
     * 当前选择的医院/机构信息，key 为城市 code。
     */
    private val saveMap: HashMap<Int, HospitalEntity> = HashMap()

    /**
     * 区、县 code
     */
    private var districtCode = 0

    /**
     * 市 code
     */
    private var cityCode = 0
    /**
     * Rebuilt on every captcha request; it stays unset until the first request, which is why it is
     * checked with isInitialized before being dismissed.
     */
    private lateinit var captchaDialog: CaptchaDialog
    /**
     * Rebuilt each time the region row is tapped, and checked with isInitialized for the same
     * reason as captchaDialog.
     */
    private lateinit var pccDialog: PccDialog

    /**
     * Passed to startActivityForResult for the institution search and matched again in
     * onActivityResult; if the two differ, a chosen institution is never stored.
     */
    private val REQUEST_HOSPITAL: Int = 0x3E9
    /**
     * Built lazily, so the RxPermissions instance exists only after its first access.
     */
    private val rxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initPrivacySpan()
        // 禁用自动等待
        mBind.getVerifyCodeUn.setAuto(false)
        // getVerifyCodeUn is left idle here; its countdown is started only by verifyCodeResult in
        // onRequestSuccess.
        mBind.getVerifyCodeUn.setRefreshColor(Color.parseColor("#9D2A32"))
        val phone = intent.getStringExtra("phone")
        mBind.etRegisterPhone.setText(phone)

        // The register button's selected state mirrors the checkbox, and register() checks
        // isSelected rather than the checkbox itself to decide whether the agreement was accepted.
        mBind.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            mBind.btRegister.isSelected = isChecked
        }

        // Typing the eleventh character swaps the plain get-code button for getVerifyCodeUn, and
        // deleting one swaps it back, so only an 11-character number can reach the captcha step.
        mBind.etRegisterPhone.afterTextChanged {
            if (it.length == 11) {
                mBind.getVerifyCode.gone()
                mBind.getVerifyCodeUn.visible()
            } else {
                mBind.getVerifyCodeUn.gone()
                mBind.getVerifyCode.visible()
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // One handler serves all six views and dispatches on the view id.
        setOnclickNoRepeat(
            mBind.back,
            mBind.getVerifyCode,
            mBind.getVerifyCodeUn,
            mBind.llRegisterRegion,
            mBind.llRegisterMechanism,
            mBind.btRegister,
        ) {
            when (it.id) {
                // 返回
                R.id.back -> {
                    finish()
                }
                // 获取验证码
                R.id.get_verify_code -> {
                    val phone = mBind.etRegisterPhone.text.toString().trim()
                    if (phone.isEmpty()) {
                        toast("请输入手机号")
                        return@setOnclickNoRepeat
                    }
                    if (phone.length != 11) {
                        toast("请输入正确的手机号")
                        return@setOnclickNoRepeat
                    }
                    // This branch only validates the number and reveals the other button; no code
                    // is sent from here.
                    mBind.getVerifyCode.visibility = View.GONE
                    mBind.getVerifyCodeUn.visibility = View.VISIBLE

                    MobclickAgent.onEvent(this, "v500_send_smscode_click")
                }
                // 刷新获取验证码
                R.id.get_verify_code_un -> {
                    val phone = mBind.etRegisterPhone.text.toString().trim()
                    if (phone.isEmpty()) {
                        toast("请输入手机号")
                        return@setOnclickNoRepeat
                    }
                    if (phone.length != 11) {
                        toast("请输入正确的手机号")
                        return@setOnclickNoRepeat
                    }
                    // After the same checks, the captcha dialog opens; the SMS request itself is
                    // made only from the captcha callback.
                    showCaptchaDialog()

                    MobclickAgent.onEvent(this, "v500_send_smscode_click")
                }

                // 机构
                R.id.ll_register_mechanism -> {
                    // A code of 0 is the initial value, so the search stays blocked until the
                    // region dialog has set both codes.
                    if (cityCode == 0 || districtCode == 0) {
                        toast("请选择您所执业的区域")
                        return@setOnclickNoRepeat
                    }

                    val intent = Intent(this, SearchMechanismActivity::class.java)
                    intent.putExtra("cityCode", cityCode.toString())
                    startActivityForResult(intent, REQUEST_HOSPITAL)
                }
                // 地区
                R.id.ll_register_region -> {
                    showPccDialog()
                }

                // 注册
                R.id.bt_register -> register()
            }
        }
    }

    /**
     * Observers are registered here rather than in initView. A sent code starts the countdown and
     * darkens the button text. A successful registration saves uType, opens DoctorActivity with
     * detail 2, broadcasts "newUserLogin", then calls goHome.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.verifyCodeResult.observe(this) {
            toast("发送短信验证码成功")
            mBind.getVerifyCodeUn.start()
            mBind.getVerifyCodeUn.setTextColor(Color.parseColor("#202020"))
        }

        mViewModel.signInRegisterResult.observe(this) {
            SpUtil.put(this, "uType", it.uType)
            val intent = Intent(this, DoctorActivity::class.java)
            intent.putExtra("detail", 2)
            startActivity(intent)
            Intent("newUserLogin").run {
                sendBroadcast(this)
            }
            App.getInstance().goHome()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only a failed SMS send stops the countdown; all other errors are left to the base class.
        if (loadStatus.requestCode == ApiV2Constant.SMS_SEND_MSG_V2) {
            mBind.getVerifyCodeUn.stop()
        }
    }

    /**
     * Checks run in a fixed order and the first one that fails shows a toast and returns. The
     * agreement check comes first and also shakes the agreement view.
     */
    private fun register() {
        if (!mBind.btRegister.isSelected) {
            toast("请同意协议")
            val animation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.shake
            )
            mBind.agreement.startAnimation(animation)
            return
        }

        val name = mBind.etRegisterName.text.toString().trim()
        val phone = mBind.etRegisterPhone.text.toString().trim()
        val verifyCode = mBind.etRegisterCode.text.toString().trim()
        // The lookup uses the current city. For example, after picking a hospital under city 100,
        // saveMap holds key 100; if the user then switches to city 200, saveMap[200] is null and
        // registration asks for the institution again.
        val hospitalEntity = saveMap[cityCode]
        if (name.isEmpty()) {
            toast("请输入您的姓名")
            return
        }
        if (phone.isEmpty()) {
            toast("请输入您的手机号")
            return
        }
        if (verifyCode.isEmpty()) {
            toast("请输入您的验证码")
            return
        }
        // cityCode is not checked on its own; the hospital lookup by cityCode covers a missing
        // city.
        if (districtCode == 0) {
            toast("请选择您所执业的地区")
            return
        }
        if (hospitalEntity == null) {
            toast("请选择您所执业的机构名称")
            return
        }

        // The district code is sent as a string, together with the chosen hospital's name and id.
        mViewModel.signInRegister(name, phone, verifyCode, districtCode.toString(), hospitalEntity.name, hospitalEntity.id)
    }

    private fun showPccDialog() {
        // Any open instance is dismissed, and a fresh dialog with a new listener replaces it.
        if (::pccDialog.isInitialized && pccDialog.isShowing) {
            pccDialog.dismiss()
        }
        pccDialog = PccDialog(this)
        pccDialog.setOnPccClickListener { provinceName: String, provinceCode: String, cityName: String, cityCode: String, countyName: String, countyCode: String ->
            mBind.tvRegisterRegion.text = "$provinceName,$cityName,$countyName"
            // The codes arrive as strings and are parsed with toInt, which throws
            // NumberFormatException on text that is not a number.
            districtCode = countyCode.toInt()
            // this. is required because the lambda parameter cityCode shadows the field.
            this.cityCode = cityCode.toInt()
            // The institution label is restored if one was saved for the newly chosen city;
            // otherwise it is cleared.
            val hospitalEntity = saveMap[this.cityCode]
            if (hospitalEntity != null) {
                mBind.tvRegisterMechanism.text = hospitalEntity.name
            } else {
                mBind.tvRegisterMechanism.text = ""
            }
        }
        pccDialog.show()
    }

    private fun showCaptchaDialog() {
        // An earlier dialog is dismissed before a new instance replaces it.
        if (::captchaDialog.isInitialized) {
            captchaDialog.dismiss()
        }
        captchaDialog = CaptchaDialog(this)
        captchaDialog.setCaptchaListener(object : CaptchaDialog.OnCaptchaListener {
            override fun onClosePage() {
                captchaDialog.dismiss()
            }

            // The dialog is always closed first. A null or empty captcha shows a failure toast;
            // otherwise the phone field is read at that moment and sent with the "DOCTOR_REGISTER"
            // scene.
            override fun onGetCaptcha(captcha: String?) {
                captchaDialog.dismiss()
                if (captcha.isNullOrEmpty()) {
                    toast("获取失败")
                } else {
                    mViewModel.sendMsg(
                        mBind.etRegisterPhone.text.toString().trim(),
                        captcha,
                        "DOCTOR_REGISTER"
                    )
                }
            }

        })
        captchaDialog.show()
    }

    private fun initPrivacySpan() {
        // The markup holds three anchors: an intro sentence and two agreement titles. Below, each
        // anchor becomes a MyURLSpan, so taps open in-app screens.
        val spend = Html.fromHtml(
            "<a href='https://www.site.example/web/normal/index.html'>" +
                    "为保障您的个人权益，请在点击同意按钮前认真阅读下方协议：" +
                    "</a>" +
                    "<font color=#9D2A32> " +
                    "<a href='https://www.site.example/web/service/index.html'>" +
                    "《用户协议》" +
                    "</font>" +
                    "<font color=#9D2A32> " +
                    "<a href='https://www.site.example/web/privacy/index.html'>" +
                    "《隐私政策》" +
                    "</font>")
        mBind.tvAgree.text = spend
        // 开启超链接点击事件
        mBind.tvAgree.movementMethod = LinkMovementMethod.getInstance()

        // The text is read back from the TextView because getSpans needs a Spannable; if it is not
        // one, the default URLSpans stay in place.
        val text = mBind.tvAgree.text
        if (text is Spannable) {
            val end = text.length
            val urls = text.getSpans(
                0, end,
                URLSpan::class.java
            )
            val style = SpannableStringBuilder(text)
            // clearSpans drops the copied URLSpans and font spans, so only the MyURLSpan objects
            // added in the loop remain on the text.
            style.clearSpans() //should clear old spans
            for (url in urls) {
                val myURLSpan = MyURLSpan(
                    url
                        .url
                )
                // Each new span reuses the start and end offsets of the URLSpan it replaces.
                style.setSpan(myURLSpan, text.getSpanStart(url), text.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mBind.tvAgree.text = style
        }
        // A transparent highlight stops the tapped link from showing a background.
        mBind.tvAgree.highlightColor = getColorExt(R.color.transparent)
    }
    /**
     * The base toolbar is not shown on this screen.
     */
    override fun showToolBar(): Boolean = false

    override fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .navigationBarColor(R.color.white) // 底部导航栏颜色
            .navigationBarDarkIcon(true)
            .init()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the hospital request that carries data is handled; any other
        // result leaves the current choice unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_HOSPITAL) {
            if (data == null) {
                return
            }
            // The cast requires the "hospital" extra to be a HospitalEntity.
            val item = data.getSerializableExtra("hospital") as HospitalEntity
            // Clearing the map first keeps at most one entry, stored under the city that was
            // selected when the search returned.
            saveMap.clear()
            saveMap[cityCode] = item
            mBind.tvRegisterMechanism.text = item.name
        }
    }

    /**
     * Routes a tap by a substring of its URL. "service" opens a web page activity with a fixed
     * agreement address, "privacy" opens PrivacyPolicyActivity, and any other URL toggles the
     * agreement checkbox, so tapping the intro sentence checks or unchecks it.
     */
    private inner class MyURLSpan(private val mUrl: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (mUrl.contains("service")) {
                val intent2 = Intent(this@DocRegisterActivity, Shezhi_guanyu_wangyeActivity::class.java)
                intent2.putExtra("url", "https://wx.site.example/v2/web/yxz-web/#/biz/appService/doctorServiceAgreement")
                startActivity(intent2)
            } else if (mUrl.contains("privacy")) {
                val intent2 = Intent(this@DocRegisterActivity, PrivacyPolicyActivity::class.java)
                startActivity(intent2)
            } else {
                mBind.cbAgree.isChecked = !mBind.cbAgree.isChecked
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Links whose URL contains "normal" are drawn in grey and the others in pre_color, and
            // none of them is underlined.
            if (!mUrl.contains("normal")) {
                ds.color = getColorExt(R.color.pre_color)
            } else {
                ds.color = getColorExt(R.color.color_999999)
            }
            ds.isUnderlineText = false
        }
    }
}
