package com.alberio.common.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
 */
private val sdfYMD = object: ThreadLocal<SimpleDateFormat>(){
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd")
    }
}

private val sdfYMD2 = object: ThreadLocal<SimpleDateFormat>(){
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("yyyy年MM月dd日")
    }
}

private val sdfD = object: ThreadLocal<SimpleDateFormat>(){
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("dd")
    }
}

private val weekMap = mapOf(1 to "周日", 2 to "周一", 3 to "周二", 4 to "周三", 5 to "周四", 6 to "周五", 7 to "周六")

/**
 * 获取从本周一开始连续四周(28天)的日期(周日算作上一周)
 */
fun getCurrent4Weeks(): List<String>{
    val list = mutableListOf<String>()
    val cal = Calendar.getInstance()
    cal.time = Date()
    // Sunday moves back to Saturday so it counts in the week ending that day; otherwise MONDAY(2)
    // - SUNDAY(1) would jump forward to the next Monday.
    if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
        cal.add(Calendar.DATE, -1)
    }
    cal.firstDayOfWeek = Calendar.MONDAY
    val day = cal[Calendar.DAY_OF_WEEK]
    // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so Thursday (5) moves 2 - 5 = -3 days back to
    // Monday.
    cal.add(Calendar.DATE, cal.firstDayOfWeek - day)
    val current_edt = sdfYMD.get().format(cal.time)
    list.add(current_edt)
    // The Monday plus 27 more days gives 28 entries.
    for (i in 0 until 27){
        cal.add(Calendar.DATE, 1)
        val  dateStr = sdfYMD.get().format(cal.time)
        list.add(dateStr)
    }
    return list
}

fun strToYMDDate(dateStr: String): Date?{
    var date: Date? = null
    try {
        date = sdfYMD.get().parse(dateStr)
    }catch (e: Exception){

    }
    return date
}

fun strToYMDDate2(dateStr: String): Date?{
    var date: Date? = null
    try {
        date = sdfYMD2.get().parse(dateStr)
    }catch (e: Exception){

    }
    return date
}

fun dateToYMDStr(date: Date): String{
    try {
        return sdfYMD.get().format(date)
    }catch (e: Exception){
        return ""
    }
}

fun dateToYMDStr2(date: Date): String{
    try {
        return sdfYMD2.get().format(date)
    }catch (e: Exception){
        return ""
    }
}

fun numberToWeek(number: Int): String{
    return weekMap[number]?:""
}

fun dateToWeek(date: Date): String{
    val cal = Calendar.getInstance()
    cal.time = date
    return numberToWeek(cal[Calendar.DAY_OF_WEEK])
}

fun Date?.isSame(date: Date?): Boolean{
    val dateStr1 = if (this != null) dateToYMDStr(this) else null
    val dateStr2 = if (date != null) dateToYMDStr(date) else null
    // Two null dates give false, not true.
    return if (!dateStr1.isNullOrEmpty() && !dateStr2.isNullOrEmpty()){
        dateStr1 == dateStr2
    }else false
}

fun Date.monthEndNum(): Int{
    val cal = Calendar.getInstance()
    cal.time = this
    val day = cal.get(Calendar.DAY_OF_MONTH)
    // Jan 20 gives 31 - 20 = 11; the last day gives 0.
    return cal.getActualMaximum(Calendar.DAY_OF_MONTH) - day
}

fun calculateMonthDifference(startDate: Date, endDate: Date): Int {
    val startCal = Calendar.getInstance().apply { time = startDate }
    val startYear = startCal.get(Calendar.YEAR)
    val startMonth = startCal.get(Calendar.MONTH)

    val endCal = Calendar.getInstance().apply { time = endDate }
    val endYear = endCal.get(Calendar.YEAR)
    val endMonth = endCal.get(Calendar.MONTH)

    // Only year and month count, so Jan 31 to Feb 1 gives 1; an earlier end gives a negative
    // result.
    return (endYear - startYear) * 12 + (endMonth - startMonth)
}

// The callers use these in both forms: dateToYMDStr(date) and date.dateToYMDStr().
@JvmName("dateToYMDStrOf")
fun Date.dateToYMDStr(): String = dateToYMDStr(this)

@JvmName("dateToYMDStr2Of")
fun Date.dateToYMDStr2(): String = dateToYMDStr2(this)

@JvmName("dateToWeekOf")
fun Date.dateToWeek(): String = dateToWeek(this)

@JvmName("monthEndNumOf")
fun monthEndNum(date: Date): Int = date.monthEndNum()
