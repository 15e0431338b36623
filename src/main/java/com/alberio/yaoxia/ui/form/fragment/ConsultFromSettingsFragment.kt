/*
 * Shows the consultation form settings: three switches that hold 0/1 flags, and a list of default
 * form templates. lazyLoadData requests the template list and the current settings. The observers
 * set up in onRequestSuccess then fill the adapter and copy the server flags into the fields and
 * switches. A user's switch change sends all three flags back at once and reloads the settings.
 * Tapping a template child view stores that item's code and opens ChatFromDlogActivity with
 * request code 3. onActivityResult later uses the stored code and the returned id to set the
 * default template.
 */
package com.alberio.yaoxia.ui.form.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.loadError
import com.alberio.common.ext.loadSuccess
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentConsultFormSettingsBinding
import com.alberio.yaoxia.mvp.chat.activity.ChatFromDlogActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.form.adapter.DefaultFormTemplateAdapter
import com.alberio.yaoxia.ui.form.viewmodel.FormSettingsViewModel
import com.alberio.yaoxia.widget.dialog.FormExampleDialog

/**
 * 问诊表单设置
 */
class ConsultFromSettingsFragment : BaseKtFragment<FormSettingsViewModel, FragmentConsultFormSettingsBinding>() {

    private var formExampleDialog: FormExampleDialog? = null

    /**
     * Flags mirror the server values (0 or 1). Updates always send all three together, so each
     * field must hold its latest value, not just the one the changed switch owns.
     */
    private var isSendDef = 0
    private var isSkipComplaint = 0
    private var isSkipQa = 0

    private val defaultFormAdapter by lazy { DefaultFormTemplateAdapter(R.layout.item_default_form_template) }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvDefault.apply {
            vertical()
            adapter = defaultFormAdapter
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getDefaultFormTemplates()
        mViewModel.getConsultFormSettings()
    }

    override fun initObserver() {
        super.initObserver()

        mBind.swSendDef.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            isSendDef = if (isChecked) 1 else 0
            mViewModel.updateSettings(isSendDef, isSkipComplaint, isSkipQa) {
                toast("设置成功")
                mViewModel.getConsultFormSettings()
            }
        }
        mBind.swSkipComplaint.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // The skip flags are inverted relative to the switch: turning swSkipComplaint off
            // stores 1, and turning it on stores 0.
            isSkipComplaint = if (!isChecked) 1 else 0
            mViewModel.updateSettings(isSendDef, isSkipComplaint, isSkipQa) {
                toast("设置成功")
                mViewModel.getConsultFormSettings()
            }
        }
        mBind.swSkipQa.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            isSkipQa = if (!isChecked) 1 else 0
            mViewModel.updateSettings(isSendDef, isSkipComplaint, isSkipQa) {
                toast("设置成功")
                mViewModel.getConsultFormSettings()
            }
        }

        // The item's code is saved before the activity starts because onActivityResult has only
        // the returned template id to go on.
        defaultFormAdapter.setOnItemChildClickListener { adapter, _, position ->
            val temp = defaultFormAdapter.getItem(position)

            val intent = Intent(activity, ChatFromDlogActivity::class.java)
            intent.putExtra("template_id", temp.template_id)
            intent.putExtra("form_chat", 1)

            code = temp.code
            startActivityForResult(intent, 3)
        }

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.tvSendDefExample,
            mBind.tvSkipComplaintExample,
            mBind.tvSkipQaExample
        ) {
            when (it.id) {
                R.id.tv_send_def_example -> showFormExampleDialog(R.drawable.bg_form_zxsl)
                R.id.tv_skip_complaint_example -> showFormExampleDialog(R.drawable.bg_form_mssl)
                R.id.tv_skip_qa_example -> showFormExampleDialog(R.drawable.bg_form_wzdsl)
            }
        }
    }

    /**
     * Holds the code of the last template item tapped. It stays empty until a template is tapped.
     */
    private var code = ""

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        mViewModel.defaultFormTempltesList.observe(this) {
            defaultFormAdapter.loadSuccess(it)
        }

        // The display inverts the skip flags the same way: a server value of 0 for
        // consultAllowSkipQa shows swSkipQa checked.
        mViewModel.consultFormSettingsInfo.observe(this) {
            isSendDef = it.consultSendDefForm
            isSkipComplaint = it.consultAllowSkipComplaint
            isSkipQa = it.consultAllowSkipQa

            mBind.swSendDef.isChecked = isSendDef == 1
            mBind.swSkipComplaint.isChecked = isSkipComplaint == 0
            mBind.swSkipQa.isChecked = isSkipQa == 0
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only a failure of the template-list request puts the adapter in its error state. Other
        // failed requests leave the list as it is.
        if (loadStatus.requestCode == ApiV2Constant.CONSULTATION_DOCTOR_GET_DEFAULT_FORM_TEMPLATES) {
            defaultFormAdapter.loadError()
        }
    }

    private fun showFormExampleDialog(resId: Int) {
        // Each tap builds a new dialog for the given drawable and replaces the previous reference.
        formExampleDialog = FormExampleDialog(requireActivity(), resId)
        formExampleDialog?.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 3 matches the startActivityForResult call in the item click listener.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            val b = data?.extras ?: return
            val temp_id = b.getInt("templates_id", 0)
            // 用id去更改
            if (temp_id > 0) {
                mViewModel.setDefaultFormTemplate(code, temp_id) {
                    toast("修改成功")
                    mViewModel.getDefaultFormTemplates()
                }
            }
        }
    }

}
