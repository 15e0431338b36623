/*
 * One serializable bill record; money amounts use BigDecimal, creation time stays a string.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable
import java.math.BigDecimal

data class DocBill(
    var createTime: String,
    var rateAmount: BigDecimal,
    var balance: BigDecimal,
    var money: BigDecimal,
    var remarks: String
):Serializable
