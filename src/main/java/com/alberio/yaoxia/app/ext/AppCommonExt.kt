/*
 * Toolbar setup, click handling and access checks shared by screens. checkLoginStatus acts as a
 * gate: it sends logged-out users to login and shows either a toast or the certificate dialog to
 * unverified users. setOnclickCheckLogin runs a click only when that gate passes. The dialog lives
 * in one file-level field, so a new prompt first dismisses any dialog still showing.
 */
package com.alberio.yaoxia.app.ext

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alberio.common.base.appContext
import com.alberio.common.ext.clickNoRepeat
import com.alberio.common.ext.currentActivity
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.weiget.CustomToolBar
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity
import com.alberio.yaoxia.widget.dialog.CertificateTipDialog

private var certificateTipDialog: CertificateTipDialog? = null
/**
 * 初始化标题栏：标题、返回键与右侧按钮
 */
fun CustomToolBar.initBack(
    titleStr: String = "标题",
    backImg: Int = R.drawable.return_btn,
    rightImg: Int = 0,
    rightText: String = "",
    onBack: (CustomToolBar) -> Unit,
    onClick: (View) -> Unit = {}
): CustomToolBar {
    setCenterTitle(titleStr)
    backImageView.setImageResource(backImg)
    // A right image of 0 hides the image view, and an empty right text hides the text view.
    if (rightImg != 0) {
        setRightImage(rightImg)
        rightImageView.visible()
    } else {
        rightImageView.gone()
    }
    // The rightText parameter shadows the toolbar's text view, so the view is reached through
    // this.
    if (rightText.isNotEmpty()) {
        this.rightText.visible()
        this.rightText.text = rightText
    } else {
        this.rightText.gone()
    }
    setOnclickNoRepeat(this.backLayoutView) { onBack(this) }
    setOnclickNoRepeat(this.rightImageView, this.rightText) { onClick(it) }
    return this
}

/** The toolbar-first form some screens call: initBack(toolbar, title, backImg, rightImg, rightText, finish, viewclick). */
@JvmName("initBackOf")
fun initBack(
    toolBar: CustomToolBar, titleStr: String, backImg: Int, rightImg: Int, rightText: String,
    finish: (CustomToolBar) -> Unit, viewclick: (View) -> Unit = {}
): CustomToolBar = toolBar.initBack(titleStr, backImg, rightImg, rightText, finish, viewclick)

/**
 * 带有判断登录的设置点击监听
 */
fun setOnclickCheckLogin(vararg views: View?, interval: Long = 500L, onClick: (View) -> Unit) {
    views.forEach {
        // Null views are skipped. Each remaining view gets its own repeat-click guard, and the
        // click runs only if checkLoginStatus returns true.
        it?.clickNoRepeat(interval) {
            checkLoginStatus { onClick(it) }
        }
    }

}

private fun showCertificateTipDialog() {
    certificateTipDialog?.let {
        if (it.isShowing) {
            it.dismiss()
        }
    }
    // The listener dismisses the dialog in both outcomes; confirming also opens the doctor
    // certificate screen first.
    certificateTipDialog = CertificateTipDialog(currentActivity).apply {
        setOnCertQuitListener(object : CertificateTipDialog.OnCertificateTipListener {
            override fun onCertificate() {
                toStartActivity(DoctorCertificateActivity::class.java)
                this@apply.dismiss()
            }

            override fun onCancel() {
                this@apply.dismiss()
            }

        })
    }
    certificateTipDialog?.show()
}

/**
 * 是否有权限，资格是否审核通过
 * @return true 已登录同时资质通过
 */
fun checkLoginStatus(onHaveLoginAndPass: (() -> Unit)? = null): Boolean {
    val islogin = App.getInstance().isIslogin(appContext)
    val userInfo = App.getInstance().getUserInfo(appContext)
    val isPass = userInfo.isPass
    val verify_state = userInfo.verify_state
    if (!islogin) {
        toStartLoginActivity()
        return false
    }

    // Worked cases: isPass 0 with verify_state "0" shows the review toast, and with "-1", null or
    // empty it shows the dialog. Any other state, such as "1", falls through both checks and is
    // treated as passed. Any isPass other than 0 or -1 also passes.
    if (isPass == 0) {
        when {
            "0" == verify_state -> {
                "资质正在审核中，暂无法使用该功能！".toast()
                return false
            }
            "-1" == verify_state -> {
                showCertificateTipDialog()
                return false
            }
            verify_state.isNullOrEmpty() -> {//没有填写个人信息，弹出认证提示
                showCertificateTipDialog()
                return false
            }
        }
    }
    if (isPass == -1) {
        showCertificateTipDialog()
        return false
    }
    onHaveLoginAndPass?.invoke()
    return true
}

fun BottomNavigationView.clearToast(ids: List<Int>) {
    // Assumes the first child is the menu container and that ids are listed in item order, so
    // ids[i] is looked up inside the i-th item. Returning true consumes the long press, so the
    // item's own long-press handling does not run.
    val bottomNavigationView = getChildAt(0) as ViewGroup
    for (index in ids.indices) {
        val view = bottomNavigationView.getChildAt(index).findViewById<View>(ids[index])
        view.setOnLongClickListener {
            true
        }
    }
}
