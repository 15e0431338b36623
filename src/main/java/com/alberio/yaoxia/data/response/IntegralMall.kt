package com.alberio.yaoxia.data.response

import java.io.Serializable

/**
 * 积分商城地址
 */
class IntegralMall (var indexUrl:String,
                    var needHead:Int
    ):Serializable{
}
