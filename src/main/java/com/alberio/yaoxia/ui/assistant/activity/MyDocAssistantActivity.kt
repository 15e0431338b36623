/*
 * Shows the user's doctor assistants and lets them add, delete or enable one. initView starts the
 * first list load through the view model, and onRequestSuccess observes docAssistantList to refill
 * the adapter and dim the add button. Every successful add, delete or enable calls
 * getDocAssistantList_2 again, so the screen is redrawn from fresh data through that same
 * observer. Adding opens AddDocAssistantActivity for a result, and a confirmation dialog guards
 * each delete.
 */
package com.alberio.yaoxia.ui.assistant.activity

import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.data.response.DocAssistant
import com.alberio.yaoxia.databinding.ActivityMyDocAssistantBinding
import com.alberio.yaoxia.ui.assistant.adapter.DocAssistantAdapter
import com.alberio.yaoxia.ui.assistant.viewmodel.DocAssistantViewModel
import com.alberio.yaoxia.widget.dialog.TipDialog

class MyDocAssistantActivity : BaseKtActivity<DocAssistantViewModel, ActivityMyDocAssistantBinding>() {
    /**
     * Created lazily on first use in initView. Its rows are bound by DocAssistantAdapter.
     */
    private val docAssistantAdapter by lazy { DocAssistantAdapter(R.layout.item_doc_assistant) }
    /**
     * Matches the add screen's result in onActivityResult to the request made from the confirm
     * button.
     */
    private val REQUEST_DOC_ASSISTANT_ADD = 1001

    override fun getToolBarTitle(): String {
        return "我的医助"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvAssistant.vertical()
        mBind.rlvAssistant.adapter = docAssistantAdapter

        // The result is not used here; it reaches the adapter through the docAssistantList
        // observer.
        mViewModel.getDocAssistantList_2()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvConfirm) {
            if (it.id == R.id.tv_confirm) {
                // The cap uses the number of rows last delivered to the adapter. With 5 shown, the
                // toast appears and the add screen does not open; with 4 it opens.
                if (docAssistantAdapter.itemCount >= 5) {
                    toast("最多添加5位医生助理")
                    return@setOnclickNoRepeat
                }
                val intent = Intent(this, AddDocAssistantActivity::class.java)
                startActivityForResult(intent, REQUEST_DOC_ASSISTANT_ADD)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        // Only the delete and enable icons raise these clicks, as registered in the adapter's
        // init. The position indexes the adapter's current data.
        docAssistantAdapter.setOnItemChildClickListener { _, view, position ->
            val docAssistant = docAssistantAdapter.getItem(position)
            when (view.id) {
                R.id.im_delete -> {
                    showTipDialog(docAssistant)
                }

                R.id.im_enable -> {
                    // After a successful toggle, the list is reloaded so the row's state-based
                    // icon and colours refresh.
                    mViewModel.enableDocAssistant(docAssistant.asstDoctorId) {
                        mViewModel.getDocAssistantList_2()
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Each emission replaces the adapter's data with a mutable copy. The 0.5 alpha at 5 or
        // more only dims the button; the click handler enforces the cap.
        mViewModel.docAssistantList.observe(this) {
            docAssistantAdapter.setNewInstance(it.toMutableList())
            if (it.size >= 5) {
                mBind.tvConfirm.alpha = 0.5f
            } else {
                mBind.tvConfirm.alpha = 1f
            }
        }
    }


    /**
     * Holds the most recent dialog, so a new delete tap first dismisses one still showing.
     */
    private var tipDialog: TipDialog? = null

    private fun showTipDialog(docAssistant: DocAssistant) {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }

        // The title carries the assistant's name, the second text is empty, and the last two are
        // the button labels.
        val dialog = TipDialog(this, "确认删除${docAssistant.asstName}？", "", "取消", "确认")
        this.tipDialog = dialog
        dialog.setOnTipListener(object : TipDialog.OnTipListener {
            override fun onConfirm() {
                // The dialog closes before the delete request. Only on success does the toast show
                // and the list reload.
                dialog.dismiss()

                mViewModel.delDocAssistant(docAssistant.asstDoctorId) {
                    toast("删除成功")
                    mViewModel.getDocAssistantList_2()
                }
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload only when the add screen reports success, not when it
        // is cancelled.
        if (resultCode == RESULT_OK && requestCode == REQUEST_DOC_ASSISTANT_ADD) {
            mViewModel.getDocAssistantList_2()
        }
    }
}
