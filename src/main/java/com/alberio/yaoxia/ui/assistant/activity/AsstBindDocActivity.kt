/*
 * Lets a user entering as an assistant pick one of their bound doctors and log in as that doctor.
 * initView reads an optional CustomMessage, sets up the list and requests the doctors. A
 * successful load fills the adapter and preselects row 0, while an empty list or a failed list
 * request leaves the selection at -1. Tapping a row moves the selection, and confirm logs in the
 * selected doctor, then opens DoctorActivity with the message and broadcasts "newUserLogin".
 * Leaving through the system back key or the toolbar back first sets the login flag to false.
 */
package com.alberio.yaoxia.ui.assistant.activity

import android.content.Intent
import android.os.Bundle
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.alberio.common.base.getAppContext
import com.alberio.common.ext.loadSuccess
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.databinding.ActivityAsstBindDocBinding
import com.alberio.yaoxia.entity.CustomMessage
import com.alberio.yaoxia.mvp.doctor.DoctorActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.assistant.adapter.AsstDocAdapter
import com.alberio.yaoxia.ui.assistant.viewmodel.AsstDocViewModel
import com.alberio.yaoxia.utils.SpUtil

/**
 * APP助理绑定医生
 */
class AsstBindDocActivity : BaseKtActivity<AsstDocViewModel, ActivityAsstBindDocBinding>() {

    /**
     * Lazy, so the adapter is built on first use in initView.
     */
    private val asstDocAdapter by lazy {
        AsstDocAdapter(R.layout.item_asst_doc)
    }
    /**
     * Null when the launcher passed no "customMessage"; it is forwarded unchanged to
     * DoctorActivity.
     */
    private var customMessage: CustomMessage? = null

    override fun initView(savedInstanceState: Bundle?) {
        //页面携带的消息数据
        customMessage = intent.getSerializableExtra("customMessage") as CustomMessage?

        val rlvDoc = mBind.rlvDoc
        rlvDoc.vertical()
        rlvDoc.adapter = asstDocAdapter

        mViewModel.requestAsstDocList()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        mViewModel.asstDocList.observe(this, {
            asstDocAdapter.loadSuccess(it.toMutableList())
            // With three doctors, row 0 is preselected, so confirm works without a tap. With none,
            // -1 makes confirm do nothing.
            if (asstDocAdapter.itemCount > 0) {
                asstDocAdapter.currentPosition = 0
            } else {
                asstDocAdapter.currentPosition = -1
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)

        // Only a failure of the doctor-list request clears the selection. Errors from other
        // requests, such as the login, keep it.
        when (loadStatus.requestCode) {
            ApiV2Constant.ASST_ASST_DOCTOR_LIST -> {
                asstDocAdapter.currentPosition = -1
            }
        }
    }

    /**
     * Clears the login flag so backing out of the picker does not leave the user logged in.
     */
    override fun onBackPressed() {
        App.getInstance().setIslogin(getAppContext(), false)
        super.onBackPressed()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvConfirm) {
            when (it.id) {
                R.id.tv_confirm -> {
                    val currentPosition = asstDocAdapter.currentPosition
                    // -1 is the "nothing selected" marker set for an empty or failed list.
                    if (currentPosition < 0) {
                        return@setOnclickNoRepeat
                    }

                    // Guards a selection left beyond the end, e.g. position 4 when only 3 items
                    // are loaded.
                    if (currentPosition > (asstDocAdapter.itemCount - 1)) {
                        return@setOnclickNoRepeat
                    }

                    val doctor = asstDocAdapter.getItem(currentPosition)
                    mViewModel.loginDoctor(doctor!!.uid) {
                        //存储用户类型
                        SpUtil.put(this, "uType", it.uType)

                        //助理身份时关闭一键登录界面
                        if (RoleUtil.isDoctorAssistant()) {
                            // Runs only when RoleUtil reports an assistant role, checked after
                            // uType has been stored.
                            OneKeyLoginManager.getInstance().finishAuthActivity()
                            OneKeyLoginManager.getInstance().removeAllListener()
                        }

                        //携带消息数据跳转医生页面
                        val intent = Intent(this, DoctorActivity::class.java)
                        intent.putExtra("customMessage", customMessage)
                        intent.putExtra("detail", 2)
                        startActivity(intent)
                        //通知用户已登录
                        sendBroadcast(Intent("newUserLogin").setPackage(packageName))
                        App.getInstance().goHome()
                    }
                }

                else -> {}
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        asstDocAdapter.setOnItemClickListener { _, _, position ->
            asstDocAdapter.currentPosition = position
            // Redraws every row so that both the old and the new selected rows update.
            asstDocAdapter.notifyDataSetChanged()
        }
    }

    override fun initToolBar() {
        getToolBarTitle()?.let {
            // Toolbar back mirrors onBackPressed by clearing the login flag before finishing.
            mToolbar.initBack(it, onBack = {
                App.getInstance().setIslogin(getAppContext(), false)
                finish()
            })
        }
    }

    override fun getToolBarTitle(): String {
        return "请选择"
    }
}
