/*
 * Runs a one-key login screen by giving OneKeyLoginManager an auth theme built around a custom
 * inflated layout and then opening its auth page with two callbacks: one for whether the page
 * opened, one for what the user did on it. When the second callback reports code 1000, the token
 * from its JSON result and the assistant checkbox state go to OneKeyLoginCallbackActivity, started
 * for a result. A RESULT_OK with a user saves uType and routes to DocReplenishActivity or
 * DoctorActivity. The customMessage extra, refreshed by onNewIntent, is forwarded to
 * LoginV2Activity, DocReplenishActivity and DoctorActivity alike.
 */
package com.alberio.yaoxia.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.tbruyelle.rxpermissions.RxPermissions
import com.alberio.common.base.appContext
import com.alberio.common.ext.dismissLoadingExt
import com.alberio.common.ext.showLoadingExt
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.toast
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseTransparentKtActivity
import com.alberio.yaoxia.app.utils.clsy.AbScreenUtils
import com.alberio.yaoxia.app.utils.clsy.ConfigUtils
import com.alberio.yaoxia.databinding.ActivityOneKeyLoginBinding
import com.alberio.yaoxia.entity.CustomMessage
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.mvp.doctor.DoctorActivity
import com.alberio.yaoxia.ui.login.viewmodel.LoginViewModel
import com.alberio.yaoxia.utils.Mlog
import com.alberio.yaoxia.utils.SpUtil

import org.json.JSONObject

class OneKeyLoginActivity : BaseTransparentKtActivity<LoginViewModel, ActivityOneKeyLoginBinding>() {

    private val rxPermissions by lazy { RxPermissions(this) }
    /**
     * Nullable; read from the launch intent, replaced on onNewIntent, and forwarded unchanged even
     * when null.
     */
    private var customMessage: CustomMessage? = null


    private var rid = ""
    /**
     * Matched in onActivityResult so that only the callback activity's result is handled.
     */
    private val REQUEST_LOGIN = 1001
    /**
     * Both lateinit fields are assigned in initOtherLayout, which initView calls before
     * openLoginAuth, so the auth callbacks can read them.
     */
    private lateinit var cbAssistant: CheckBox
    private lateinit var mOtherLayout: RelativeLayout

    override fun initView(savedInstanceState: Bundle?) {
        showLoadingExt("请等待")
        // Must precede setAuthThemeConfig, since mOtherLayout is passed into
        // ConfigUtils.getConfig.
        initOtherLayout()
        customMessage = intent.getSerializableExtra("customMessage") as CustomMessage?
        rid = JPushInterface.getRegistrationID(applicationContext)
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getConfig(appContext.applicationContext, mOtherLayout), null)
        // Open callback: any code other than 1000, or an exception, hides the loading, shows a
        // toast and finishes; code 1000 only hides the loading.
        OneKeyLoginManager.getInstance().openLoginAuth(false, { code, result ->
            try {
                if (code != 1000) {
                    dismissLoadingExt()
                    toast("拉起失败")
                    finish()
                } else {
                    dismissLoadingExt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                dismissLoadingExt()
                toast("拉起失败")
                finish()
            }
        }, { code, result ->
            Mlog.e("code====$code" + "==========result=" + result)
            try {
                when (code) {
                    // optString yields an empty string when "token" is absent, and that empty
                    // token is still forwarded; isAssistant is the checkbox state at the moment
                    // the callback fires.
                    1000 -> {
                        val jsonObject = JSONObject(result)
                        val token = jsonObject.optString("token")
                        val intent = Intent(this, OneKeyLoginCallbackActivity::class.java)
                        intent.putExtra("token", token)
                        intent.putExtra("isAssistant", cbAssistant.isChecked)
                        startActivityForResult(intent, REQUEST_LOGIN)
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    }
                    // Finishes this activity without starting any other screen.
                    1011 -> {
                        finish()
                    }
                    else -> {
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun initOtherLayout() {
        val inflater = LayoutInflater.from(appContext.applicationContext)
        // Inflated with no parent, so its layout params are set explicitly below.
        mOtherLayout = inflater.inflate(R.layout.layout_one_key_other2, null) as RelativeLayout
        val params = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // Top margin is dp2px(0f), so the layout fills its parent with no offset.
        params.setMargins(0, AbScreenUtils.dp2px(this@OneKeyLoginActivity, 0f), 0, 0)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mOtherLayout.layoutParams = params

        cbAssistant = mOtherLayout.findViewById<CheckBox>(R.id.cb_assistant)
        // Tapping the whole row toggles the checkbox, not just the box itself.
        mOtherLayout.findViewById<LinearLayout>(R.id.ll_assistant).setOnClickListener { cbAssistant.setChecked(!cbAssistant.isChecked()) }
        mOtherLayout.findViewById<TextView>(R.id.tv_other_login).setOnClickListener { startToLoginV2Activity() }
    }

    /**
     * customMessage travels in a Bundle, and this screen finishes so Back does not return to it.
     */
    private fun startToLoginV2Activity() {
        val mBundle = Bundle()
        mBundle.putSerializable("customMessage", customMessage)
        toStartActivity(LoginV2Activity::class.java, mBundle)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        customMessage = intent?.getSerializableExtra("customMessage") as CustomMessage?
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results, other request codes and a null userInfo all fall through with no action.
        if (RESULT_OK == resultCode) when (requestCode) {
            REQUEST_LOGIN -> {
                val userInfo = data?.getSerializableExtra("userInfo") as UserInfoEntity?
                val intent = Intent()
                intent.putExtra("customMessage", customMessage)
                userInfo?.let {
                    SpUtil.put(this, "uType", it.uType)
                    // A first registration goes to DocReplenishActivity with the mobile and
                    // finishes; otherwise DoctorActivity opens with detail=2, a "newUserLogin"
                    // broadcast is sent and App.goHome() is called.
                    if (it.isFirstRegister) {
                        intent.putExtra("mobile", it.mobile)
                        intent.setClass(this, DocReplenishActivity::class.java)
                        this.startActivity(intent)
                        finish()
                    } else {
                        intent.putExtra("detail", 2)
                        intent.setClass(this, DoctorActivity::class.java)
                        this.startActivity(intent)
                        sendBroadcast(Intent("newUserLogin"))
                        App.getInstance().goHome()
                    }
                }

            }
        }
    }
}
