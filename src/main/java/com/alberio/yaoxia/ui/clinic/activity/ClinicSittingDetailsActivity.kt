/*
 * Shows one clinic sitting day: its date and weekday, the morning, afternoon and evening sessions
 * with time range and booked/total count, slot length, per-slot limit and fee. The data first
 * comes from a serializable intent extra in initView and later from the view model's
 * clinicSittingInfo LiveData after a reload. Both paths store it in the clinicSittingInfo field
 * and call handleClinicSittingInfo to redraw. The toolbar's right action opens
 * EditClinicSittingActivity, and onActivityResult either closes this screen with RESULT_OK or
 * reloads the same day.
 */
package com.alberio.yaoxia.ui.clinic.activity

import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.dateToWeek
import com.alberio.common.ext.dateToYMDStr
import com.alberio.common.ext.dateToYMDStr2
import com.alberio.common.ext.gone
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.data.response.ClinicSittingInfo
import com.alberio.yaoxia.databinding.ActivityClinicSittingDetailsBinding
import com.alberio.yaoxia.ui.clinic.viewmodel.ClinicSittingSettingsViewModel

class ClinicSittingDetailsActivity :
    BaseKtActivity<ClinicSittingSettingsViewModel, ActivityClinicSittingDetailsBinding>() {

    /**
     * Assigned in initView before any read; the redraw, the reload and the toolbar click all read
     * it.
     */
    private lateinit var clinicSittingInfo: ClinicSittingInfo

    private val REQUEST_EDIT_CLINIC_SITTING = 1001

    companion object {
        const val RESULT_UPDATE_SITTING_OK = 1010
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null cast fails if the extra is absent, so callers must pass a ClinicSittingInfo
        // under this key.
        clinicSittingInfo =
            intent.getSerializableExtra("clinicSittingInfo") as ClinicSittingInfo

        handleClinicSittingInfo()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Each emission replaces the stored info and redraws, so the field always matches what is
        // shown.
        mViewModel.clinicSittingInfo.observe(this) {
            clinicSittingInfo = it
            handleClinicSittingInfo()
        }
    }

    private fun handleClinicSittingInfo() {
        // All three sessions are first reset to a hidden count and the not-sitting text, so a
        // session that is null in new data does not keep values from an earlier render.
        mBind.tvForenoonNum.gone()
        mBind.tvForenoonTime.text = "不出诊"

        mBind.tvAfternoonNum.gone()
        mBind.tvAfternoonTime.text = "不出诊"

        mBind.tvNightNum.gone()
        mBind.tvNightTime.text = "不出诊"

        mBind.tvSittingTime.text =
            "${clinicSittingInfo.date.dateToYMDStr2()} ${clinicSittingInfo.date.dateToWeek()}"

        clinicSittingInfo.morningSettings?.let {
            // The count shows only for a positive total; useCount 3 with totalCount 10 renders
            // "(已约3/10)".
            if (it.totalCount > 0) {
                mBind.tvForenoonNum.visible()
                mBind.tvForenoonNum.text = "(已约${it.useCount}/${it.totalCount})"
            } else {
                mBind.tvForenoonNum.gone()
            }
            mBind.tvForenoonTime.text = "${it.startTime}-${it.endTime}"
        }

        clinicSittingInfo.afternoonSettings?.let {
            if (it.totalCount > 0) {
                mBind.tvAfternoonNum.visible()
                mBind.tvAfternoonNum.text = "(已约${it.useCount}/${it.totalCount})"
            } else {
                mBind.tvAfternoonNum.gone()
            }
            mBind.tvAfternoonTime.text = "${it.startTime}-${it.endTime}"
        }

        clinicSittingInfo.eveningSettings?.let {
            if (it.totalCount > 0) {
                mBind.tvNightNum.visible()
                mBind.tvNightNum.text = "(已约${it.useCount}/${it.totalCount})"
            } else {
                mBind.tvNightNum.gone()
            }
            mBind.tvNightTime.text = "${it.startTime}-${it.endTime}"
        }

        mBind.tvPeriodTime.text = "${clinicSittingInfo.schedTimeslotDuration}分钟"
        mBind.tvPeriodNum.text = "${clinicSittingInfo.schedTimeslotApptLimit}个"
        mBind.tvRegistrationFee.text = "¥${clinicSittingInfo.apptFee}"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK acts only for the edit request code, while RESULT_UPDATE_SITTING_OK acts
        // whatever the request code.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    REQUEST_EDIT_CLINIC_SITTING -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
            RESULT_UPDATE_SITTING_OK -> {
                // The caller gets RESULT_OK even though this screen stays open; the reloaded info
                // arrives through the observer set in onRequestSuccess.
                setResult(RESULT_OK)
                // Reload the schedule for the same clinic and day
                mViewModel.getClinicSittingInfo(
                    clinicSittingInfo.clinicId,
                    clinicSittingInfo.date.dateToYMDStr()
                )

            }
        }
    }

    override fun initToolBar() {
        mToolbar.initBack(
            "排班详情",
            rightText = "修改信息",
            onBack = { finish() }
        ) {
            // The lambda receives the clicked view, and only the right title view opens the
            // editor.
            if (it.id == R.id.tv_title_right) {
                val intent = Intent(this, EditClinicSittingActivity::class.java)
                intent.putExtra("clinicId", clinicSittingInfo.clinicId)
                intent.putExtra("date", clinicSittingInfo.date.dateToYMDStr())
                intent.putExtra("clinicSittingInfo", clinicSittingInfo)
                // The result comes back to onActivityResult under REQUEST_EDIT_CLINIC_SITTING.
                toStartActivity(this, intent, REQUEST_EDIT_CLINIC_SITTING)
            }
        }
    }
}
