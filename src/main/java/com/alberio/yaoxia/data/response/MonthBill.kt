package com.alberio.yaoxia.data.response

import java.io.Serializable
import java.math.BigDecimal

/**
 * 返回月账单实体
 */
data class MonthBill(
    var chargesPercent: String,
    var datetime: String,
    var drugCount: BigDecimal,
    var incomeCount: BigDecimal,
    var month: Int,
    var payCount: BigDecimal,
    var year: Int
) : Serializable
