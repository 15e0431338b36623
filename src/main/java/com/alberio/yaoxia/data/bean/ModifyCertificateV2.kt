/*
 * Mutable holder for a doctor's profile and certificate data: ids, department, region codes,
 * hospital, identity card details and lists of image strings. Only hospitalId and the four lists
 * default to null; the other fields default to 0 or empty strings.
 */
package com.alberio.yaoxia.data.bean

class ModifyCertificateV2 {
    var doctorUid: Int = 0
    var adminId: Int = 0
    var avatar: String = ""
    var certLicenseList: MutableList<String>? = null
    var certOtherList: MutableList<String>? = null
    var certQualificationList: MutableList<String>? = null
    var deptId: Int = 0
    var deptName: String= ""
    var districtCode: Int = 0
    var cityCode: Int = 0
    var hospital: String = ""
    var hospitalId: String? = null
    var idCardImageList: MutableList<String>? = null
    var idCardName: String = ""
    var idCardNo: String = ""
    var idCardType: String = ""
    var idCardTypeName: String = ""
    var occupation: String= ""
    var realName: String = ""
    var practicePlace: String = ""
}
