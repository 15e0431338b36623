/*
 * Lets the user choose a date range, either as a preset (today, all, or the last 1, 3, 6 or 12
 * months) or as a custom range picked in CalendarActivity, plus a review process type when
 * sourceType is 1. initView loads the starting state from intent extras. handleCalendarType clears
 * the dates for presets and highlights the matching button, and onActivityResult switches to the
 * custom type and stores the dates that come back. On confirm, processTime turns a preset into
 * concrete date strings, and the result intent returns sTime, eTime, timeType and selectProcType
 * to the caller.
 */
package com.alberio.yaoxia.app.weiget.calendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseTransparentKtActivity
import com.alberio.yaoxia.data.response.RpOrderProcType
import com.alberio.yaoxia.databinding.ActivityCalendarTypeBinding
import com.alberio.yaoxia.utils.DateUtils
import com.alberio.yaoxia.widget.dialog.CommonListDialog
import java.util.Calendar
import java.util.Date

class CalendarTimeTypeActivity :BaseTransparentKtActivity<BaseViewModel,ActivityCalendarTypeBinding>(){
    /**
     * For the month presets the constant equals its month count; the negative values and 0 mark
     * the cases that are not month ranges.
     */
    companion object {
        const val  CALENDAR_CUSTOM=-1  //自定义时间
        const val  CALENDAR_MONTH1=1  //近一个月
        const val  CALENDAR_MONTH3=3  //近三个月
        const val  CALENDAR_MONTH6=6  //半年
        const val  CALENDAR_MONTH12=12  //近一年
        const val  CALENDAR_TODAY=-2  //当天
        const val  CALENDAR_MONTH_ALL=0  //全部

        /**
         * Used to recognise the CalendarActivity result in onActivityResult.
         */
        private const val REQUEST_CALENDAR=1003
    }

    private var timeType=0  //时间类型 -2今天 0全部 1近一个月 3近三个月 6半年 12近一年 -1自定义时间
    private var calendarType=0  //日历类型，传0时最大可选日期为27天后，否则为今天
    private var sourceType=0 //0 时间筛选 1.复盘
    /**
     * For presets these stay empty until confirm, when processTime fills them in; for the custom
     * type they hold the range returned by CalendarActivity.
     */
    private var sTime: String?=null
    private var eTime: String?=null

     private var proctypeList= mutableListOf<RpOrderProcType>()
     /**
      * This fallback item is used when the caller passes no selectProcType extra.
      */
     private var selectProcType = RpOrderProcType(0,"全部")
    /**
     * Only assigned in showProcTypeListDialog; the listener callbacks run only after that
     * assignment.
     */
    private lateinit var commonListDialog:CommonListDialog<RpOrderProcType>

    override fun initView(savedInstanceState: Bundle?) {
        timeType=intent.getIntExtra("timeType",0)
        calendarType=intent.getIntExtra("calendarType",0)
        sTime=intent.getStringExtra("sTime")
        eTime=intent.getStringExtra("eTime")
        sourceType=intent.getIntExtra("sourceType",0)
        // The safe cast gives null when the extra is missing or is not a list, so the list falls
        // back to empty and the process-type dialog does nothing.
        proctypeList=intent.getSerializableExtra("proctypeList") as? MutableList<RpOrderProcType> ?: mutableListOf<RpOrderProcType>()
        selectProcType=intent.getSerializableExtra("selectProcType") as? RpOrderProcType ?: RpOrderProcType(0,"全部")
        if(sourceType==1){  //复盘
            mBind.llProType.visible()
            mBind.tvTitle.text="筛选"
            mBind.tvProType.text=selectProcType.name?:"全部"
        }else{
            mBind.tvTitle.text="时间筛选"
            mBind.llProType.gone()
        }

        // This runs before the dates are shown, so any preset timeType empties the incoming sTime
        // and eTime. For example, timeType 3 with a start date passed in shows blank fields. Only
        // the custom type (or an unknown value) keeps the passed dates.
        handleCalendarType()
        mBind.tvStartTime.text = sTime
        mBind.tvEndTime.text = eTime
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvProType,mBind.llRpTime,mBind.tvAll,mBind.tvToday,mBind.tvMonth1,mBind.tvMonth3,mBind.tvMonth6,mBind.tvMonth12,mBind.tvCancel,mBind.tvConfirm){
            when(it.id){
                R.id.tv_pro_type->{  //选择复盘类型
                    showProcTypeListDialog()

                }
                R.id.ll_rp_time->{  //选择自定义时间
                    // The picker's latest selectable date depends on calendarType. With 0 it is 27
                    // days from now, so opening on the 1st allows up to the 28th. Any other value
                    // caps it at the current moment.
                    val calendarConfig=CalendarConfig()
                    calendarConfig.calendarType=calendarType
                    val calendarMax=Calendar.getInstance()
                    if (calendarType==0){
                        calendarMax.add(Calendar.DATE,27)
                        calendarConfig.maxDate=calendarMax.time
                    }else{
                        calendarConfig.maxDate=Date()
                    }
                    // The chosen range comes back through onActivityResult under REQUEST_CALENDAR.
                    startActivityForResult(Intent(this, CalendarActivity::class.java).apply {
                        putExtra("sTime", sTime)
                        putExtra("eTime", eTime)
                        putExtra("timeType", timeType)
                        putExtra("calendarConfig", calendarConfig)
                    }, REQUEST_CALENDAR)

                }
                R.id.tv_all->{  //全部
                    timeType=CALENDAR_MONTH_ALL
                    handleCalendarType()

                }
                R.id.tv_today->{  //今天
                    timeType=CALENDAR_TODAY
                    handleCalendarType()

                }
                R.id.tv_month1->{  //近一个月
                    timeType=CALENDAR_MONTH1
                    handleCalendarType()
                }
                R.id.tv_month3->{  //近三个月
                    timeType=CALENDAR_MONTH3
                    handleCalendarType()
                }
                R.id.tv_month6->{  //半年
                    timeType=CALENDAR_MONTH6
                    handleCalendarType()
                }
                R.id.tv_month12->{  //近一年
                    timeType=CALENDAR_MONTH12
                    handleCalendarType()
                }
                R.id.tv_cancel->{  //取消
                    finish()
                }

                R.id.tv_confirm->{  //确定
                    // Only a custom range must already hold both dates. Presets skip this check
                    // because processTime computes their dates just below.
                    if(timeType==CALENDAR_CUSTOM){
                        if(sTime.isNullOrEmpty()){
                            "请选择起始时间".toast()
                            return@setOnclickNoRepeat
                        }
                        if(eTime.isNullOrEmpty()){
                            "请选择起始时间".toast()
                            return@setOnclickNoRepeat
                        }

                    }
                    // Must run before the extras are written, because preset dates are empty until
                    // this call.
                    processTime()
                    val intent=Intent()
                    intent.putExtra("sTime",sTime)
                    intent.putExtra("eTime",eTime)
                    intent.putExtra("timeType",timeType)
                    intent.putExtra("selectProcType",selectProcType)
                    setResult(RESULT_OK,intent)
                    finish()
                }

            }
        }
    }


    private fun showProcTypeListDialog(){
        // With no process types there is nothing to pick, so no dialog is shown.
        if(proctypeList.isNullOrEmpty()){
            return
        }
        // A new dialog is built on each tap, replacing the earlier reference.
        commonListDialog= CommonListDialog(this,selectProcType,proctypeList,false)
        commonListDialog.setNeedConfirm(false)
        commonListDialog.setOnCommonListListener(object : CommonListDialog.OnCommonListListener<RpOrderProcType> {
            // Confirmation is turned off, so picking an item takes effect at once; onConfirm is
            // left empty.
            override fun onSelect(item: RpOrderProcType) {
                selectProcType=item
                mBind.tvProType.text=item.name
                commonListDialog.dismiss()
            }

            override fun onConfirm(item: RpOrderProcType) {

            }

            override fun onCancel() {
                commonListDialog.dismiss()
            }
        })
        commonListDialog.show()

    }
    /**
     * Converts the current preset into start and end strings through DateUtils. For month presets
     * the end is today and the start is getMonthBefore(end, n). The "all" preset yields two empty
     * strings. CALENDAR_CUSTOM has no branch, so the user's picked dates pass through unchanged.
     */
    private fun processTime(){
        when(timeType){
            CALENDAR_TODAY->{  //当天
                eTime=DateUtils.date2StrYMD(Date())
                sTime=DateUtils.date2StrYMD(Date())
            }
            CALENDAR_MONTH1->{
                eTime=DateUtils.date2StrYMD(Date())
                // The non-null assertion holds because eTime was assigned on the line above.
                sTime=DateUtils.getMonthBefore(eTime!!,1)
            }
            CALENDAR_MONTH3->{
                eTime=DateUtils.date2StrYMD(Date())
                sTime=DateUtils.getMonthBefore(eTime!!,3)
            }
            CALENDAR_MONTH6->{
                eTime=DateUtils.date2StrYMD(Date())
                sTime=DateUtils.getMonthBefore(eTime!!,6)
            }
            CALENDAR_MONTH12->{
                eTime=DateUtils.date2StrYMD(Date())
                sTime=DateUtils.getMonthBefore(eTime!!,12)
            }
            CALENDAR_MONTH_ALL->{
                sTime=""
                eTime=""
            }

        }
    }

    /**
     * Keeps the highlighted button in step with timeType. For every preset it also empties sTime
     * and eTime, so stale custom dates are not returned. Values without a branch, such as
     * CALENDAR_CUSTOM, only clear the highlight and leave the dates alone.
     */
    private fun handleCalendarType() {
        when (timeType) {
            CALENDAR_TODAY -> {
                sTime=""
                eTime=""
                changeState(mBind.tvToday)
            }
            CALENDAR_MONTH1 -> {
                sTime=""
                eTime=""
                changeState(mBind.tvMonth1)
            }
            CALENDAR_MONTH3 -> {
                sTime=""
                eTime=""
                changeState(mBind.tvMonth3)
            }
            CALENDAR_MONTH6 -> {
                sTime=""
                eTime=""
                changeState(mBind.tvMonth6)
            }
            CALENDAR_MONTH12 -> {
                sTime=""
                eTime=""
                changeState(mBind.tvMonth12)
            }
            CALENDAR_MONTH_ALL -> {
                sTime=""
                eTime=""
                changeState(mBind.tvAll)
            }
            else ->{
                changeState(null)
            }
        }

    }

    /**
     * Clears all six preset buttons first, so that at most one stays selected; passing null leaves
     * none selected.
     */
    private fun changeState(view: View?) {
        mBind.tvAll.isSelected=false
        mBind.tvToday.isSelected=false
        mBind.tvMonth1.isSelected=false
        mBind.tvMonth3.isSelected=false
        mBind.tvMonth6.isSelected=false
        mBind.tvMonth12.isSelected=false
        view?.isSelected=true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==REQUEST_CALENDAR){
            if (resultCode==Activity.RESULT_OK){  //拿到选择的时间
                // handleCalendarType runs before the new dates are stored. Custom falls into its
                // else branch, which leaves the dates untouched, but they are assigned afterwards
                // anyway.
                timeType= CALENDAR_CUSTOM //自定义时间类型
                handleCalendarType()

                // orEmpty turns a missing extra into "". The confirm handler then rejects that
                // empty value through its isNullOrEmpty checks.
                sTime= data?.getStringExtra("sTime").orEmpty()
                eTime= data?.getStringExtra("eTime").orEmpty()

                mBind.tvStartTime.text = sTime
                mBind.tvEndTime.text = eTime
            }

        }

    }


}
