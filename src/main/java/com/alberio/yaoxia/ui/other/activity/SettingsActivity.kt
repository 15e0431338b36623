/*
 * Account settings screen: it shows the masked phone number and leads to change-phone,
 * change-password, privacy permissions, log upload and logout. Which number is shown and which
 * rows are visible depend on RoleUtil.isDoctorAssistant, and the change-phone tap checks that role
 * again. Logout closes the patient database, then calls SettingsViewModel.loginOut. On success it
 * clears login state, the NetEase and JMessage sessions, notifications and the patient table, then
 * opens DoctorActivity and finishes. Log upload asks for confirmation in a TipDialog, then sends
 * three days of logs through loganUtil.
 */
package com.alberio.yaoxia.ui.other.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import cn.jpush.im.android.api.JMessageClient
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.umeng.analytics.MobclickAgent
import com.alberio.common.ext.desensitization
import com.alberio.common.ext.dismissLoadingExt
import com.alberio.common.ext.gone
import com.alberio.common.ext.showLoadingExt
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.app.utils.logan.loganUtil
import com.alberio.yaoxia.databinding.ActivitySettingsBinding
import com.alberio.yaoxia.dbUtils.PatientSqliteService
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.mvp.chat.utils.SharePreferenceManager
import com.alberio.yaoxia.mvp.doctor.DoctorActivity
import com.alberio.yaoxia.mvp.netease.config.preference.Preferences
import com.alberio.yaoxia.mvp.netease.helper.LogoutHelper
import com.alberio.yaoxia.ui.login.activity.UpdateBindPhoneActivity
import com.alberio.yaoxia.ui.login.activity.UpdatePasswordActivity
import com.alberio.yaoxia.ui.other.viewmodel.SettingsViewModel
import com.alberio.yaoxia.utils.DateUtils
import com.alberio.yaoxia.utils.SpUtil
import com.alberio.yaoxia.utils.Tip
import com.alberio.yaoxia.widget.dialog.TipDialog
import java.net.HttpURLConnection

class SettingsActivity : BaseKtActivity<SettingsViewModel, ActivitySettingsBinding>() {

    /**
     * Links the change-phone launch to onActivityResult; results with any other request code leave
     * the number alone.
     */
    private val REQUEST_MODIFY_MOBILE = 1001
    /**
     * Kept so a dialog that is still open can be dismissed before a new one is built.
     */
    private var tipDialog: TipDialog? = null;
    /**
     * Set in initView and again after the phone change returns; reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userInfo: UserInfoEntity

    //初始化数据库服务
    private val sqliteService: PatientSqliteService by lazy {
        // Built on first use; closeDb, dropTable and createTable during logout all act on this one
        // instance.
        PatientSqliteService()
    }

    override fun initView(savedInstanceState: Bundle?) {
        userInfo = App.getInstance().getUserInfo(this)
        val isZs = RoleUtil.isDoctorAssistant()
        // Assistants see the assistant mobile and get neither the change-phone arrow nor the
        // password row, which matches the early return in the click handler.
        if (isZs) {
            mBind.tvMobile.text = userInfo.asstMobile.desensitization()
            mBind.imMobile.gone()
            mBind.llModifyPwd.gone()
        } else {
            mBind.tvMobile.text = userInfo.mobile.desensitization()
            mBind.imMobile.visible()
            mBind.llModifyPwd.visible()
        }
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun getToolBarTitle(): String = "设置"

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.llModifyMobile, mBind.llModifyPwd, mBind.llYsSettings, mBind.llLogUpload, mBind.btLoginOut) {
            when (it.id) {
                R.id.ll_modify_mobile -> {
                    val isZs = RoleUtil.isDoctorAssistant()
                    if (isZs) {
                        // For assistants the change-phone tap does nothing.
                        return@setOnclickNoRepeat
                    }
                    val intent = Intent(this, UpdateBindPhoneActivity::class.java)
                    startActivityForResult(intent, REQUEST_MODIFY_MOBILE)
                }
                R.id.ll_modify_pwd -> {
                    toStartActivity(UpdatePasswordActivity::class.java)
                }
                R.id.ll_ys_settings -> {
                    toStartActivity(PermissionSettingsActivity::class.java)
                }
                R.id.bt_login_out -> {
                    //切换用户数据库
                    sqliteService.closeDb()
                    // The JPush registration id of this device is sent with the logout request.
                    val id = JPushInterface.getRegistrationID(applicationContext)
                    // The first lambda runs on success and the second on failure; only success
                    // clears local state and leaves the screen.
                    mViewModel.loginOut(id,1, {
                        App.getInstance().setIslogin(this, false)
                        App.getInstance().exitVideoMeeting()
                        val intent = Intent(this, DoctorActivity::class.java)
                        intent.putExtra("detail", 2)
                        startActivity(intent)
                        MobclickAgent.onProfileSignOff();
                        nimLogout()
                        Logout()
                        //删除表
                        sqliteService.dropTable()
                        cancelNotification()
                        // Resets the stored flag so the patient download counts as unfinished for
                        // the next account.
                        SpUtil.put(this, "isPatientDownloadFinish", false)
                        //建表
                        sqliteService.createTable()
                        // Closes settings, leaving the DoctorActivity started above in front.
                        finish()
                    }, {
                        toast("退出失败，请重新退出")
                    })
                }
                R.id.ll_log_upload -> {
                    showUploadLogDialog()
                }

            }
        }
    }

    /**
     * 是否上传日志
     */
    private fun showUploadLogDialog() {
        // Closes any open prompt first, so two upload prompts never stack.
        if (tipDialog != null && tipDialog!!.isShowing()) {
            tipDialog!!.dismiss()
        }
        // The local val shadows the field, so the listener below captures this exact dialog rather
        // than whatever the field holds later.
        val tipDialog = TipDialog(this, "当前处于非 wifi 环境,是否继续上传？", "", "取消", "继续")
        this.tipDialog = tipDialog
        tipDialog.setOnTipListener(object : TipDialog.OnTipListener {
            override fun onConfirm() {
                tipDialog.dismiss()
                // Upload starts only from confirm; cancel just closes the dialog.
                uploadLog()
            }
            override fun onCancel() {
                tipDialog.dismiss()
            }
        })
        tipDialog.show()
    }

    internal fun uploadLog() {
        showLoadingExt()
        val toDay = DateUtils.date2StrYMD(DateUtils.getToday())
        val yesToDay = DateUtils.date2StrYMD(DateUtils.getYesterday())
        val beforYesToDay = DateUtils.date2StrYMD(DateUtils.getBeforeYesterday())

        // Three year-month-day strings: today, yesterday and the day before.
        val upLoadDays = arrayListOf(
                toDay,
                yesToDay,
                beforYesToDay
        )
        loganUtil.uploadLogFromDays(upLoadDays) { i ->
            dismissLoadingExt()
            // The callback gets a status code, and only 200 (HTTP_OK) counts as success; the
            // loading indicator is dismissed in either case.
            if (HttpURLConnection.HTTP_OK == i) {
                Tip.tipshort("上传成功")
            } else {
                Tip.tipshort("上传失败")
            }
        }
    }

    internal fun nimLogout() {
        // Ends the NetEase IM session, then clears its cached token and runs the shared logout
        // helper.
        NIMClient.getService(AuthService::class.java).logout()
        Preferences.clearUserToken()
        LogoutHelper.logout()
    }

    internal fun Logout() {
        val intent = Intent()
        val myInfo = JMessageClient.getMyInfo()
        // When JMessage has no current user, nothing is cached and no logout call is made.
        if (myInfo != null) {
            // Username and avatar path are read from the live session, so they are cached before
            // JMessageClient.logout runs.
            SharePreferenceManager.setCachedUsername(myInfo.userName)
            if (myInfo.avatarFile != null) {
                SharePreferenceManager.setCachedAvatarPath(myInfo.avatarFile.absolutePath)
            }
            JMessageClient.logout()
        }
    }

    /**
     * 退出登录时取消通知
     */
    internal fun cancelNotification() {
        val manager = applicationContext
            .getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        // Uses the application context, so it works while this activity is finishing, and removes
        // every notification the app has posted.
        manager.cancelAll()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads user info after the change-phone screen returns, whatever the resultCode.
        if (REQUEST_MODIFY_MOBILE == requestCode) {
            userInfo = App.getInstance().getUserInfo(this)
            mBind.tvMobile.text = userInfo.mobile
        }
    }

}
