/*
 * Draws one month as a 42-cell grid of Dates in a GridView and tracks a single selected day. next
 * and setOnPageSelected take a yyyy-MM-dd string, store its month, day and year as the selection,
 * and move the shared calendar to the first of that month before renderCalendar rebuilds the
 * adapter. The adapter styles each cell by whether it is selected, in the shown month, or past
 * calendarConfig.maxDate. Tapping a day no later than maxDate moves the selection, calls the
 * OnDayClickListener and redraws the grid.
 */
package com.alberio.yaoxia.app.weiget.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.alberio.yaoxia.R
import com.alberio.yaoxia.utils.Tip
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CalendarSelection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var calendarGv :GridView
    /**
     * Holds the first day of the shown month; renderCalendar works on a clone so this value stays
     * put.
     */
    private val calendar = Calendar.getInstance()

    var listener: OnDayClickListener? = null
    /**
     * Must be assigned before the grid first lays out its cells, because getView reads maxDate
     * from it and init already installs an adapter.
     */
    lateinit var calendarConfig:CalendarConfig
    //当前日历中对应的年
    private var selectYear: Int = 0
    //当前日历中对应的月
    private var selectMonth: Int = 0
    //当前日历中对应的日
    private  var selectDay: Int = 0
    //定义日期格式

    private val formatter = SimpleDateFormat("yyyy-MM")

    init {
        initControl(context)

    }

    interface OnDayClickListener {
        fun onItemClick(date: Date)
    }

    fun setOnDayClickListener(onDayClickListener: OnDayClickListener?) {
        this.listener = onDayClickListener
    }

    /**
     * Order matters: bindControl inflates the GridView that renderCalendar then fills.
     */
    private fun initControl(context: Context) {
        bindControl(context)
        bindControlEvent()

    }

    /**
     * 向右滑动改变是状态
     * @param strDate
     */
    fun next(strDate: String, pos: Int) { // 注意传入的参数
        // Positions 5–7 and 8–10 hold the month and day of a yyyy-MM-dd string, so a shorter
        // string throws here; the month stays one-based to match date.month + 1 in the adapter.
        selectMonth= strDate.substring(5, 7).toInt()// 设置月
        selectDay = strDate.substring(8, 10).toInt() //设置天
        try {
            val date: Date =   formatter.parse(strDate.substring(0, 7))
            // Date.year counts from 1900, so a year Y is stored as Y − 1900, the same scale the
            // adapter compares against.
            selectYear =date.year
            calendar.setTime(date)// 注意要加
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        renderCalendar()

    }



    /**
     * 页面切换选中
     */
    fun setOnPageSelected(strDate: String, position: Int) {
        // Parses exactly as next does, so the two must change together.
        selectMonth= strDate.substring(5, 7).toInt()// 设置月
        selectDay = strDate.substring(8, 10).toInt() //设置天
        try {
            val date: Date =   formatter.parse(strDate.substring(0, 7))
            selectYear =date.year
            calendar.setTime(date)// 注意要加
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        renderCalendar()
    }

    private fun bindControlEvent() {

        renderCalendar()

    }






    private inner class CalendarAdapter(context: Context, days: List<Date>,year: Int) : ArrayAdapter<Date>(context, R.layout.item_layout, days) {
        private val layoutInflater: LayoutInflater
        private var isClick: Boolean = false
        init {
            layoutInflater = LayoutInflater.from(context)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reused rows keep their ViewHolder in the view tag, so findViewById runs only when a
            // row is inflated.
            val view = convertView ?: layoutInflater.inflate(R.layout.item_layout, parent, false).also {
                val holder = ViewHolder()

                holder.itemTv = it.findViewById(R.id.itemTv)

                it.tag = holder
            }

            val holder = view.tag as CalendarAdapter.ViewHolder

            val  date : Date = getItem(position)!!

            val day = date.getDate()

            holder.itemTv.setText(day.toString())


            // Cells from neighbouring months that pad the grid fail this test and are drawn grey.
            val isSelectMonth = date.month + 1 == selectMonth && selectYear == date.year

            val maxDate = calendarConfig.maxDate

            // 晚于最大日期的日子不可选
            val canSelection=date.month + 1 >= maxDate.month+1 && date.year >= maxDate.year && date.date > maxDate.date
            // Reset because a recycled view may have been disabled for an earlier cell.
            holder.itemTv.setEnabled(true);

            // The selected state takes precedence over every other state, including being past
            // maxDate.
            if (selectDay == day && selectMonth == date.month + 1 && date.year == selectYear) {

                holder.itemTv.setTextColor(Color.parseColor("#FFFFFF"))
                holder.itemTv.setBackgroundResource(R.drawable.bg_pre_r5)
            } else {

                if (canSelection) {

                    holder.itemTv.setEnabled(false);
                    holder.itemTv.setTextColor(Color.parseColor("#CCCCCC"))

                }else {
                    if (isSelectMonth){
                        holder.itemTv .setTextColor(Color.parseColor("#333333"))

                    }else
                        holder.itemTv.setTextColor(Color.parseColor("#CCCCCC"))

                }
                holder.itemTv.setBackgroundResource(R.color.white)
            }
            holder.  itemTv.setOnClickListener {
               // Compares full timestamps, so a midnight cell on maxDate's own day is earlier than
               // a maxDate taken later that day and can still be chosen.
               if (  date.time>maxDate.time){
                   Tip.tipshort("选择时间不可大于当前日期")
               }else{
                   selectDay = date.date
                   selectMonth = date.month + 1
                   selectYear = date.year


                if (listener != null) {
                    listener!!.onItemClick(date)
                }
                isClick = true

                // Redrawing moves the highlight to the new selection.
                notifyDataSetChanged()
               }


            }

            return view
        }

        inner class ViewHolder {
            lateinit var itemTv: TextView

        }
    }

    private fun renderCalendar() {
        val calendarList = ArrayList<Date>()

        val calendar =  this.calendar.clone() as Calendar
        // 设置当前月为显示页

        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on a Wednesday (4) backs up 3 days and
        // the grid opens on Sunday.
        val preCount = -(calendar.get(Calendar.DAY_OF_WEEK) - 1);
        calendar.add(Calendar.DAY_OF_MONTH, preCount)

        // Forty-two cells make six full weeks, enough for any month plus its padding days.
        while (calendarList.size < 42) {
            calendarList.add(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        val year = calendar.get(Calendar.YEAR)
        calendarGv.adapter = CalendarAdapter(context, calendarList,year)
    }

    private fun bindControl(context: Context) {
        // Inflates calendar_layout into this LinearLayout itself, which is where calendarGv is
        // then found.
        LayoutInflater.from(context).inflate(R.layout.calendar_layout, this)
        calendarGv = findViewById<GridView>(R.id.calendarGv)
    }

}
