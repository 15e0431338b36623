package com.alberio.yaoxia.data.response

/**
 * 支付渠道开通
 */
data class PaymentChannel(
    var alipay: String,
    var wx: String
)
