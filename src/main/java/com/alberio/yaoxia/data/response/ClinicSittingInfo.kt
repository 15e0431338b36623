/*
 * Serializable data holder for one clinic day's sitting settings, with optional morning, afternoon
 * and evening NoonSettings; only date has no default, so it must always be passed.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable
import java.util.Date

data class ClinicSittingInfo(
    var afternoonSettings: NoonSettings? = null,
    var apptFee: Int = 0,
    var clinicId: Int = 0,
    var date: Date,
    var dayInWeek: Int = 0,
    var eveningSettings: NoonSettings? = null,
    var isRemember: Int = 0,
    var isService: Int = 0,
    var morningSettings: NoonSettings? = null,
    var schedTimeslotApptLimit: Int = 0,
    var schedTimeslotDuration: Int = 0
) : Serializable {
    /**
     * Also Serializable, so nesting it keeps the outer object Java-serializable.
     */
    data class NoonSettings(
        var endTime: String,
        var startTime: String,
        var time: String,
        var totalCount: Int,
        var useCount: Int
    ) : Serializable
}
