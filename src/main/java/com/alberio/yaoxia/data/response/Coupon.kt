/*
 * Holds one coupon's id, texts, end time, integer mode and type codes, and its BigDecimal amounts
 * as a Serializable data class with mutable fields.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable
import java.math.BigDecimal

data class Coupon(
    var couponId: Int,          //代金券id
    var name: String,
    var couponDesc: String,      //描述
    var useEndTime: String,
    var useMode: Int,
    var denomType: Int,
    var orderAmountLower: BigDecimal,
    var money: BigDecimal,
    var discountReal: BigDecimal,
    var discountMax: BigDecimal,
    var doctorCouponStatus: Int
) : Serializable
