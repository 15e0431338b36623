/*
 * Lists the login methods the app tells apart.
 */
package com.alberio.yaoxia.app.utils

enum class  LoginType{
    PASSWORD,
    SMS_CODE,
    MOBILE_IOS,
    MOBILE_ANDROID
}
