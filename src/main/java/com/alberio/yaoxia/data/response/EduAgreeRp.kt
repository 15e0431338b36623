/*
 * Serializable response describing one shareable item with share links and images, pricing, and
 * status flags.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only totalPrice and commission may be null; the flags use the integer codes noted inline.
 */
data class EduAgreeRp(
    /**
     * 分享标题
     */
    var title: String,
    var shareUrl: String,
    var shortCode: String,
    var cover: String,
    var id: Int,
    var name: String,
    var shareImg: String,
    var shareImgSmall: String,
    var effect: String,
    var totalPrice: BigDecimal?,
    var type: Int,
    var drugType2: Int,// 1中药 2西药
    var commission: BigDecimal?,
    var state: Int,//状态 0下架处方，1上架处方
    var isAvailable: Int,//1 可用，0禁用
    var naInfo: String,
    /**
     * 是否已加入诊所 1是 0否
     */
    var isAddProduct: Int,) :Serializable
