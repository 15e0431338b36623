/*
 * Holds one doctor's certification record: identity, hospital and department, region codes with
 * names, certificate image lists and verification outcome, all mutable and Java-serializable.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable

/**
 * Image lists and the verify and refuse codes default to null, so readers must handle null, while
 * strings default to "" and other ints to 0.
 */
data class CertificateV2Info(
    var avatar :String = "",
    var certLicenseList: List<String>?=null,
    var certOtherList: List<String>?=null,
    var certQualificationList: List<String>?=null,
    var watermarkCertList: List<String>?=null,
    var deptId :Int = 0,
    var deptName :String = "",
    var provCode :Int = 0,
    var cityCode :Int = 0,
    var districtCode :Int = 0,
    var provName :String = "",
    var cityName :String = "",
    var districtName :String = "",
    var doctorId :Int = 0,
    var hospital :String = "",
    var hospitalId: String? = null,
    var idCardImageList: List<String>? = null,
    var idCardName :String = "",
    var idCardNo :String = "",
    var idCardType :String = "",
    var idCardTypeName :String = "",
    var occupation :String = "",
    var realName :String = "",
    var isPass :Int = 0,
    var verifyState :Int? = null,
    var verifyType :Int? = null,
    var refuseReason :String = "",
    var refuseType :Int? = null,

    ): Serializable
