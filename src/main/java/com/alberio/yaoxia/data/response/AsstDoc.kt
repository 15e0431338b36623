package com.alberio.yaoxia.data.response

import java.io.Serializable

//医生助理
data class AsstDoc (
        var uid:Int,
        var name:String
):Serializable
