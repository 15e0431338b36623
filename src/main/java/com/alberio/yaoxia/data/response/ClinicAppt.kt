package com.alberio.yaoxia.data.response

import java.math.BigDecimal

/**
 * 预约
 */
data class ClinicAppt(
    var date: String,
    var endTime: String,
    var id: Int,
    var nickName: String,
    var patientName: String,
    var price: BigDecimal?,
    var realName: String,
    var startTime: String,
    var state: Int,
    var stateDesc: String,
    var time: String,
    var clinicName: String
)
