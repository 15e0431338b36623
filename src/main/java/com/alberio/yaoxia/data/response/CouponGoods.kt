package com.alberio.yaoxia.data.response

import java.math.BigDecimal

/**
 * Every field is an Int, String or BigDecimal, so the whole object can be serialized. Read money
 * by denomType: with denomType 3, money 85 means a discount ratio of 0.85.
 */
data class CouponGoods(
    // 优惠券id
    var couponTypeId: Int,
    // 名称
    var name: String,
    // 优惠券描述
    var couponDesc: String,
    // 对外售价
    var exchangeAmount: BigDecimal,
    // 所需积分
    var exchangePoints: Int,
    // 可兑换次数（0表示不限数量）
    var exchangeLimitPerPerson: Int,
    // 优惠券面值类型：1 固定金额；3 折扣
    var denomType: Int,
    // 根据优惠券类型denomType不同：denomType=1， money有值（固定金额 字符型加2位小数位）；denomType=3， money存的折扣比例， 折扣比例=money/100
    var money: BigDecimal,
    // 订单金额下限（0表示无门槛）
    var orderAmountLower: BigDecimal,
    // 使用优惠券所需条件（ 0-常规订单；1-常规订单+10元加油卡）
    var useMode: Int,
    // 0-积分兑换；1-免费领取；2-新人免费礼；3-生日大礼包；4-自动发放
    var getMode: Int,
    // 每个医生限兑换数量， 0表示不限
    var numPerDoctor: Int,
    // 发放开始时间
    var sendStartTime: String,
    // 发放结束时间
        var sendEndTime: String,
    // 优惠券有效使用天数
        var useExpireTime: Int,
    // 优惠券开始使用时间
            var useStartTime: String,
    // 优惠券结束使用时间
            var useEndTime: String,
    // 当前已兑换数量
                var alreadyExchangeNum: Int,
    // 当前可兑换数量
                var remainingExchangeNum: Int,
    // 若不可兑换，则说明原因
                var nonExchangeReason: String

):java.io.Serializable
