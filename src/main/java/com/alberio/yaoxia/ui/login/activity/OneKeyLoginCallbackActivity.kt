/*
 * Exchanges the one-key token for a login through LoginViewModel and reports the outcome to
 * OneKeyLoginActivity. initView reads the token and isAssistant extras and calls login, which
 * clears the stored patient list and sends a JSON body with the token as password. The userInfo
 * observer closes the auth page, removes the manager's listeners and returns the user with
 * RESULT_OK; loginDocAsstResult instead opens AsstBindDocActivity. A request error just finishes,
 * so the caller receives no RESULT_OK.
 */
package com.alberio.yaoxia.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.jpush.android.api.JPushInterface

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.tbruyelle.rxpermissions.RxPermissions
import com.alberio.common.ext.deviceName
import com.alberio.common.ext.phoneModel
import com.alberio.common.ext.phoneVersion
import com.alberio.common.ext.toJsonStr
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.app.base.BaseTransparentKtActivity
import com.alberio.yaoxia.databinding.ActivityOneKeyLoginCallbackBinding
import com.alberio.yaoxia.dbUtils.PatientSqliteService
import com.alberio.yaoxia.ui.assistant.activity.AsstBindDocActivity
import com.alberio.yaoxia.ui.login.viewmodel.LoginViewModel
import com.alberio.yaoxia.utils.SpUtil

import java.util.HashMap

class OneKeyLoginCallbackActivity : BaseTransparentKtActivity<LoginViewModel, ActivityOneKeyLoginCallbackBinding>() {

    private var token: String? = null
    private val rxPermissions by lazy { RxPermissions(this) }
    private var rid = ""
    private var isAssistant = false

    override fun initView(savedInstanceState: Bundle?) {
        token = intent.getStringExtra("token")
        isAssistant = intent.getBooleanExtra("isAssistant",false)
        rid = JPushInterface.getRegistrationID(applicationContext)
        login()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.userInfo.observe(this) { userInfo ->
            OneKeyLoginManager.getInstance().finishAuthActivity()
            OneKeyLoginManager.getInstance().removeAllListener()
            val intent = Intent()
            intent.putExtra("userInfo", userInfo)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Finishes without setResult, so OneKeyLoginActivity's RESULT_OK branch does not run.
        mViewModel.loginDocAsstResult.observe(this){
            val intent = Intent()
            intent.setClass(this, AsstBindDocActivity::class.java)
            this.startActivity(intent)
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        finish()
    }

    private fun login() {
        // Both the SQLite patient table and the "patientlist" preference are emptied before the
        // request.
        clearPatientList()
        val map = HashMap<String, Any>()
        map["grantType"] = "MOBILE_ANDROID"
        // mobile and mac are sent empty; the token goes in "password", or an empty string if the
        // extra was missing.
        map["mobile"] = ""
        map["password"] = token ?: ""
        map["registerId"] = rid
        map["mac"] = ""
        map["device"] = "1"
        map["deviceName"] = deviceName
        map["modelName"] = phoneModel
        map["systemName"] = phoneVersion
        val toJsonStr = map.toJsonStr()
        mViewModel.login(toJsonStr, isAssistant)
    }

    private fun clearPatientList() {
        PatientSqliteService(this).deleteAll()
        SpUtil.put(applicationContext, "patientlist", "")
    }
}
