/*
 * Pairs a points count with a list of CouponGoods, both serializable.
 */
package com.alberio.yaoxia.data.response

data class CouponMall(
var points: Int,
var list: List<CouponGoods>

):java.io.Serializable
