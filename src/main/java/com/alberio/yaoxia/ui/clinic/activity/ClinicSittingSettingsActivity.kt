/*
 * Shows a clinic's sitting schedule for four weeks as rows of seven days, and sends a tapped day
 * to an add screen or a details screen. initView reads the Clinic extra and asks the view model
 * for the sitting list. onRequestSuccess watches that list and merges it into the four-week grid.
 * A failed list request fills the grid with blank days. When a child screen returns, the grid is
 * reloaded and RESULT_OK is set for the caller.
 */
package com.alberio.yaoxia.ui.clinic.activity

import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.dateToYMDStr
import com.alberio.common.ext.getCurrent4Weeks
import com.alberio.common.ext.isSame
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.strToYMDDate
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.data.response.Clinic
import com.alberio.yaoxia.data.response.ClinicSittingInfo
import com.alberio.yaoxia.databinding.ActivityClinicSittingSettingsBinding
import com.alberio.yaoxia.mvp.H5.HostitalH5Activity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.clinic.adapter.ClinicSittingAdapter
import com.alberio.yaoxia.ui.clinic.viewmodel.ClinicSittingSettingsViewModel
import com.alberio.yaoxia.utils.ListUtils
import java.util.Date

/**
 * 编辑坐诊
 */
class ClinicSittingSettingsActivity :
    BaseKtActivity<ClinicSittingSettingsViewModel, ActivityClinicSittingSettingsBinding>() {
    /**
     * Set only from the "clinic" extra in initView.
     */
    private var clinic: Clinic? = null
    /**
     * Stays 0 without the extra; every list and per-date request uses this id.
     */
    private var clinicId = 0
    /**
     * Both child screens use this one request code, so onActivityResult reloads after either of
     * them.
     */
    private val REQUEST_CLINIC_SITTING = 1001

    /**
     * Built once on first use, so the grid's date range stays fixed while the activity lives; each
     * entry is a date string parsed with strToYMDDate.
     */
    private val fourWeekDays by lazy {
        getCurrent4Weeks()
    }
    private val clinicSittingAdapter by lazy {
        ClinicSittingAdapter(R.layout.item_clinic_sitting)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The first list request is made only when the extra is present.
        intent.getSerializableExtra("clinic")?.let {
            clinic = it as Clinic
            clinicId = clinic!!.id
            mBind.tvClinicName.text = clinic!!.name
            // Region and address are joined with no separator.
            mBind.tvClinicAddress.text = clinic!!.region + clinic!!.address
            mViewModel.getClinicSittingList(clinicId)
        }

        mBind.rlvWorking.run {
            vertical()
            adapter = clinicSittingAdapter
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvClinicName) {
            when (it.id) {
            }
        }
        clinicSittingAdapter.run {
            // All three slots go to the same handler, so only the entry's date decides which
            // screen opens, not the slot.
            setOnClinicSittingListener(
                onClickForeNoon = { clickItem(it) },
                onClickAfterNoon = { clickItem(it) },
                onClickNight = { clickItem(it) })
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each emitted list is copied to a mutable list and rebuilt into the grid.
        mViewModel.clinicSittingList.observe(this) {
            processClinicSittingList(it.toMutableList())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        if (loadStatus.requestCode == ApiV2Constant.GET_CLINIC_SERVER_LIST) {
            // With no data, every day gets a blank entry, so the grid still shows all four weeks.
            processClinicSittingList()
        }
    }

    /**
     * For each day, every server entry with the same date is added; if none matches, an entry
     * holding only the date is added. For example, entries on 3 of the 28 days give those 3 plus
     * 25 blank entries, which makes 4 rows of 7.
     */
    private fun processClinicSittingList(listData: MutableList<ClinicSittingInfo>? = null) {
        //判断有没有坐诊信息
        val allList = mutableListOf<ClinicSittingInfo>()
        fourWeekDays.forEach {
            val date = it.strToYMDDate()!!
            val sittingInfo = ClinicSittingInfo(date = date)

            var isHas = false
            listData?.let {
                for (temp in it) {
                    if (date.isSame(temp.date)) {
                        allList.add(temp)
                        isHas = true
                    }
                }
            }
            if (!isHas) {
                allList.add(sittingInfo)
            }
        }

        // 按周分组，每组 7 天
        clinicSittingAdapter.setNewInstance(ListUtils.partition(allList, 7))
    }

    private fun clickItem(clinicSittingInfo: ClinicSittingInfo) {
        val currentDate = Date().dateToYMDStr().strToYMDDate()!!
        val selectDate = clinicSittingInfo.date

        // This y-m-d string is sent both to the per-date query and to the add screen.
        val listDate = selectDate.dateToYMDStr()

        //验证服务器是否存在信息,存在才能编辑,否则只能新增;
        mViewModel.getClinicSittingInfoAsync(
            clinicId,
            listDate,
            onSuccess = {
                if (it == null || it.isService == 0) {
                    //新增
                    val intent = Intent(
                        this@ClinicSittingSettingsActivity,
                        EditClinicSittingActivity::class.java
                    )
                    // A missing record, or one with isService 0, opens the add screen; a failed
                    // query does the same.
                    intent.putExtra("clinicId", clinicId)
                    intent.putExtra("date", listDate)
                    startActivityForResult(intent, REQUEST_CLINIC_SITTING)
                } else {
                    // Any other record opens the details screen with the server's copy.
                    val clinicInfo = it
                    val intent = Intent(
                        this@ClinicSittingSettingsActivity, ClinicSittingDetailsActivity::class.java
                    )
                    intent.putExtra("clinicSittingInfo", clinicInfo)
                    startActivityForResult(intent, REQUEST_CLINIC_SITTING)
                }
            },
            onFail = {
                val intent = Intent(
                    this@ClinicSittingSettingsActivity, EditClinicSittingActivity::class.java
                )
                intent.putExtra("clinicId", clinicId)
                intent.putExtra("date", listDate)
                startActivityForResult(intent, REQUEST_CLINIC_SITTING)
            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CLINIC_SITTING) {
            // RESULT_OK is set whatever resultCode the child returned, so the caller is told the
            // schedule may have changed.
            setResult(RESULT_OK)
            mViewModel.getClinicSittingList(clinicId)
        }
    }

    override fun initToolBar() {
        // The right-hand title text opens the clinic notes page.
        mToolbar.initBack("编辑坐诊", rightText = "门诊说明", onBack = { finish() }) {
            if (it.id == R.id.tv_title_right) {
                toStartActivity(HostitalH5Activity::class.java)
            }
        }
    }

}
