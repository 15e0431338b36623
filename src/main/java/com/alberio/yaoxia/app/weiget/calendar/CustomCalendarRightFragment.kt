/*
 * Builds a vertically paged list of months for a calendar screen and reports the month the user
 * lands on back to the hosting CalendarActivity. setData parses a start and an end date, fills a
 * list with one "yyyy-MM-dd" string per month, and opens the pager on the page chosen as the
 * starting one. The shared calendar field then acts as a cursor for the shown month, and every
 * page change shifts it. initView must run before setData, because setData reads calendarConfig
 * and attaches a listener to the layout manager that initView creates. Page changes and day taps
 * both go to refreshData as a JSON object holding a date and an isSwitch flag.
 */
package com.alberio.yaoxia.app.weiget.calendar

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.calculateMonthDifference
import com.alberio.common.ext.monthEndNum
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentCustomCalendarBinding
import com.alberio.yaoxia.utils.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class CustomCalendarRightFragment :BaseKtFragment<BaseViewModel, FragmentCustomCalendarBinding>() {
    var calendarView: CalendarSelection? = null
    var adapter:Adapter? = null
    /**
     * Index of the page currently shown. setData sets it to the end month's page, and
     * onPageSelected uses it as the base for month offsets before storing the new index.
     */
    var scrToPosition = 0
    /**
     * Shared cursor. After setData it points at the month of page scrToPosition, and
     * onPageSelected moves it by the page difference.
     */
    private val calendar: Calendar = Calendar.getInstance()
    var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var year = 0
    var month = 0
    var day = 0
    var yearEnd = 0
    var monthEnd = 0
    var dayEnd = 0
    /**
     * Set only after page 0 was selected, so that a repeated selection of page 0 is ignored.
     */
    private var isFirst = false
    /**
     * Records whether start and end were equal in the last setData call. That case keeps the day
     * of month on pages, and the other case uses the 1st.
     */
    private var isTimeEq = false
    private lateinit var calendarConfig: CalendarConfig
    private lateinit var verticalPageLayoutManager: VerticalPageLayoutManager
    override fun initView(savedInstanceState: Bundle?) {
        // The fragment must be hosted by CalendarActivity, or this cast throws ClassCastException.
        calendarConfig = (activity as CalendarActivity).calendarConfig
        //垂直pager
        verticalPageLayoutManager = VerticalPageLayoutManager(activity as Context, RecyclerView.VERTICAL, false)
        mBind.recyclerView.layoutManager = verticalPageLayoutManager
    }

    /**
     * Reads digits at fixed offsets, so both strings must begin with yyyy-MM-dd. For example,
     * "2023-04-15" gives year 2023, month 4 and day 15, and shorter or non-numeric text throws.
     */
    fun setData(stime:String,etime:String){

        year = stime.substring(0,4).toInt()
        month = stime.substring(5,7).toInt()
        day = stime.substring(8,10).toInt()
        yearEnd = etime.substring(0,4).toInt()
        monthEnd = etime.substring(5,7).toInt()
        dayEnd = etime.substring(8,10).toInt()
        var dateList: MutableList<String> = mutableListOf()
        when (calendarConfig.calendarType) {
            0 ->{
                if(stime==etime){
                    isTimeEq=true
                    // Calendar months are zero-based, hence month - 1.
                    calendar.set(year, month - 1, day)
                    // The loop below yields numberMonth + 1 pages, and one more is added when
                    // monthEndNum of today is below 27.
                    val numberMonth = calculateMonthDifference(calendar.time, Date())+(if (monthEndNum(Date()) < 27) 1 else 0)
                    for (i in 0..numberMonth) {
                        if (i == 0) {
                            // Adding 0 leaves the first page on the start date itself.
                            calendar.add(Calendar.MONTH, 0)
                        } else {
                            calendar.add(Calendar.MONTH, 1)
                        }
                        val sDate =simpleDateFormat.format(calendar.time)
                        // A page later than calendarConfig.maxDate is stored as the 1st of its
                        // month instead of keeping the start day.
                        dateList.add(if(calendarConfig.maxDate.before(calendar.time)) {
                            val calendar1 = Calendar.getInstance()
                            calendar1.time = calendar.time
                            calendar1.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), 1)
                            simpleDateFormat.format(calendar1.time)
                        }else sDate)
                        if(i==numberMonth){
                            // The cursor returns to the start date, which matches page 0, where
                            // scrToPosition is left in this branch.
                            calendar.set(year, month - 1, day)
                            break
                        }
                    }
                }else{
                    isTimeEq=false
                    // Starting on day 1 keeps every page string on the 1st, because Calendar.add
                    // never has to clamp a day such as 31.
                    calendar.set(year, month - 1, 1)
                    val numberMonth = calculateMonthDifference(calendar.time, Date())+(if (monthEndNum(Date()) < 27) 1 else 0)
                    for (i in 0..numberMonth) {
                        if (i == 0) {
                            calendar.add(Calendar.MONTH, 0)
                        } else {
                            calendar.add(Calendar.MONTH, 1)
                        }
                        val sDate = simpleDateFormat.format(calendar.time)
                        val eYear = sDate.substring(0,4).toInt()
                        val eMonth = sDate.substring(5,7).toInt()
                        // Example: start 2023-01-10 and end 2023-04-02 give scrToPosition 3.
                        if(eYear == yearEnd&&eMonth==monthEnd) scrToPosition = i
                        dateList.add(sDate)
                        if(i==numberMonth){
                            // Moves the cursor to the end month so that it matches page
                            // scrToPosition.
                            calendar.set(yearEnd, monthEnd - 1, 1)
                            break
                        }
                    }
                }
            }
            else -> {
                if(stime==etime){
                    isTimeEq=true
                    calendar.set(year, month - 1, day)
                    // Caps the list at 99 months. It stops as soon as the cursor reaches the
                    // current year and month from DateUtils.
                    for (i in 0 until 99) {
                        if (i == 0) {
                            calendar.add(Calendar.MONTH, 0)
                        } else {
                            calendar.add(Calendar.MONTH, 1)
                        }
                        val sDate =simpleDateFormat.format(calendar.time)
                        dateList.add(sDate)
                        if(calendar.get(Calendar.YEAR)==DateUtils.getYear()&&calendar.get(Calendar.MONTH) + 1==DateUtils.getMonth()){
                            calendar.set(year, month - 1, day)
                            break
                        }
                    }
                }else{
                    isTimeEq=false
                    calendar.set(year, month - 1, 1)
                    for (i in 0 until 99) {
                        if (i == 0) {
                            calendar.add(Calendar.MONTH, 0)
                        } else {
                            calendar.add(Calendar.MONTH, 1)
                        }
                        val sDate = simpleDateFormat.format(calendar.time)
                        val eYear = sDate.substring(0,4).toInt()
                        val eMonth = sDate.substring(5,7).toInt()
                        if(eYear == yearEnd&&eMonth==monthEnd) scrToPosition = i
                        dateList.add(sDate)
                        if(calendar.get(Calendar.YEAR)==DateUtils.getYear()&&calendar.get(Calendar.MONTH) + 1==DateUtils.getMonth()){
                            calendar.set(yearEnd, monthEnd - 1, 1)
                            break
                        }
                    }
                }
            }
        }

        //初始化适配器
        adapter = Adapter(activity, dateList, calendarConfig,object : Adapter.OnPickerClickListener {
            // On a day tap, keeps the CalendarSelection for later page updates and reports the
            // tapped date with isSwitch 1.
            override fun onPreviewPic(calendar: CalendarSelection, date:Date) {
                calendarView = calendar
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("date", simpleDateFormat.format(date))
                    jsonObject.put("isSwitch", 1)
                    (activity as CalendarActivity).refreshData(jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
        mBind.recyclerView.adapter = adapter
        // Opens on the end month's page, or on page 0 when start equals end.
        mBind.recyclerView.scrollToPosition(scrToPosition)

        verticalPageLayoutManager.setOnViewPagerListener(object : VerticalPageLayoutManager.OnViewPagerListener {
            override fun onInitComplete() {}

            override fun onPageRelease(isNext: Boolean, position: Int) {}

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // Because && binds tighter than ||, this skips reselecting the current page, or
                // page 0 right after page 0.
                if(isFirst&&position==0||position==scrToPosition){
                    return
                }else{
                    if(isTimeEq){
                        // Both branches add position - scrToPosition months. Example: going from
                        // page 3 to page 1 moves the cursor back 2 months.
                        if(scrToPosition<position) calendar.add(Calendar.MONTH,position-scrToPosition) else calendar.add(Calendar.MONTH,-(scrToPosition-position))
                    }else{
                        if(scrToPosition>position) calendar.add(Calendar.MONTH,-(scrToPosition-position)) else calendar.add(Calendar.MONTH,position-scrToPosition)
                    }
                }
                scrToPosition = position
                // Past maxDate, the reported date is pulled to the 1st of its month, as in the
                // list built by setData.
                if(calendarConfig.maxDate.before(calendar.time)){
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1)
                }
                val str = simpleDateFormat.format(calendar.time)
                println("onPageSelected:$str")
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("date", str)
                    // isSwitch 0 marks a page change, and day taps send 1.
                    jsonObject.put("isSwitch", 0)
                    (activity as CalendarActivity).refreshData(jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Does nothing until a day has been tapped, because calendarView is only set in
                // onPreviewPic.
                if(calendarView!=null) calendarView?.setOnPageSelected(str,position)
                // Remembers that page 0 is shown, so the check at the top ignores its next
                // selection.
                if(position==0) isFirst  = true
                else isFirst= false
            }
        })
    }
}
