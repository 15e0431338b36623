/*
 * A form where a doctor adds an assistant by name and mobile number. On confirm, the trimmed
 * inputs are checked in order and the first rule that fails shows a toast. When all pass, the view
 * model's addDocAssistant is called, and its callback toasts, sets RESULT_OK so the caller can
 * react, and closes the page. Watchers on both fields dim the confirm button until both are
 * filled, but the dimming is only visual: validation still happens on click.
 */
package com.alberio.yaoxia.ui.assistant.activity

import android.app.Activity
import android.os.Bundle
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.databinding.CustomBindAdapter.afterTextChanged
import com.alberio.yaoxia.databinding.ActivityAddDocAssistantBinding
import com.alberio.yaoxia.ui.assistant.viewmodel.DocAssistantViewModel

/**
 * 医生添加助理页面
 */
class AddDocAssistantActivity : BaseKtActivity<DocAssistantViewModel, ActivityAddDocAssistantBinding>() {

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvConfirm) {
            when (it.id) {
                R.id.tv_confirm -> {
                    val name = mBind.etName.text.toString().trim()
                    val mobile = mBind.etMobile.text.toString().trim()

                    when {
                        name.isEmpty() -> toast("请输入姓名")
                        mobile.isEmpty() -> toast("请输入手机号")
                        // Only the length is checked, so "1234567890a" (11 characters) passes,
                        // while "1380013800" (10 characters) is rejected here.
                        mobile.length != 11 -> toast("请输入正确的手机号")
                        else -> {
                            // Result and finish happen only inside the callback handed to
                            // addDocAssistant, never right after the request is issued.
                            mViewModel.addDocAssistant(name, mobile) {
                                toast("添加成功")
                                setResult(Activity.RESULT_OK)
                                this.finish()
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initObserver() {
        super.initObserver()

        mBind.etName.afterTextChanged {
            val name = mBind.etName.text.toString().trim()
            val mobile = mBind.etMobile.text.toString().trim()

            // Both watchers apply the same rule, so editing either field re-evaluates it. With
            // name "A" and mobile "", alpha is 0.5f; filling the mobile makes it 1F.
            val alpha = if (name.isNotEmpty() && mobile.isNotEmpty()) 1F else 0.5f
            mBind.tvConfirm.alpha = alpha
        }

        mBind.etMobile.afterTextChanged {
            val name = mBind.etName.text.toString().trim()
            val mobile = mBind.etMobile.text.toString().trim()

            val alpha = if (name.isNotEmpty() && mobile.isNotEmpty()) 1F else 0.5f
            mBind.tvConfirm.alpha = alpha
        }
    }

    override fun getBaseBackground(): Int {
        return getColorExt(R.color.white)
    }

    override fun getToolBarTitle(): String {
        return "添加助理"
    }
}
