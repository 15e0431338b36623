/*
 * Shows the settings of one consultation form template, chosen by the form_id intent extra. The
 * template is loaded into the view model, and the observers registered in onRequestSuccess fill
 * the toolbar title, the skip-complaint switch and the field list, and show or hide the edit and
 * delete controls. The user can edit the template in NewEditFormActivity, share it through a QR
 * code, toggle skip-complaint or delete it. Each change made here, and each edit that returns
 * RESULT_OK, reloads the template so the screen follows the server.
 */
package com.alberio.yaoxia.ui.form.activity

import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.gone
import com.alberio.common.ext.loadSuccess
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.data.response.ConsultFormCode
import com.alberio.yaoxia.databinding.ActivityFormDetailSettingsBinding
import com.alberio.yaoxia.mvp.home.adapter.NewFormAdapter
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2
import com.alberio.yaoxia.mvp.home.form.NewEditFormActivity
import com.alberio.yaoxia.ui.form.viewmodel.FormDetailSettingsViewModel
import com.alberio.yaoxia.widget.dialog.FormExampleDialog
import com.alberio.yaoxia.widget.dialog.TipDialog
import java.io.Serializable

class FormDetailSettingsActivity :
    BaseKtActivity<FormDetailSettingsViewModel, ActivityFormDetailSettingsBinding>() {
    /**
     * Read from the intent with a default of 0, and used for every load, share and delete request.
     */
    var form_id = 0
    /**
     * Null until the first template load arrives, and the edit and share paths refuse to continue
     * while it is still null.
     */
    private var formTemplateDetail: FormTemplateDetail2? = null
    private val formAdapter: NewFormAdapter by lazy { NewFormAdapter(R.layout.item_new_form, null) }
    lateinit var tipDialog: TipDialog
    private var formExampleDialog: FormExampleDialog? = null
    /**
     * Matched in onActivityResult so that a successful edit reloads the template.
     */
    val REQUEST_EDIT_FORM = 1001
    override fun initView(savedInstanceState: Bundle?) {
        form_id = intent.getIntExtra("form_id", 0)
        mBind.rlvForm.vertical().adapter = formAdapter
        mViewModel.getFormTemplateV616(form_id)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.btEdit,
            mBind.btShare,
            mBind.tvPatientInfoExample,
            mBind.tvSkipComplaintExample

        ) {
            when (it.id) {
                R.id.bt_edit -> {
                    if (formTemplateDetail == null) {
                        toast("数据加载中")
                        return@setOnclickNoRepeat
                    }
                    var intent = Intent(this, NewEditFormActivity::class.java)
                    intent.putExtra("form", formTemplateDetail)
                    startActivityForResult(intent, REQUEST_EDIT_FORM)
                }
                R.id.bt_share -> {
                    mViewModel.getConsultationFormTemplateQRCode(form_id)
                }
                R.id.tv_skip_complaint_example -> {
                    showFormExampleDialog(R.drawable.bg_form_mssl)
                }
                R.id.tv_patient_info_example -> {
                    showFormExampleDialog(R.drawable.bg_form_jbsl)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The observer sets isChecked itself when data loads, which also fires this listener, so
        // only presses by the user send an update; otherwise each reload would post another update
        // and loop.
        mBind.swSkipComplaint.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            val pare_formTemplateDetail =
                this@FormDetailSettingsActivity.formTemplateDetail ?: return@setOnCheckedChangeListener

            // Checked sends 0 and unchecked sends 1, matching the observer, where
            // allowSkipComplaint == 0 shows the switch as on. On success the template is reloaded
            // so the switch reflects the server value.
            mViewModel.updateAllowSkipComplaint(pare_formTemplateDetail.id, if (isChecked) 0 else 1){
                toast("设置成功")
                mViewModel.getFormTemplateV616(form_id)
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Runs on every template load, including reloads after an edit or a toggle, and replaces
        // the adapter data and the stored template.
        mViewModel.formTemplateDetail2.observe(this) { formTemplateDetail2: FormTemplateDetail2 ->
            this.formTemplateDetail = formTemplateDetail2
            mToolbar.centerTitle = formTemplateDetail2.name

            mBind.swSkipComplaint.isChecked = (formTemplateDetail2.allowSkipComplaint==0)

            formAdapter.setNewInstance(formTemplateDetail2.body)
            formAdapter.loadSuccess(formTemplateDetail2.body, mBind.noData)
            // System templates (is_sys == 1) hide edit and delete. Other templates can be edited,
            // and delete is shown only when is_default is not 1.
            if (formTemplateDetail2.is_sys == 1){
                mToolbar.rightText.gone()
                mBind.btEdit.gone()
                mBind.divisionEdit.gone()
            }else{
                mBind.btEdit.visible()
                mBind.divisionEdit.visible()
                if (formTemplateDetail2.is_default == 1){
                    mToolbar.rightText.gone()
                }else{
                    mToolbar.rightText.visible()
                }
            }
        }
        // The share screen needs the template name as well as the QR response, so it is not opened
        // until a template has loaded.
        mViewModel.consultFormCode.observe(this) { consultFormCode: ConsultFormCode ->
            if (formTemplateDetail == null) {
                toast("加载中。。。")
                return@observe
            }
            var intent = Intent(this, ShareFormActivity::class.java)
            intent.putExtra("consultFormCode", consultFormCode as Serializable)
            intent.putExtra("name", formTemplateDetail?.name)
            startActivity(intent)
        }
    }

    /**
     * On confirmed deletion, RESULT_OK is returned to the caller and this screen closes. Cancel
     * only dismisses the dialog.
     */
    private fun showDelDialog() {
        tipDialog = TipDialog(this, "确认删除本问诊单?")
        tipDialog.setOnTipListener(object : TipDialog.OnTipListener {
            override fun onConfirm() {
                mViewModel.deleteFormTemplate(form_id) {
                    tipDialog.dismiss()
                    toast("删除成功")
                    setResult(RESULT_OK)
                    finish()
                }
            }

            override fun onCancel() {
                tipDialog.dismiss()
            }

        })
        tipDialog.show()
    }

    private fun showFormExampleDialog(drawableId: Int) {
        formExampleDialog = FormExampleDialog(this, drawableId)
        formExampleDialog?.show()
    }

    override fun getToolBarTitle(): String = ""

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the edit screen triggers a reload. Cancelled edits leave
        // the current data in place.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_EDIT_FORM -> {
                    mViewModel.getFormTemplateV616(form_id)
                }
            }
        }
    }

    override fun initToolBar() {
        // The right-hand text opens the delete confirmation. It starts hidden and is shown only
        // after the loaded template proves to be neither a system nor a default template.
        initBack(mToolbar, getToolBarTitle(), 0, 0, "删除", {
            finish()
        }, {
            if (it.id == R.id.tv_title_right) {
                showDelDialog()
            }
        })
        mToolbar.rightText.gone()
    }

}
