/*
 * Groups bill records under a datetime string with BigDecimal pay and income totals.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable
import java.math.BigDecimal

data class DocBillStatistics(

    var datetime: String,
    var payCount: BigDecimal,
    var incomeCount: BigDecimal,
    var monthBillList: List<DocBill>
):Serializable
