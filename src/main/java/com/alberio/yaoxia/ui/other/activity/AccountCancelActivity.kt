/*
 * Shows the signed-in user's masked mobile number and lets them apply for account cancellation.
 * initView picks the apply button or the applied label from the stored cancellationState. Tapping
 * apply opens a TipDialog, and its onCancel callback submits the request through the view model.
 * On that callback the activity swaps the labels and saves cancellationState = 1 back through App,
 * so a later visit opens in the applied state.
 */
package com.alberio.yaoxia.ui.other.activity

import android.os.Bundle
import com.alberio.common.ext.desensitization
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityAccountCancelBinding
import com.alberio.yaoxia.ui.other.viewmodel.AccountCancelViewModel
import com.alberio.yaoxia.widget.dialog.TipDialog

/**
 * 账号注销
 */
class AccountCancelActivity: BaseKtActivity<AccountCancelViewModel, ActivityAccountCancelBinding>() {

    /**
     * Read once on first access; the submit callback changes and saves this same object.
     */
    private val userInfo by lazy {
        App.getInstance().getUserInfo(this)
    }

    private var tipDialog: TipDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvMobile.text = userInfo.mobile.desensitization()
        // 0 means not yet applied; any other value, such as the 1 written after a submit, shows
        // the applied label instead.
        if (userInfo.cancellationState == 0){
            mBind.tvApply.visible()
            mBind.tvApplyed.gone()
        }else{
            mBind.tvApply.gone()
            mBind.tvApplyed.visible()
        }
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        // setOnclickNoRepeat guards tv_apply against repeated taps; the id check only ever matches
        // tv_apply.
        setOnclickNoRepeat(mBind.tvApply) {
            when(it.id) {
                R.id.tv_apply-> {
                    showTipDialog()
                }
            }
        }
    }

    private fun showTipDialog() {
        //要保证每次只有一个 Dialog
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        val dialog = TipDialog(
            this, "账号注销后将无法恢复，您申请后将有审核人员联系您",
            "", "确认注销", "我再想想")
        tipDialog = dialog
        dialog.setOnTipListener(object : TipDialog.OnTipListener {

            // Only closes the dialog; no request is sent from this callback.
            override fun onConfirm() {
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
                // The labels and the stored state change only inside this block, so nothing
                // changes until applyCancel invokes it.
                mViewModel.applyCancel {
                    toast("提交成功")
                    mBind.tvApply.gone()
                    mBind.tvApplyed.visible()
                    userInfo.cancellationState = 1
                    App.getInstance().setUserInfo(this@AccountCancelActivity, userInfo)
                }
            }
        })
        dialog.show()
    }

    override fun getToolBarTitle(): String {
        return "注销账号"
    }

    override fun getBaseBackground(): Int {
        return getColorExt(R.color.white)
    }
}
