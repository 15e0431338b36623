/*
 * Pairs a coupon id with its serial string and status code.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable

data class CouponExchangeItem(
    var couponId: Int,
    var couponSn: String,
    var doctorCouponStatus: Int
) : Serializable
