/*
 * Shows a paged, pull-to-refresh list of form templates fetched through FormSettingsViewModel.
 * Every fetch goes through loadData. Results arrive on formTempltesList and are handed to the
 * adapter with the refresh layout and empty view. A row tap opens FormDetailSettingsActivity with
 * the template id, and confirm opens SelectFormActivity.
 */
package com.alberio.yaoxia.ui.form.fragment

import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentAllFormSettingsBinding
import com.alberio.yaoxia.mvp.chat.activity.SelectFormActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.form.activity.FormDetailSettingsActivity
import com.alberio.yaoxia.ui.form.adapter.AllFormTemplateAdapter
import com.alberio.yaoxia.ui.form.viewmodel.FormSettingsViewModel

class AllFromSettingsFragment : BaseKtFragment<FormSettingsViewModel, FragmentAllFormSettingsBinding>() {
    private val allFormTemplateAdapter by lazy {
        AllFormTemplateAdapter(R.layout.item_all_form_template)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvFrom.vertical()
        mBind.rlvFrom.adapter = allFormTemplateAdapter
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Only the first lazy load passes loading as 1, while refresh and load-more leave it at 0.
        loadData(true, 1)
    }

    override fun refreshData() {
        super.refreshData()
        loadData(true)
    }


    override fun initObserver() {
        super.initObserver()
        mBind.refreshView.refresh {
            loadData(true)
        }

        mBind.refreshView.loadMore {
            loadData()
        }
        allFormTemplateAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, FormDetailSettingsActivity::class.java)
            val item = allFormTemplateAdapter.getItem(position)
            // Sends the template's id under the form_id key, and request code 1 is what
            // onActivityResult receives.
            intent.putExtra("form_id", item.id)
            startActivityForResult(intent, 1)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // setOnclickNoRepeat guards the confirm button against repeated taps, and the when maps
        // the clicked view's id to its action.
        setOnclickNoRepeat(mBind.tvConfirm) {
            when (it.id) {
                R.id.tv_confirm -> {
                    val intent = Intent(activity, SelectFormActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.formTempltesList.observe(this) {
            // Each emitted list goes to loadListSuccess together with isReFresh as read from the
            // view model at that moment.
            allFormTemplateAdapter.loadListSuccess(
                mViewModel.isReFresh,
                it,
                mBind.refreshView,
                mBind.noData
            )
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures tagged PRESCRIPTION_REVIEW_RP_LIST update the list and empty view, and
        // other request codes stop after the base handling.
        if (loadStatus.requestCode == ApiV2Constant.PRESCRIPTION_REVIEW_RP_LIST) {
            allFormTemplateAdapter.loadListError(loadStatus, mBind.refreshView, mBind.noData)
        }
    }

    fun loadData(isRefresh: Boolean = false, loading: Int = 0) {
        // For example, pull-to-refresh calls getFormTemplates(true, 0), and the first lazy load
        // calls getFormTemplates(true, 1).
        mViewModel.getFormTemplates(isRefresh, loading)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
