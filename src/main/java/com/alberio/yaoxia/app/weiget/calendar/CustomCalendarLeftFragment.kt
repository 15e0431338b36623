/*
 * Builds a vertically paged list of 99 month strings, newest first, and keeps a shared Calendar in
 * step with the page the user lands on. initView reads the start date from the hosting
 * CalendarActivity, fills the list backward, finds the index of the start month and scrolls there,
 * then resets the calendar to the start date. Page callbacks installed by initAdapter shift that
 * calendar by the page distance. Picker taps and page changes both send a JSON date to the
 * activity's refreshData, with isSwitch 1 for a tap and 0 for a page change.
 */
package com.alberio.yaoxia.app.weiget.calendar

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.logI
import com.alberio.common.ext.monthEndNum
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentCustomCalendarBinding
import com.alberio.yaoxia.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class CustomCalendarLeftFragment: BaseKtFragment<BaseViewModel, FragmentCustomCalendarBinding>() {
    private var calendarView: CalendarSelection? = null
    private var adapter: Adapter? = null
    /**
     * Index of the page currently shown; lower indexes are later months, so the gap to a new
     * position is the month shift applied to calendar.
     */
    private var scrToPosition: Int = 0
    private var time = ""
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private lateinit var calendarConfig: CalendarConfig
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Set when the page at index 0 is selected, so a repeated callback for that page is ignored.
     */
    private var isFirst: Boolean = false

    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun initView(savedInstanceState: Bundle?){
        initAdapter()
        time = (activity as CalendarActivity).getSTimeStr()
        calendarConfig = (activity as CalendarActivity).calendarConfig
        // Expects time as yyyy-MM-dd, since year, month and day are cut from fixed offsets; month
        // stays 1-based.
        year = time.substring(0, 4).toInt()
        month = time.substring(5, 7).toInt()
        day = time.substring(8, 10).toInt()
        calendar[DateUtils.getYear(), DateUtils.getMonth() - 1] = 1
        // The day is clamped to the current month's length, so a start day of 31 in a 30-day month
        // becomes 30 instead of rolling into the next month.
        calendar[Calendar.DAY_OF_MONTH] = minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))


        val list: MutableList<String> = ArrayList()
        if (calendarConfig.calendarType == 0) {
            for (i in 0 until 99) {
                if (i == 0) {
                    // Index 0 is this month, or the following month when monthEndNum() is below
                    // 27; every later index steps one month back.
                    if (Date().monthEndNum() >= 27) {
                        calendar.add(Calendar.MONTH, 0)
                    } else {
                        calendar.add(Calendar.MONTH, 1)
                    }
                } else {
                    calendar.add(Calendar.MONTH, -1)
                }
                // A month past maxDate is written as its first day, so no listed date exceeds the
                // limit.
                var s = if (calendarConfig.maxDate.before(calendar.time)) {
                    val maxCal = Calendar.getInstance()
                    maxCal.time = calendar.time
                    maxCal.set(maxCal.get(Calendar.YEAR), maxCal.get(Calendar.MONTH), 1)
                    simpleDateFormat.format(maxCal.time)
                } else {
                    simpleDateFormat.format(calendar.time)
                }
                val _Y = s.substring(0, 4).toInt()
                // If no entry matches the start month, scrToPosition stays 0 and the list opens at
                // the newest month.
                if (_Y == year) {
                    val _M = s.substring(5, 7).toInt()
                    if (_M === month) {
                        scrToPosition = i
                    }
                }
                list.add(s)
            }
        } else {
            // Other calendar types always start at the current month and skip the maxDate clamp.
            for (i in 0 until 99) {
                if (i == 0) {
                    calendar.add(Calendar.MONTH, 0)
                } else {
                    calendar.add(Calendar.MONTH, -1)
                }
                var s = simpleDateFormat.format(calendar.time)
                val _Y = s.substring(0, 4).toInt()
                if (_Y == year) {
                    val _M = s.substring(5, 7).toInt()
                    if (_M === month) {
                        scrToPosition = i
                    }
                }
                list.add(s)
            }
        }


        // A tapped date stores its view so later page changes can be forwarded to it.
        adapter = Adapter(activity, list, calendarConfig, object: Adapter.OnPickerClickListener{
            override fun onPreviewPic(calendar: CalendarSelection?, date: Date) {
                calendarView = calendar
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("date", sdf.format(date))
                    jsonObject.put("isSwitch", 1)
                    (activity as CalendarActivity).refreshData(jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }

        )



        mBind.recyclerView.adapter = adapter
        mBind.recyclerView.scrollToPosition(scrToPosition)
        // The loop left calendar far in the past; resetting it to the start date makes page shifts
        // count from the month at scrToPosition.
        calendar[year, month - 1] = day
    }

    private lateinit var verticalPageLayoutManager: VerticalPageLayoutManager
    fun initAdapter() {
        verticalPageLayoutManager = VerticalPageLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Reversed so index 0, the newest month, sits at the bottom and scrolling up reaches
        // earlier months.
        verticalPageLayoutManager.setReverseLayout(true) //布局翻转设置
        mBind.recyclerView.setLayoutManager(verticalPageLayoutManager)
        verticalPageLayoutManager.setOnViewPagerListener(object : VerticalPageLayoutManager.OnViewPagerListener {
            override fun onPageRelease(isNext: Boolean, position: Int) {}
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // && binds tighter than ||, so this returns when the page is unchanged, or when
                // index 0 repeats right after being selected.
                if (isFirst && position === 0 || position === scrToPosition) {
                    return
                }
                // Moving from position 5 to 3 adds two months; moving from 3 to 5 subtracts two.
                if (scrToPosition > position) {

                    calendar.add(Calendar.MONTH, scrToPosition - position)
                } else {
                    calendar.add(Calendar.MONTH, -(position - scrToPosition))
                }
                scrToPosition = position
                var s:String
                if(calendarConfig.maxDate.before(calendar.time)) {
                    // This moves calendar itself to day 1, so the earlier day is lost for later
                    // shifts.
                    calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] = 1
                    s = simpleDateFormat.format(calendar.time)
                } else {
                    s = simpleDateFormat.format(calendar.time)
                }

                logI("onPageSelected:$s")
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("date", s)
                    jsonObject.put("isSwitch", 0)
                    (activity as CalendarActivity).refreshData(jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // calendarView stays null until a date is tapped, so nothing is forwarded before
                // that.
                calendarView?.setOnPageSelected(s, position)
                isFirst = position == 0
            }
            override fun onInitComplete() {}
        })
    }

}
