package com.alberio.yaoxia.data.response

/**
 * 预约数
 */
data class ClinicApptCount(
        var allCount: Int,
        var waitCount: Int,
        var okCount: Int,
        var cancelCount: Int,
        var refundCount: Int
)
