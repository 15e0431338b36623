/*
 * Lets a clinic stop its sittings over a date range picked from the next few weeks. `initView`
 * reads `clinicId`, fills `times` with the selectable dates and sets up the tip text with its
 * clickable link. The two-wheel picker writes `sTime` and `eTime`, and confirm sends them through
 * the view model. A success result sets `RESULT_OK` and finishes the activity. An `A0301` error
 * opens a dialog that resends the same range acknowledged. A `REQUEST_CALENDAR` result can also
 * fill both dates directly.
 */
package com.alberio.yaoxia.ui.clinic.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.alberio.common.ext.dateToYMDStr
import com.alberio.common.ext.dateToYMDStr2
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.strToYMDDate
import com.alberio.common.ext.strToYMDDate2
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.toast
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseTransparentKtActivity
import com.alberio.yaoxia.databinding.ActivityClinicSittingStopBinding
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.clinic.viewmodel.ClinicSittingSettingsViewModel
import com.alberio.yaoxia.utils.Mlog
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.utils.Tip
import com.alberio.yaoxia.widget.dialog.TipDialog
import java.util.Calendar
import java.util.Date

class ClinicSittingStopActivity : BaseTransparentKtActivity<ClinicSittingSettingsViewModel, ActivityClinicSittingStopBinding>() {

    companion object {
        private const val REQUEST_CALENDAR = 1003
    }

    /**
     * Built again on each picker open, since the custom layout's buttons refer back to this
     * instance.
     */
    private lateinit var timeOptions: OptionsPickerView<Any>
    private var tipDialog: TipDialog? = null

    /**
     * Passed unchanged into every stop request; it stays 0 when the launching intent has no
     * `clinicId` extra.
     */
    var clinicId = 0
    /**
     * Start and end dates in `dateToYMDStr` format; both stay empty until chosen, and confirm
     * refuses to send while either is empty.
     */
    var sTime = ""
    var eTime = ""
    /**
     * Picker entries in `dateToYMDStr2` format, starting tomorrow; both wheels index into this
     * same list.
     */
    private var times = arrayListOf<String>()


    override fun initView(savedInstanceState: Bundle?) {
        clinicId = intent.getIntExtra("clinicId", 0)

        processTimes()
        initPrivacySpan()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclickNoRepeat(llRpTime, tvCancel, tvConfirm) {
                when (it.id) {
                    R.id.ll_rp_time -> {
                        showClinicSittingTimePickerView()
                    }
                    R.id.tv_cancel -> {
                        finish()
                    }
                    R.id.tv_confirm -> {
                        // Both dates must be picked before the stop request is sent.
                        // The first request is not yet acknowledged (isAck 0): with appointments in the range
                        // the server answers A0301 and the force dialog resends it with isAck 1.
                        if (sTime.isNotEmpty() && eTime.isNotEmpty()) {
                            mViewModel.stopDocClinicSittingMultiple(clinicId, sTime, eTime, 0)
                        } else {
                            toast("请选择起始时间")
                        }
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.run {
            stopClinicSittingResult.observe(this@ClinicSittingStopActivity) {
                toast("停诊成功")
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Only errors from the multi-day stop request are handled here, and for that request only
     * `A0301` is diverted from the base handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            ApiV2Constant.DOCTOR_CLINIC_STOP_SERVER_MULTIPLE -> {
                when (loadStatus.errorCode) {
                    "A0301" -> {
                        showForceDialog(loadStatus.errorMessage)
                    }
                    else -> {
                        super.onRequestError(loadStatus)
                    }
                }
            }
        }
    }

    /**
     * `Html.fromHtml` turns the anchor into a `URLSpan`, which is swapped for `MyURLSpan` over the
     * same range so a tap opens the order list instead of resolving `normal` as a URL.
     */
    private fun initPrivacySpan() {

        val text = Html.fromHtml(
            "* 所选停诊日期存在患者预约订单，若停诊则已预约订单自动退款，具体预约情况请在" + "<font color=#9D2A32> " +
                    "<a href='normal'>预约记录</font>列表查看。"
        )
        mBind.tvApptTip.apply {
            setText(text)
            // Without `LinkMovementMethod` the `TextView` does not pass touches to
            // `ClickableSpan`s.
            movementMethod = LinkMovementMethod.getInstance()
            val builder = this.text
            if (builder is Spannable) {
                val end = builder.length
                val urlSpan = builder.getSpans(0, end, URLSpan::class.java)
                val mSpan = SpannableStringBuilder(builder)
                // Removes every span, the font colour span included, so the link colour comes only
                // from `MyURLSpan.updateDrawState`.
                mSpan.clearSpans()
                for (span in urlSpan) {
                    MyURLSpan(span.url).let {
                        mSpan.setSpan(it, builder.getSpanStart(span), builder.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                setText(mSpan)
            }
            // A transparent highlight hides the press flash on the link.
            highlightColor = getColorExt(R.color.transparent)
        }
    }

    /**
     * Acts only on hrefs containing `normal`; any other href does nothing when tapped.
     */
    private inner class MyURLSpan internal constructor(url: String) : ClickableSpan() {
        private val mUrl = url
        override fun onClick(widget: View) {
            when {
                mUrl.contains("normal") -> toStartActivity(ClinicOrderListActivity::class.java)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = getColorExt(R.color.pre_color)
        }
    }

    /**
     * Counts dates up to the end of the fourth week, with Monday as week start. For a Wednesday,
     * `differDay` is 4-2=2 and `loadTime` is 26, so the loop adds 25 dates from tomorrow. For a
     * Monday it adds 27 dates.
     */
    private fun processTimes() {
        times = arrayListOf()
        val calendar = Calendar.getInstance()
        val week = calendar[Calendar.DAY_OF_WEEK]
        var b = 0
        // On Sunday the calendar steps back to Saturday, giving `differDay` 5 and `b` 1, so
        // `loadTime` is 22 and 21 dates are added.
        if (Calendar.SUNDAY == week) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            b = 1
        }
        var firstDayOfWeek = Calendar.MONDAY
        calendar.firstDayOfWeek = firstDayOfWeek
        // `DAY_OF_WEEK` values are fixed constants whatever `firstDayOfWeek` is, so `differDay`
        // counts the days since Monday.
        val day = calendar[Calendar.DAY_OF_WEEK]
        val differDay = day - calendar.firstDayOfWeek
        val loadTime = 28 - differDay - b
        // Resets to today, so the Sunday step-back only affects the count; each date is read after
        // adding a day, so today is never listed.
        calendar.time = Date()
        for (i in 0 until loadTime - 1) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val date = calendar.time
            val afterDate = dateToYMDStr2(date)
            times.add(afterDate)
        }
    }

    private fun showClinicSittingTimePickerView() {
        // Copies the chosen dates before the builder lambda can overwrite them, because they are
        // needed to preselect the wheels.
        val tStime = sTime
        val tEtime = eTime
        timeOptions = OptionsPickerBuilder(this@ClinicSittingStopActivity) { options1, options2, _, v -> //返回的分别是三个级别的选中位置
            Mlog.e("options1=====$options1===========$options2")
            // `options1` is the start wheel and `options2` the end wheel, both indexes into
            // `times`; an end before the start keeps the previous selection.
            val date1 = strToYMDDate2(times[options1])!!
            val date2 = strToYMDDate2(times[options2])!!
            if (date2.time < date1.time) {
                Tip.tipshort(
                    this@ClinicSittingStopActivity,
                    "开始时间不能大于结束时间"
                )
                return@OptionsPickerBuilder
            }
            // Stored in `dateToYMDStr` format, which is the format sent to the server and shown in
            // the labels.
            sTime = dateToYMDStr(date1)
            eTime = dateToYMDStr(date2)
            mBind.tvStartTime.text = dateToYMDStr(date1)
            mBind.tvEndTime.text = dateToYMDStr(date2)
        }.setLayoutRes(
            R.layout.pickerview_clinic_sitting_top_time
        ) { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
            tvCancel.setOnClickListener { v -> timeOptions.dismiss() }
            // `returnData` triggers the select callback above, which validates and stores the
            // range before the dialog closes.
            tvConfirm.setOnClickListener { v ->
                timeOptions.returnData()
                timeOptions.dismiss()
            }
        }
            .setOutSideCancelable(true)
            .setTextColorCenter(-6477262)
            .setDividerColor(-0x171819)
            .setLineSpacingMultiplier(4.0f)
            .setItemVisibleCount(5)
            .isDialog(true)
            .setCyclic(true, true, true)
            .setContentTextSize(16)
            .setOptionsSelectChangeListener { options1, options2, options3 ->
                Mlog.e(
                    "options1=====$options1===========$options2"
                )
            }
            .build<Any>()
        timeOptions.setNPicker(times, times, null)

        //设置默认时间
        val mBeginTime: String = if (!MyStringUtils.isEmptyString(tStime)) {
            // Converts the stored format back to the `times` format so that the entries can be
            // matched by string.
            val startMyDate = dateToYMDStr2(strToYMDDate(tStime)!!)
            startMyDate
        } else {
            ""
        }
        val mEndTime: String = if (!MyStringUtils.isEmptyString(tEtime)) {
            val endMyDate = dateToYMDStr2(strToYMDDate(tEtime)!!)
            endMyDate
        } else {
            ""
        }
        Mlog.e("mBeginTime==$mBeginTime")
        Mlog.e("mEndTime==$mEndTime")
        var select1 = 0
        var select2 = 0
        // A date not found in `times` leaves its wheel at index 0, the first listed day.
        for (i in times.indices) {
            val time = times[i]
            if (time == mBeginTime) {
                select1 = i
            }
            if (time == mEndTime) {
                select2 = i
            }
        }
        Mlog.e("select1==$select1")
        Mlog.e("select2==$select2")
        timeOptions.setSelectOptions(select1, select2)
        val mDialog = timeOptions.dialog
        // With `isDialog(true)` the picker lives in a dialog, which is pinned full width to the
        // bottom of the screen; nothing is shown if no dialog exists.
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            timeOptions.dialogContainerLayout.layoutParams = params
            val mWindow = mDialog.window
            mWindow?.setGravity(Gravity.BOTTOM)
            timeOptions.show()
        }
    }

    private fun showForceDialog(errorMessage: String) {
        // Dismisses any earlier force dialog so that a repeated `A0301` error never stacks two
        // dialogs.
        if (tipDialog != null && tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        val dialog = TipDialog(this, "$errorMessage。停诊后当天预约订单将自动退款，是否强制停诊?")
        this.tipDialog = dialog
        tipDialog?.setOnTipListener(object : TipDialog.OnTipListener {
            override fun onConfirm() {
                dialog.dismiss()
                // Resends the same range with `isAck` 1, which accepts the automatic refunds named
                // in the message.
                mViewModel.stopDocClinicSittingMultiple(clinicId, sTime, eTime, 1)
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CALENDAR -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Extras are used as given, without format conversion; a missing extra becomes
                    // empty, so confirm will refuse to send until a date is picked again.
                    sTime = data?.getStringExtra("sTime") ?: ""
                    eTime = data?.getStringExtra("eTime") ?: ""

                    mBind.tvStartTime.text = sTime
                    mBind.tvEndTime.text = eTime
                }
            }
        }
    }

}
