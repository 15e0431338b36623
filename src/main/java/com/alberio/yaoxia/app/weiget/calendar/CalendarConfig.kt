/*
 * Serializable settings passed to CalendarActivity as the calendarConfig extra; maxDate defaults
 * to construction time.
 */
package com.alberio.yaoxia.app.weiget.calendar

import java.io.Serializable
import java.util.Date

class CalendarConfig:Serializable {
    companion object
    {
        const val CALENDAR_TYPE_NORMAL = 0//默认样式
        const val CALENDAR_TYPE_CLINIC_APPT = 0
    }

    var maxDate = Date()

    var calendarType=0
}
