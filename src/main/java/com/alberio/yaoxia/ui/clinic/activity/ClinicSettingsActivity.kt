/*
 * Shows the doctor's clinics in a vertical list, each with per-day appointment and service counts
 * for the current four weeks, and lets the user add, edit, delete, set sittings for or stop a
 * clinic. The list is requested in initView. The clinicList observer registered in
 * onRequestSuccess passes it through processClinicList, which rebuilds each clinic's day entries
 * before the adapter gets them. The add, edit, sitting and stop screens are opened for a result,
 * and any of the three request codes reloads the list in onActivityResult. Deletion goes through a
 * confirmation dialog, and checkClinicSettingsAdapter keeps the list and empty view in step.
 */
package com.alberio.yaoxia.ui.clinic.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.Observer
import com.alberio.common.ext.dateToYMDStr
import com.alberio.common.ext.getCurrent4Weeks
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.strToYMDDate
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.common.WebUrl
import com.alberio.yaoxia.data.response.Clinic
import com.alberio.yaoxia.data.response.Clinic.DayInfo
import com.alberio.yaoxia.databinding.ActivityClinicSettingsBinding
import com.alberio.yaoxia.mvp.doctor.ShareActivity
import com.alberio.yaoxia.ui.clinic.adapter.ClinicSettingsAdapter
import com.alberio.yaoxia.ui.clinic.viewmodel.ClinicSettingsViewModel
import com.alberio.yaoxia.utils.Call
import com.alberio.yaoxia.widget.dialog.ClinicTempStopDialog
import com.alberio.yaoxia.widget.dialog.TipDialog

/**
 * @description : 设置门诊/预约
 * ======================================================================================================================
 */
class ClinicSettingsActivity : BaseKtActivity<ClinicSettingsViewModel, ActivityClinicSettingsBinding>()  {

    /**
     * Kept so that a new delete dialog first dismisses one still showing before the field is
     * replaced.
     */
    private var tipDialog: TipDialog? = null
    /**
     * Computed once on first use; these date strings set the order and count of day slots in
     * processClinicList, and are compared as plain strings with the reformatted server dates.
     */
    private val fourWeekDays: List<String> by lazy {
        getCurrent4Weeks()
    }

    private var clinicTempStopDialog: ClinicTempStopDialog? = null

    private val clinicSettingsAdapter: ClinicSettingsAdapter by lazy {
        ClinicSettingsAdapter(R.layout.item_clinic_settings)
    }

    /**
     * Request codes for startActivityForResult; all three lead to the same full reload in
     * onActivityResult.
     */
    private val REQUEST_EDIT_CHINIC = 1001
    private val REQUEST_EDIT_CHINIC_SITTING = 1002
    private val REQUEST_CLINIC_SITTING_STOP = 1003


    /**
     * Read once from the app's user info on first access and then reused for the share link.
     */
    private val uid: Int by lazy {
        App.getInstance().getUserInfo(this).uid
    }

    override fun initView(savedInstanceState: Bundle?) {
        val text = "若有任何疑问，请联系顾问或拨打客服热线<font color=#9D2A32>4000-123-456</font>"
        // Html.fromHtml turns the font tag into a coloured span around the hotline number.
        val spanned: Spanned = Html.fromHtml(text)
        mBind.tvTip.text = spanned

        mBind.rlvClinic.run {
            vertical()
            adapter = clinicSettingsAdapter
        }

        // First load; the result arrives through the clinicList observer registered in
        // onRequestSuccess.
        mViewModel.getDocClinicList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvAdd, mBind.tvTip, mBind.tvAppointmentRecord){
            when (it.id) {
                R.id.tv_add -> {
                        // Uses the same request code as the row tap below, so returning from
                        // either screen reloads the list.
                        val intent = Intent(this@ClinicSettingsActivity, EditClinicActivity::class.java)
                        startActivityForResult(intent, REQUEST_EDIT_CHINIC)
                }
                R.id.tv_tip -> {
                    Call.call_phone(this, "药匣子客服电话", "4000-123-456", "4000123456")
                }
                R.id.tv_appointment_record ->{
                    toStartActivity(ClinicOrderListActivity::class.java)
                }
            }
        }

    }

    override fun initObserver() {
        super.initObserver()
        // Position i indexes the adapter's current data, so the clinic taken here is the one shown
        // in the tapped row.
        clinicSettingsAdapter.setOnItemChildClickListener { _, view, i ->  
            val clinic = clinicSettingsAdapter.getItem(i)
             when(view.id){
               R.id.ll_clinic ->{
                   val intent = Intent(this@ClinicSettingsActivity, EditClinicActivity::class.java)
                   intent.putExtra("clinic", clinic)
                   startActivityForResult(intent, REQUEST_EDIT_CHINIC)
               }
                   R.id.tv_clinic_delete ->{  //删除
                       showDelDialog(clinic)
                   }
                   R.id.tv_clinic_edit ->{ //编辑
                       val intent = Intent(this@ClinicSettingsActivity, ClinicSittingSettingsActivity::class.java)
                       intent.putExtra("clinic", clinic)
                       startActivityForResult(intent, REQUEST_EDIT_CHINIC_SITTING)
                   } R.id.tv_clinic_stop ->{ //停诊
                       val intent = Intent(this@ClinicSettingsActivity, ClinicSittingStopActivity::class.java)
                       // Only the clinic id goes to the stop screen, while the two edit screens
                       // receive the whole clinic object.
                       intent.putExtra("clinicId", clinic.id)
                       startActivityForResult(intent, REQUEST_CLINIC_SITTING_STOP)
                   }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.clinicList.observe(this, Observer {
            // A new mutable list is passed on because processClinicList rewrites each clinic's
            // dayInfoList before handing the list to the adapter.
            processClinicList(it.toMutableList())
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
    }

    /**
     * Replaces each clinic's dayInfoList with one zeroed entry per date in fourWeekDays, then
     * copies counts from server entries whose date matches. Example: with 28 dates and 3 server
     * entries, the clinic ends with 28 entries, at least 25 of them zero. Server dates outside the
     * four weeks are dropped.
     */
    private fun processClinicList(clinicList: MutableList<Clinic>) {
        clinicList.forEach { clinic ->
            // 按当前四周的日期重建每日信息，再填入接口返回的数量
            val dayInfoList = mutableListOf<DayInfo>()
            fourWeekDays.forEach {
                dayInfoList.add(DayInfo(0, 0, it))
            }
           dayInfoList.forEachIndexed { index, dayInfo ->
                clinic.dayInfoList.forEach {
                    // The !! throws if a serviceDate does not parse. Parsing and reformatting
                    // brings the server date into the same Y-M-D string form as the fourWeekDays
                    // entries. This runs once per slot, overwriting the same server entry each
                    // time.
                    val date = strToYMDDate(it.serviceDate)!!
                    it.serviceDate = date.dateToYMDStr()
                    // If several server entries share a date, the last one's counts win.
                    if(it.serviceDate == dayInfo.serviceDate){
                         dayInfo.appointmentCount  =  it.appointmentCount
                        dayInfo.serviceCount = it.serviceCount
                    }
                }
            }
            clinic.dayInfoList = dayInfoList
        }

        // The processed list replaces the adapter's data, and the empty-state view is updated
        // after it.
        clinicSettingsAdapter.setNewInstance(clinicList)
        checkClinicSettingsAdapter()
    }

    /**
     * Shows the list when the adapter has items and the no-data view otherwise; called after each
     * full load and each deletion.
     */
    fun checkClinicSettingsAdapter() {
        if (clinicSettingsAdapter.itemCount > 0) {
            mBind.rlvClinic.visible()
            mBind.noData.gone()
        } else {
            mBind.rlvClinic.gone()
            mBind.noData.visible()
        }
    }

    //删除弹框
    private fun showDelDialog(item: Clinic){
        tipDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        val   dialog = TipDialog(this, "是否确认删除当前门诊信息")
        this.tipDialog = dialog
        dialog.setOnTipListener(object : TipDialog.OnTipListener {
            override fun onConfirm() {
                dialog.dismiss()
                // The row is removed and the empty state rechecked only inside the callback given
                // to delDocClinicAsync, not directly on the confirm tap.
                mViewModel.delDocClinicAsync(item.id){
                    toast("删除成功")
                    clinicSettingsAdapter.remove(item)
                    checkClinicSettingsAdapter()
                }
            }

            override fun onCancel() {
                dialog.dismiss()
            }

        })
        dialog.show()
    }

    private fun showClinicTempStopDialog(item: Clinic) {
        // Same dismiss-then-replace pattern as showDelDialog.
        clinicTempStopDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        val dialog = ClinicTempStopDialog(this)
        this.clinicTempStopDialog = dialog
        dialog.setOnClinicTempStopListener(object : ClinicTempStopDialog.OnClinicTempStopListener{
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onConfirm() {
             }

        })
        dialog.show()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
       // resultCode is not checked, so coming back from any of the three screens reloads the list,
       // even without a change.
       if(requestCode == REQUEST_EDIT_CHINIC ||
           requestCode == REQUEST_EDIT_CHINIC_SITTING ||
           requestCode == REQUEST_CLINIC_SITTING_STOP)
           mViewModel.getDocClinicList()
    }

    override fun initToolBar() {
        mToolbar.initBack(getToolBarTitle(), rightText = "分享", onBack = {
            finish()
        }, onClick = {
        if (it.id == R.id.tv_title_right) {
            // The uid query parameter is appended straight onto the WebUrl constant, with no
            // separator added here.
            val shareUrl = WebUrl.MINI_SERVICE_CLINIC_APPT_SHARE + "uid=" + uid
            val shareImgUrl = App.getInstance().getUserInfo(applicationContext).avatar
            // The real name is wrapped in parentheses. The name and avatar are read from user info
            // at tap time, unlike the cached uid.
            val shareTitle = "(${App.getInstance().getUserInfo(applicationContext).realName}" +
                    ") 中医师分享了坐诊信息，点击查看详情"
            startActivity(
                Intent(this, ShareActivity::class.java)
                    .putExtra("title", shareTitle)
                    .putExtra("shareUrl", shareUrl)
                    .putExtra("sharimgurl", shareImgUrl)
                    .putExtra("content", "扫码关注药匣子公众号，可以在线预约")
            )
            }
        }
        )
    }

    override fun getToolBarTitle(): String {
        return "设置门诊预约"
    }
}
