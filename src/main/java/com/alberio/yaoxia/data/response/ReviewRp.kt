package com.alberio.yaoxia.data.response

import java.io.Serializable

/**
 * 药谐月处方列表返回实体
 */
data class ReviewRp(
    var ptId: Int, var logo: String, var providerName: String, var procTypeName: String,
    var patientUid: Int, var patientName: String, var patientGender: Int, var patientAge: Int, var patientMoonsAge: Int,
    var patientTel: String, var diseaseName: String, var isPass: Int, var isImage: Int, var isSure: Int, var doctorUid: Int,
    var asId: Int, var isDel: Int, var rpActionVOList: List<String>
) : Serializable
