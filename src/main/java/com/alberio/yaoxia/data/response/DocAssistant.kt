package com.alberio.yaoxia.data.response

/**
 * state is a plain Int, so values other than 0 or 1 are not rejected here.
 */
data class DocAssistant(
// 医助id ,
    var asstDoctorId: Int,
// 医助名称 ,
    var asstName: String,
// 手机号 ,
    var mobile: String,
// 所属医生id ,
    var doctorUid: Int,
// 状态：0-正常； 1-禁用 ,
    var state: Int

):java.io.Serializable
