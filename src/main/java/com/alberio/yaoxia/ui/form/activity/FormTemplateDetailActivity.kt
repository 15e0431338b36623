/*
 * Shows one form template read-only. initView reads form_id from the intent, attaches
 * NewFormAdapter to a vertical list and asks the view model to fetch the form. After a request
 * succeeds, consultForm is observed. Its submit_body_v2 JSON string is parsed into a list of body
 * items and passed to the adapter along with the empty-state view. A failure touches the list only
 * when it comes from the form-info request.
 */
package com.alberio.yaoxia.ui.form.activity

import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.alberio.common.ext.loadError
import com.alberio.common.ext.loadSuccess
import com.alberio.common.ext.safeObserve
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityFormTemplateDetailBinding
import com.alberio.yaoxia.entity.ConsultForm
import com.alberio.yaoxia.mvp.home.adapter.NewFormAdapter
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.ui.form.viewmodel.FormDetailSettingsViewModel
import com.alberio.yaoxia.utils.JSONUtils

/**
 * 查看问诊单详情
 */
class FormTemplateDetailActivity :
    BaseKtActivity<FormDetailSettingsViewModel, ActivityFormTemplateDetailBinding>() {
    private val formAdapter by lazy { NewFormAdapter(R.layout.item_new_form, null) }
    /**
     * Stays 0 when the intent carries no form_id, and 0 is then what gets requested.
     */
    private var form_id = 0

    override fun initView(savedInstanceState: Bundle?) {
        form_id = intent.getIntExtra("form_id", 0)
        with(mBind.rlvForm) {
            vertical()
            adapter = formAdapter
        }
        mViewModel.getForm3InfoV6210(form_id)
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Observation starts only once a request has succeeded; a null qnquiryInfoData skips
        // loading entirely.
        mViewModel.consultForm.safeObserve(this) { it: ConsultForm ->
            it.qnquiryInfoData?.run {
                //======核心数据================
                val bodyList = JSONUtils.fromJson<List<FormTemplateDetail2.BodyBean>>(
                    submit_body_v2,
                    object :
                        TypeToken<List<FormTemplateDetail2.BodyBean>>() {}
                )
                // The no-data view is handed over so the adapter can switch between list and empty
                // state.
                formAdapter.loadSuccess(bodyList, mBind.noData)
            }

        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Filtering on the request code keeps errors from other requests from replacing the list
        // with the error state.
        if (loadStatus.requestCode == ApiConstant.CONSULTATION_DOCTOR_FORM3_INFO_V6210) {
            formAdapter.loadError(mBind.noData)
        }
    }

    override fun getToolBarTitle(): String =
            "问诊单详情"
}
