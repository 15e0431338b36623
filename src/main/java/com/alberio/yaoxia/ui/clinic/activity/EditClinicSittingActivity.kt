/*
 * Lets a user create or edit one clinic's sitting settings for a single date: whether there is a
 * clinic that day, up to three time ranges (morning, afternoon, evening), the appointment limit,
 * the fee and a remember flag. The clinic ID, the date and an optional existing ClinicSittingInfo
 * arrive as intent extras in initView. initObserver attaches the text watchers and then fills the
 * form from those values. Tapping a time field sets `type`, builds the half-hour `times` list and
 * opens a two-wheel picker that writes "start-end" back into that field. save() parses the form
 * into a JSON body and sends an update when an existing entry was passed in, otherwise an add.
 * Server results and two known error codes are routed to finishing the screen or to TipDialog
 * prompts.
 */
package com.alberio.yaoxia.ui.clinic.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.alberio.common.ext.dateToWeek
import com.alberio.common.ext.dateToYMDStr2
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.strToYMDDate
import com.alberio.common.ext.toJsonStr
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.common.CommonUtil
import com.alberio.yaoxia.data.response.ClinicSittingInfo
import com.alberio.yaoxia.databinding.ActivityEditClinicSittingBinding
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.clinic.viewmodel.ClinicSittingSettingsViewModel
import com.alberio.yaoxia.utils.DecimalInputTextWatcher
import com.alberio.yaoxia.utils.Mlog
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.utils.Tip
import com.alberio.yaoxia.widget.dialog.TipDialog

/**
 * 描述 门诊设置-编辑页面
 */
class EditClinicSittingActivity :
    BaseKtActivity<ClinicSittingSettingsViewModel, ActivityEditClinicSittingBinding>() {

    companion object {
        /**
         * Picker modes stored in `type`. Both processTimes and showClinicSittingTimePickerView
         * switch on them to choose the hour range, the field to read and write, and the title.
         */
        private const val TYPE_FORENOON = 0//上午
        private const val TYPE_AFTERNOON = 1//下午
        private const val TYPE_NIGHT = 2//晚上
    }

    /**
     * Sent as "clinicId" in the save body, and passed with `date` to the stop request from the
     * has-appointments dialog.
     */
    var clinicId = 0//门诊ID
    /**
     * Also cleared after a successful stop, so a later save goes through addClinicSitting instead
     * of updClinicSitting.
     */
    private var clinicSittingInfo: ClinicSittingInfo? = null//门诊设置实体（为空时新增，否则更新）
    /**
     * Rebuilt on every picker opening. It is lateinit, but the custom-layout lambda only reads it
     * inside click listeners, which run after the builder has assigned it.
     */
    private lateinit var timeOptions: OptionsPickerView<*>
    /**
     * Shared by all three prompts. Each show method dismisses whatever is showing before replacing
     * it, so only one TipDialog is live at a time.
     */
    private var tipDialog: TipDialog? = null
    /**
     * Starts at 0, which is TYPE_FORENOON. The picker's select callback reads it when the user
     * confirms, so it must not change while the picker is open.
     */
    private var type = 0
    /**
     * Wheel entries for the current picker. The select callback maps wheel indices back to strings
     * through this list.
     */
    private var times = ArrayList<String>()
    /**
     * Must be parseable by strToYMDDate. handleClinicSittingInfo applies `!!` to the parse result,
     * so a missing or malformed extra throws there.
     */
    var date = ""//日期 yyyy-MM-dd
    /**
     * Defaults to 1, so a new entry starts in the "has clinic" state. It is overwritten from
     * clinicSittingInfo when one is passed in, and it is read by save() and by the update
     * observer.
     */
    private var isService = 1//是否有门诊（0：无；1：有）


    override fun initView(savedInstanceState: Bundle?) {
        clinicId = intent.getIntExtra("clinicId", 0)
        date = intent.getStringExtra("date") ?: ""
        // A null extra leaves the activity in add mode. Every later branch between add and update
        // depends on this field.
        clinicSittingInfo = intent.getSerializableExtra("clinicSittingInfo") as ClinicSittingInfo?
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.tvForenoonTime,
            mBind.tvAfternoonTime,
            mBind.tvNightTime,
            mBind.tvIsSittingYes,
            mBind.tvIsSittingNo,
            mBind.tvRemember,
            mBind.tvConfirm,
            mBind.imForenoonTimeClear,
            mBind.imAfternoonTimeClear,
            mBind.imNightTimeClear,

            ) {
            // Each time-field tap sets `type` before processTimes, because the picker is built
            // from `type`. The clear buttons only empty the text, and the watchers in initObserver
            // then hide the buttons.
            when (it.id) {
                R.id.tv_forenoon_time -> {//上午工作时间
                    type = TYPE_FORENOON
                    processTimes()
                }
                R.id.im_forenoon_time_clear -> {//上午工作时间清除
                    mBind.tvForenoonTime.text = ""
                }
                R.id.tv_afternoon_time -> {//下午工作时间
                    type = TYPE_AFTERNOON
                    processTimes()
                }
                R.id.im_afternoon_time_clear -> {//下午工作时间清除
                    mBind.tvAfternoonTime.text = ""
                }
                R.id.tv_night_time -> {//晚上工作时间
                    type = TYPE_NIGHT
                    processTimes()
                }
                R.id.im_night_time_clear -> {//晚上工作时间清除
                    mBind.tvNightTime.text = ""
                }
                R.id.tv_is_sitting_yes -> {//有门诊
                    // Hiding llWorkSettings does not clear the time fields. Any ranges already
                    // entered are still parsed and sent by save() when isService is 0.
                    isService = 1
                    mBind.tvIsSittingYes.isSelected = true
                    mBind.tvIsSittingNo.isSelected = false
                    mBind.llWorkSettings.visible()
                }
                R.id.tv_is_sitting_no -> {//无门诊
                    isService = 0
                    mBind.tvIsSittingYes.isSelected = false
                    mBind.tvIsSittingNo.isSelected = true
                    mBind.llWorkSettings.gone()

                }
                R.id.tv_remember -> {//记住此次设置
                    // The text label toggles the same checkbox. save() sends its state as
                    // isRemember unless an explicit value is passed in.
                    mBind.cbRemember.isChecked = !mBind.cbRemember.isChecked
                }
                R.id.tv_confirm -> {//确认
                    save()
                }

            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mBind.tvForenoonTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while the field has text. Because of this, setting the
            // text programmatically, either from saved data or from the picker, also reveals it.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mBind.imForenoonTimeClear.gone()
                } else {
                    mBind.imForenoonTimeClear.visible()
                }

            }

        })

        mBind.tvAfternoonTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mBind.imAfternoonTimeClear.gone()
                } else {
                    mBind.imAfternoonTimeClear.visible()
                }

            }

        })
        mBind.tvNightTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mBind.imNightTimeClear.gone()
                } else {
                    mBind.imNightTimeClear.visible()
                }

            }

        })

        //挂号费输入限制
        mBind.etRegistrationFee.addTextChangedListener(object :
            DecimalInputTextWatcher(mBind.etRegistrationFee, 4, 2) {})

        // Runs after the watchers are attached so that filling the time fields from saved data
        // also shows their clear icons.
        handleClinicSittingInfo()
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Finishes the screen with RESULT_OK once an add succeeds.
        mViewModel.addClinicSittingResult.observe(this) {
            toast("设置成功")
            setResult(Activity.RESULT_OK)
            this.finish()
        }
        mViewModel.updClinicSittingResult.observe(this) {
            toast("修改成功")
            // Reports the detail-specific result code only when the saved entry still has a
            // clinic. A no-clinic update returns plain RESULT_OK.
            if (this@EditClinicSittingActivity.isService == 1) {
                setResult(ClinicSittingDetailsActivity.RESULT_UPDATE_SITTING_OK)
            } else {
                setResult(Activity.RESULT_OK)
            }
            this.finish()
        }
        // Unlike add and update, a successful stop does not finish. It drops clinicSittingInfo so
        // the form can be resubmitted as a new entry, and RESULT_OK is already set for when the
        // user leaves.
        mViewModel.stopClinicSittingResult.observe(this) {
            toast("停诊成功")
            clinicSittingInfo = null
            setResult(Activity.RESULT_OK)
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors from the two settings requests are intercepted. "A0301" opens the same stop
        // prompt used for booked days, "A0302" shows the server's message with an option to
        // resubmit, and everything else falls back to the base handling.
        if (loadStatus.requestCode == ApiV2Constant.CLINIC_SERVER_UPDATE_SETTINGS || loadStatus.requestCode == ApiV2Constant.CLINIC_SERVER_SET_SETTINGS) {
            if ("A0301" == loadStatus.errorCode) {
                showHasServerDialog()
            } else if ("A0302" == loadStatus.errorCode) {
                showSittingExistDialog(loadStatus.errorMessage)
            } else {
                super.onRequestError(loadStatus)
            }
        } else {
            super.onRequestError(loadStatus)
        }
    }

    private fun handleClinicSittingInfo() {
        // The header and the remember label use the `date` extra. If saved info is present, the
        // header is then overwritten with that info's own date.
        val tempDate = strToYMDDate(date)!!//yyyy-MM-dd
        mBind.tvSittingTime.text = "${dateToYMDStr2(tempDate)} ${dateToWeek(tempDate)}"
        mBind.tvRemember.text = "以后每${dateToWeek(tempDate)}都这样设置"
        // Applies the default selection state first, so a new entry shows the "has clinic" option
        // selected with the work settings visible.
        if (isService == 0) {
            //无门诊
            mBind.tvIsSittingYes.isSelected = false
            mBind.tvIsSittingNo.isSelected = true
            mBind.llWorkSettings.gone()
        } else {
            //有门诊
            mBind.tvIsSittingYes.isSelected = true
            mBind.tvIsSittingNo.isSelected = false
            mBind.llWorkSettings.visible()
        }

        clinicSittingInfo?.let { clinicSettingInfo ->
            mBind.tvSittingTime.text =
                "${dateToYMDStr2(clinicSettingInfo.date)} ${dateToWeek(clinicSettingInfo.date)}"


            // The saved value replaces the default, and the selection and visibility are redone to
            // match it.
            this@EditClinicSittingActivity.isService = clinicSettingInfo.isService
            if (this@EditClinicSittingActivity.isService == 0) {
                //无门诊
                mBind.tvIsSittingYes.isSelected = false
                mBind.tvIsSittingNo.isSelected = true
                mBind.llWorkSettings.gone()
            } else {
                //有门诊
                mBind.tvIsSittingYes.isSelected = true
                mBind.tvIsSittingNo.isSelected = false
                mBind.llWorkSettings.visible()

            }

            // Set when any of the three saved periods has a positive useCount. In that case the
            // stop prompt opens right after the form is filled.
            var hasServer = false//是否已有预约
            //上午
            clinicSettingInfo.morningSettings?.let {
                mBind.tvForenoonTime.text = "${it.startTime}-${it.endTime}"
                if (it.useCount > 0) {
                    hasServer = true
                }
            }
            //下午
            clinicSettingInfo.afternoonSettings?.let {
                mBind.tvAfternoonTime.text = "${it.startTime}-${it.endTime}"
                if (it.useCount > 0) {
                    hasServer = true
                }
            }
            //晚上
            clinicSettingInfo.eveningSettings?.let {
                mBind.tvNightTime.text = "${it.startTime}-${it.endTime}"
                if (it.useCount > 0) {
                    hasServer = true
                }
            }
            //挂号单元时间
            mBind.tvPeriodTime.text = "${clinicSettingInfo.schedTimeslotDuration}分钟"
            //挂号单元数量
            mBind.etPeriodNum.setText("${clinicSettingInfo.schedTimeslotApptLimit}")
            //收费规则
            mBind.etRegistrationFee.setText(clinicSettingInfo.apptFee.toString())
            //记住此次设置
            mBind.cbRemember.isChecked = clinicSettingInfo.isRemember != 0
            // The prompt is non-cancelable. Its cancel button closes the whole screen, so a booked
            // day can only be stopped or left.
            if (hasServer) {
                //弹框显示有挂号提示
                showHasServerDialog()
            }
        }


    }

    /**
     * isRemember overrides the checkbox. showSittingExistDialog passes 0, while normal confirm
     * taps pass null and use the checkbox.
     */
    fun save(isRemember: Int? = null) {
        val forenoon = mBind.tvForenoonTime.text.toString().trim()
        val afternoon = mBind.tvAfternoonTime.text.toString().trim()
        val night = mBind.tvNightTime.text.toString().trim()
        var morningSettingStartTime = ""//上午时间段开始
        var morningSettingEndTime = ""//上午时间段结束
        if (forenoon.isNotEmpty()) {
            // Expects the "HH:mm-HH:mm" format written by the picker. Any text that does not split
            // into exactly two parts leaves both bounds empty, and that period is then omitted
            // from the body.
            val forenoonList = forenoon.split("-")
            if (forenoonList.size == 2) {
                morningSettingStartTime = forenoonList[0]
                morningSettingEndTime = forenoonList[1]
            }
        }
        var afternoonSettingStartTime = ""//下午时间段开始
        var afternoonSettingEndTime = ""//下午时间段结束
        if (afternoon.isNotEmpty()) {
            val afternoonList = afternoon.split("-")
            if (afternoonList.size == 2) {
                afternoonSettingStartTime = afternoonList[0]
                afternoonSettingEndTime = afternoonList[1]
            }
        }
        var eveningSettingStartTime = ""//晚上时间段开始
        var eveningSettingEndTime = ""//晚上时间段结束
        if (night.isNotEmpty()) {
            val nightList = night.split("-")
            if (nightList.size == 2) {
                eveningSettingStartTime = nightList[0]
                eveningSettingEndTime = nightList[1]
            }
        }


        val schedTimeslotApptLimit = mBind.etPeriodNum.text.toString().trim()

        val apptFee = mBind.etRegistrationFee.text.toString().trim()

        // The limit and the fee are required only when there is a clinic. A no-clinic save can
        // send them as empty strings.
        if (this.isService == 1) {
            if (schedTimeslotApptLimit.isEmpty()) {
                toast("请输入每周期预约数量")
                return
            }
            if (apptFee.isEmpty()) {
                toast("请输入挂号费用")
                return
            }
        }

        val data = HashMap<String, Any>()

        data["isService"] = this.isService
        data["clinicId"] = clinicId//门诊ID
        data["date"] = date//日期
        // A period key is added only when both of its bounds were parsed. An empty or cleared
        // field therefore sends no morningSettings, afternoonSettings or eveningSettings entry at
        // all.
        if (morningSettingStartTime.isNotEmpty() && morningSettingEndTime.isNotEmpty()) {
            val mMorningSettings = HashMap<String, Any>()
            mMorningSettings["startTime"] = morningSettingStartTime//时间段开始
            mMorningSettings["endTime"] = morningSettingEndTime//时间段结束
            data["morningSettings"] = mMorningSettings//上午设置
        }
        if (afternoonSettingStartTime.isNotEmpty() && afternoonSettingEndTime.isNotEmpty()) {
            val mAfternoonSettings = HashMap<String, Any>()
            mAfternoonSettings["startTime"] = afternoonSettingStartTime//时间段开始
            mAfternoonSettings["endTime"] = afternoonSettingEndTime//时间段结束
            data["afternoonSettings"] = mAfternoonSettings//下午设置
        }
        if (eveningSettingStartTime.isNotEmpty() && eveningSettingEndTime.isNotEmpty()) {
            val mMorningSettings = HashMap<String, Any>()
            mMorningSettings["startTime"] = eveningSettingStartTime//时间段开始
            mMorningSettings["endTime"] = eveningSettingEndTime//时间段结束
            data["eveningSettings"] = mMorningSettings//晚上设置
        }
        // The slot duration is always sent as the fixed string "30" and is never read back from
        // tvPeriodTime.
        data["schedTimeslotDuration"] = "30"//挂号单元时间（分钟）
        data["schedTimeslotApptLimit"] = schedTimeslotApptLimit//每周期预约限制数量
        data["apptFee"] = apptFee//预约费用
        data["isRemember"] = isRemember ?: if (mBind.cbRemember.isChecked) 1 else 0//是否记住

        val json = toJsonStr(data)

        // The choice between update and add depends only on whether clinicSittingInfo is non-null.
        clinicSittingInfo?.let {
            mViewModel.updClinicSitting(json)
        } ?: mViewModel.addClinicSitting(json)

    }

    /**
     * 处理时间数据
     */
    private fun processTimes() {
        // Each opening builds a fresh list of half-hour marks from startTime up to and including
        // endTime:00. For example, the morning (6 to 12) gives 06:00, 06:30 … 11:30, 12:00, which
        // is 13 entries. The evening (18 to 23) gives 11 entries ending at 23:00.
        times = ArrayList()
        var startTime = 0
        var endTime = 0

        // If `type` matches none of the constants, both bounds stay 0, the loop never runs and the
        // list is empty.
        when (type) {
            TYPE_FORENOON -> {
                startTime = 6
                endTime = 12
            }
            TYPE_AFTERNOON -> {
                startTime = 12
                endTime = 18
            }
            TYPE_NIGHT -> {
                startTime = 18
                endTime = 23
            }
        }

        var i = startTime
        while (i < endTime) {
            // Only hours below 10 get a leading zero, so every entry has the form "HH:mm", which
            // the preselection and saved texts must match exactly.
            times.add("${if (i < 10) "0" else ""}$i:00")
            times.add("${if (i < 10) "0" else ""}$i:30")
            // On the final hour the closing "HH:00" is appended, so the end bound itself can be
            // chosen as an end time.
            if (i == endTime - 1) {
                times.add("${if (endTime < 10) "0" else ""}$endTime:00")
            }
            i++
        }

        showClinicSittingTimePickerView()
    }

    /**
     * 描述 时间选择
     */
    private fun showClinicSittingTimePickerView() {
        val activity = this
        var beginTime = ""
        var endTime = ""
        var title = "设置上午工作时间"
        var type_text = ""
        // An empty field falls back to a default range for preselection only. For example, an
        // empty afternoon field preselects 13:00 and 16:00, which are indices 2 and 8 in the
        // 12-to-18 list.
        when (type) {
            TYPE_FORENOON -> {
                type_text = mBind.tvForenoonTime.text.toString().trim()
                if (type_text.isEmpty()) {
                    type_text = "08:00-11:00"
                }
                title = "设置上午工作时间"
            }
            TYPE_AFTERNOON -> {
                type_text = mBind.tvAfternoonTime.text.toString().trim()
                if (type_text.isEmpty()) {
                    type_text = "13:00-16:00"
                }
                title = "设置下午工作时间"
            }
            TYPE_NIGHT -> {
                type_text = mBind.tvNightTime.text.toString().trim()
                if (type_text.isEmpty()) {
                    type_text = "18:00-21:00"
                }
                title = "设置晚上工作时间"
            }
        }
        if (type_text.isNotEmpty()) {
            val list = type_text.split("-")
            if (list.size == 2) {
                beginTime = list[0]
                endTime = list[1]
            }
        }
        timeOptions = OptionsPickerBuilder(
            activity, //OptionsPickerView.OnOptionsSelectListener
            { options1, option2, options3, v ->
                Mlog.e("options1=====$options1===========$option2")
                // options1 comes from the start wheel and option2 from the end wheel. Both index
                // into the same `times` list.
                val mBeginTime = times[options1]
                val mEndTime = times[option2]
                // Removing the colon makes the times comparable as numbers. For example, "11:00"
                // becomes "1100" and "08:30" becomes "0830", so the end is later than the start.
                val convertStartTimeInt = CommonUtil.convertInt(mBeginTime.replace(":", ""))
                val convertEndTimeInt = CommonUtil.convertInt(mEndTime.replace(":", ""))

                // A range whose end is not after its start is rejected with a tip. The field keeps
                // its previous text, but the confirm handler still dismisses the picker.
                if (convertEndTimeInt <= convertStartTimeInt) {
                    Tip.tipshort(activity, "开始时间不能大于等于结束时间")
                    return@OptionsPickerBuilder
                }
                beginTime = mBeginTime
                endTime = mEndTime

                when (type) {
                    TYPE_FORENOON -> {
                        mBind.tvForenoonTime.text = "${beginTime}-${endTime}"
                    }
                    TYPE_AFTERNOON -> {
                        mBind.tvAfternoonTime.text = "${beginTime}-${endTime}"
                    }
                    TYPE_NIGHT -> {
                        mBind.tvNightTime.text = "${beginTime}-${endTime}"
                    }
                }
            }).setLayoutRes(R.layout.pickerview_clinic_sitting_time, { v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvCommit = v.findViewById<TextView>(R.id.tv_confirm)
            val tvTitle = v.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = title
            // With the custom layout the buttons are wired here. Confirm calls returnData, which
            // fires the select callback above, and then closes the picker.
            tvCancel.setOnClickListener { timeOptions.dismiss() }
            tvCommit.setOnClickListener {
                timeOptions.returnData()//调用这个返回被点击确定按钮的选项
                timeOptions.dismiss()
            }
        }).setOutSideCancelable(true)
            .setTextColorCenter(0xFF9D2A32.toInt())
            .setDividerColor(0xFFE8E7E7.toInt())
            .setLineSpacingMultiplier(4.0f)
            .setItemVisibleCount(5)
            .isDialog(true)
            .setContentTextSize(16)
            .setOptionsSelectChangeListener { options1, options2, options3 ->
                Mlog.e("options1=====$options1===========$options2")
            }.build<Any>()

        // Two independent wheels over the same list. The start wheel and the end wheel can each be
        // any entry, and the callback enforces their order.
        timeOptions.setNPicker(times, times, null)

        //设置参数
        var mBeginTime = if (!MyStringUtils.isEmptyString(beginTime)) {
            // Saved times can carry a seconds part. A value with three colon-separated parts is
            // cut to "HH:mm", so "08:00:00" becomes "08:00" and can match a list entry.
            val splitStart = beginTime.split(Regex(":")).dropLastWhile { it.isEmpty() }
            if (splitStart.size == 3) {
                beginTime.substring(0, beginTime.lastIndexOf(":"))
            } else {
                ""+ beginTime
            }
        } else {
            ""
        }
        var mEndTime = if (!MyStringUtils.isEmptyString(endTime)) {
            val splitEnd = endTime.split(Regex(":")).dropLastWhile { it.isEmpty() }
            if (splitEnd.size == 3) {
                endTime.substring(0, endTime.lastIndexOf(":"))
            } else {
                ""+ endTime
            }
        } else {
            ""
        }
        Mlog.e("mBeginTime==$mBeginTime")
        Mlog.e("mEndTime==$mEndTime")
        var select1 = 0
        var select2 = 0
        // Finds the wheel indices of the current bounds. A value not in the list leaves the index
        // at 0, the first entry. For example, the morning range "08:00-11:00" selects indices 4
        // and 10.
        for (i in 0 until times.size) {
            if (times[i] == mBeginTime) {
                select1 = i
            }
            if (times[i] == mEndTime) {
                select2 = i
            }
        }
        Mlog.e("select1==$select1")
        Mlog.e("select2==$select2")
        timeOptions.setSelectOptions(select1, select2)

        val dialog = timeOptions.dialog
        // The picker is shown only when the builder produced a dialog. It is then anchored full
        // width at the bottom of the screen.
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            timeOptions.dialogContainerLayout.layoutParams = params

            dialog.window?.setGravity(Gravity.BOTTOM)
            timeOptions.show()
        }
    }

    /**
     * 描述 弹框显示有挂号提示
     */
    private fun showHasServerDialog() {
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        // Non-cancelable. Confirm requests a stop for this clinic and date (its success is handled
        // in onRequestSuccess), and cancel closes the screen.
        tipDialog = TipDialog(this, "当天已有患者预约，无法修改坐诊信息，可进行停诊后重新设置，停诊后当天预约订单将自动退款。", "", "取消", "停诊")
        tipDialog?.also {
            it.setCancelable(false)
            it.setOnTipListener(object : TipDialog.OnTipListener {
                override fun onConfirm() {
                    it.dismiss()
                    mViewModel.stopDocClinicSittingSingle(clinicId, date)
                }

                override fun onCancel() {
                    it.dismiss()
                    this@EditClinicSittingActivity.finish()
                }

            })
        }?.show()
    }

    /**
     * 描述 门诊时间存在弹框提示
     */
    private fun showSittingExistDialog(message: String) {
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        // The text comes from the server error. Confirm resubmits the same form through save(0),
        // forcing isRemember to 0, and cancel leaves the form open.
        tipDialog = TipDialog(this, message, "", "取消", "修改")
        tipDialog?.also {
            it.setCancelable(false)
            it.setOnTipListener(object : TipDialog.OnTipListener {
                override fun onConfirm() {
                    it.dismiss()
                    this@EditClinicSittingActivity.save(0)
                }

                override fun onCancel() {
                    it.dismiss()
                }

            })
        }?.show()
    }

    /**
     * 描述 退出编辑时的弹框提示
     */
    private fun showExitDialog() {
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        // Used by both the system back action and the toolbar back button, so leaving the screen
        // always asks first. Confirm finishes the screen without saving.
        tipDialog = TipDialog(this, "门诊设置未保存，是否退出？")
        tipDialog?.also {
            it.setOnTipListener(object : TipDialog.OnTipListener {
                override fun onConfirm() {
                    it.dismiss()
                    finish()
                }

                override fun onCancel() {
                    it.dismiss()
                }
            })
        }?.show()
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly and only the dialog's
        // confirm can finish it.
        this@EditClinicSittingActivity.showExitDialog()
    }

    override fun initToolBar() {
        // The toolbar back is routed to the same exit prompt as the system back action.
        mToolbar.initBack("排班设置", onBack = {
            this@EditClinicSittingActivity.showExitDialog()
        })
    }
}
