/*
 * Holds a clinic record with its per-day appointment and service counts; every field has a
 * default, and the nested day entries are Serializable too.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable

data class Clinic(
        var address: String = "",
        var createTime: String = "",
        var dayInfoList: MutableList<DayInfo> = mutableListOf(),
        var guide: String = "",
        var id: Int = 0,
        var name: String = "",
        var region: String = "",
        var state: Int = 0,
        var uid: Int = 0
): Serializable {
    /**
     * Any string conversion of a Clinic shows only its name.
     */
    override fun toString(): String {
        return name
    }

    data class DayInfo(var appointmentCount: Int, var serviceCount: Int, var serviceDate: String): Serializable
}
