/*
 * Shows the doctor's medical records in a vertical list backed by MedicalNoteViewModel, where
 * pull-to-refresh reloads from the start and load-more fetches the next page. Tapping an item
 * opens its detail screen, and the add button opens patient selection. Both go through one result
 * launcher, and an OK result from either screen triggers a full refresh. Deleting a row first asks
 * for confirmation in a reused TipDialog and stores the row in lastPosition. The deleteFlag
 * observer then either refreshes the list or removes that row locally.
 */
package com.alberio.yaoxia.ui.academic.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentMedicalNoteBinding
import com.alberio.yaoxia.mvp.doctor.ShareActivity
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote
import com.alberio.yaoxia.mvp.doctor_mine.medical.MedicalNoteDetailActivity
import com.alberio.yaoxia.mvp.doctor_mine.medical.SelectPatient2MedicalNoteActivity
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.ui.academic.adapter.RebornMedicalNoteAdapter
import com.alberio.yaoxia.ui.academic.viewmodel.MedicalNoteViewModel
import com.alberio.yaoxia.utils.Mlog
import com.alberio.yaoxia.widget.dialog.TipDialog
import java.io.Serializable

/**
 * Description:我的病案
 */
class MedicalNoteFragment : BaseKtFragment<MedicalNoteViewModel, FragmentMedicalNoteBinding>() {

    /**
     * Lazy, so the adapter is built on first use when initView attaches it to the list.
     */
    private val medicalNoteAdapter by lazy { RebornMedicalNoteAdapter(R.layout.item_reborn_medical_note) }
    /**
     * Assigned in initObserver; item clicks and the add button both launch through it, so it must
     * be set before either can be clicked.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Row of the most recent delete tap, or -1 before any; the deleteFlag observer gets no
     * position of its own and reads this instead.
     */
    private var lastPosition = -1
    /**
     * Built on the first delete tap and reused afterwards; only its listener is replaced on each
     * use.
     */
    private var tipDialog: TipDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvClinical.apply {
            vertical()
            adapter = medicalNoteAdapter
        }
        //初始化下拉刷新
        mBind.refreshView.refresh {
            // isRefresh = true makes the view model reload from the first page, so loadListSuccess
            // later replaces rows instead of appending.
            mViewModel.getListMedicalRecord(isRefresh = true)
        }

        //初始化上啦加载
        mBind.refreshView.loadMore {
            // The default argument continues from the current page.
            mViewModel.getListMedicalRecord()
        }
    }

    override fun initObserver() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Cancelled or back-pressed results leave the list as it is.
                if (it.resultCode == Activity.RESULT_OK) {
                    mViewModel.getListMedicalRecord(isRefresh = true)
                }
            }
        medicalNoteAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_clinical_delete -> {
                    lastPosition = position
                    showDelMedicalNoteDialog(position)
                }
                R.id.tv_clinical_share -> {
                    share(medicalNoteAdapter.getItem(position))
                }
            }
        }
        medicalNoteAdapter.setOnItemClickListener { _, _, position ->
            val medicalNoteData = medicalNoteAdapter.getItem(position)
            val medicalNoteIntent = Intent(activity, MedicalNoteDetailActivity::class.java)
            // The cast needs MedicalNote to implement Serializable, otherwise it throws at
            // runtime; the id is also sent as its own extra.
            medicalNoteIntent.putExtra("medicalNote", medicalNoteData as Serializable)
            medicalNoteIntent.putExtra("id", medicalNoteData.id)
            resultLauncher.launch(medicalNoteIntent)
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.imAdd) {
            when (it.id) {
                R.id.im_add -> {
                    val addMedicalNoteIntent =
                        Intent(activity, SelectPatient2MedicalNoteActivity::class.java)
                    resultLauncher.launch(addMedicalNoteIntent)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // The view model's refresh flag decides whether the new page replaces or extends the
        // adapter data, and the empty view is toggled from the result.
        mViewModel.medicalNoteList.observe(this, {
            medicalNoteAdapter.loadListSuccess(
                mViewModel.isReFresh,
                it,
                mBind.refreshView,
                mBind.noData
            )
        })
        mViewModel.deleteFlag.observe(this, {
            toast("删除成功!")
            // Skips the update when the stored row no longer exists, e.g. lastPosition 12 with
            // only 10 rows now loaded.
            if (lastPosition <= medicalNoteAdapter.itemCount - 1) {
                // With 10 or fewer rows the list is reloaded from the server (8 rows → refresh);
                // with more, e.g. 25, the row is removed locally so the pages already loaded are
                // kept.
                if (medicalNoteAdapter.itemCount <= 10) {
                    mViewModel.getListMedicalRecord(isRefresh = true)
                } else {
                    medicalNoteAdapter.removeAt(lastPosition)
                    medicalNoteAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only list-load failures update the list and empty state; failures of other requests,
        // such as delete, are not handled here.
        if (loadStatus.requestCode == ApiConstant.GetListMedicalRecord) {
            medicalNoteAdapter.loadListError(
                loadStatus,
                mBind.refreshView,
                mBind.noData
            )
        }
    }

    /**
     * First load when the fragment becomes visible, using default paging.
     */
    override fun lazyLoadData() {
        mViewModel.getListMedicalRecord()
    }

    private fun share(medicalNote: MedicalNote) {
        val url = "https://assets.example/logo.png"
        Mlog.e("imgur============>${url}")
        // The share title is built from the current user's real name.
        val info = App.getInstance().getUserInfo(activity).realName
        val title = "${info}医生分享的病案"
        val intent = Intent(activity, ShareActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("shareUrl", medicalNote.shareUrl)
        intent.putExtra("sharimgurl", medicalNote.shareImg)
        intent.putExtra("content", "药匣子，全球中医的专属药房")
        startActivity(intent)
    }

    //删除病历弹窗
    private fun showDelMedicalNoteDialog(position: Int) {
        if (tipDialog == null) {
            tipDialog = activity?.let {
                TipDialog(
                    it,
                    "是否删除该病历",
                    "",
                    "否",
                    "是"
                )
            }
        }
        if (tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        // The listener is replaced on every call so that confirming deletes the row for this
        // call's position.
        tipDialog!!.setOnTipListener(object : TipDialog.OnTipListener {
            override fun onConfirm() {
                tipDialog!!.dismiss()
                // The item id is read when the user confirms; the outcome comes back through
                // deleteFlag.
                mViewModel.delMedicalRecord(medicalNoteAdapter.getItem(position).id)
            }

            override fun onCancel() {
                tipDialog!!.dismiss()
            }
        })
        tipDialog!!.show()
    }

}
