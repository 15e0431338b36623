package com.alberio.yaoxia.data.bean

//身份信息缓存
data class IdCardCache(
    //身份证姓名
    var idCardName: String = "",
    //身份证号
    var idCardNo: String = "",
    //身份证正面
    var identityPath1: String = "",
    //身份证反面
    var identityPath2: String = "",

)
