/*
 * Holds one coupon record, its holder, time held and amount fields, as a Java-serializable data
 * class.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable
import java.math.BigDecimal

/**
 * All thirteen properties are mutable; equals, hashCode and copy use every one, and amounts use
 * BigDecimal for exact decimals.
 */
data class CouponGift(
        var couponId: Int,
        var name: String,
        var holdUid: Int,
        var holdUname: String,
        var holdUMobile: String,
        var pid2Name: String,
        var pid2Mobile: String,
        var holdTime: String,
        var denomType: Int,
        var orderAmountLower: BigDecimal,
        var money: BigDecimal,
        var discountReal: BigDecimal,
        var discountMax: BigDecimal) : Serializable
