/*
 * Holds one list entry that combines patient, order, drug and provider fields. Its status fields,
 * such as isSure, isPass, type and drugType2, are plain Ints, and the comments after the class
 * give the meaning of each code.
 */
package com.alberio.yaoxia.data.response

/**
 * Only ishidden is nullable. Every other field must be given a non-null value when the object is
 * built, and equality compares all of them.
 */
data class RpV2List(
        var avatar: String,
        var createTime: String,
        var diseaseName: String,
        var id: Int,
        var orderState: Int,
        var patientAge: Int,
        var patientGender: Int,
        var patientMoonsAge: Int,
        var patientName: String,
        var price:Double,
        var procTypeName: String,
        var providerMiniLogo:String,
        var providerName:String,
        var rpCount:Int,
        var oid:Int,
        var isRecall:Int,
        var isSure: Int,
        var isImage: Int,
        var isPass: Int,
        var type: Int,
        var drugType2: Int,
        var name: String,
        var num: Int,
        var symptom: String,
        var isUploadFillPics:Int,
        var ishidden:Boolean?,
        var orderCustomerUrl:String
)



// isSure（1.待提交处方，2.待支付，3.待境外审核，4服药中
// isImage(1:没图片;2有图片)
// isPass:（1.未开问卷,2.遍历，3.待审核，4.未通过，5，入组成功
// type 手里几盒药 0:未配送1,2盒3,4盒5,6盒7,8盒
// drugtype2     0 10000 - oid   1 20000 - oid
//		2 30000 - oid   3 40000 - oid
