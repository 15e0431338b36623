package com.alberio.yaoxia.data.response

/**
 * 药食广告
 */

data class MedicineFoodAdvert(
    var id: Int,//id
    var image: String,//图片地址
    var name: String,//名称
    var url: String//跳转地址
)
