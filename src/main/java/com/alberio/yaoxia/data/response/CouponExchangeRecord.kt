/*
 * Describes one exchange record: serial, pay time, BigDecimal amounts, and its list of
 * CouponExchangeItem entries, which must also stay Serializable.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable
import java.math.BigDecimal

data class CouponExchangeRecord(
    var id: Int,
    var osn: String,
    var payTime: String,
    var name: String,
    var money: BigDecimal,
    var orderAmountLower: BigDecimal,
    var denomType: Int,
    var discountMax: BigDecimal,
    var payAmount: BigDecimal,
    var couponList: List<CouponExchangeItem>
) : Serializable
