package com.alberio.yaoxia.data.response

import java.io.Serializable
import java.math.BigDecimal

/**
 * Money fields use BigDecimal, so amounts keep exact decimal values. isChecked is an Int, not a
 * Boolean.
 */
data class AvailableCoupon(
        var id:Int,//编号
        var holdUtype:Int,//持有人类型
        var holdUid:Int,//持有人UID
        var money:BigDecimal,//金额
        var minAmount:BigDecimal,//最小金额
        var name:String,//券名称
        var couponDesc:String,//券描述
        var useMode:Int, //使用方式
        var useStartTime:String,//券有效使用开始日期
        var useEndTime:String,//券有效使用截止日期
        var denomType:Int,//券类别
        var discountReal:BigDecimal,//打折扣率
        var discountMax:BigDecimal,//打折最大优惠金额
        var isChecked:Int
): Serializable
