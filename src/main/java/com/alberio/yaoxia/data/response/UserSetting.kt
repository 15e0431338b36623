package com.alberio.yaoxia.data.response

/**
 * 用户设置 (V2 yxzUserSetting/getUserSetting); shopShare 1 = shop sharing on.
 */
data class UserSetting(
    var shopShare: Int
)
