package com.alberio.yaoxia.data.response

import java.io.Serializable

/**
 * 省城市返回数据结构
 */
class PharmacyProvince(
    var code: String,
    var name: String
) : Serializable
