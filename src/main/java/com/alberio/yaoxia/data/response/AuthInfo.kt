/*
 * Carries user profile fields together with a token's name, value and timeout, a user-state code
 * and a first-registration flag.
 */
package com.alberio.yaoxia.data.response

data class AuthInfo(
        var avatar:String,
        var gender:String,
        var id:Int,
        var mobile:String,
        var name:String,
        var tokenName:String,
        var tokenTimeout:Int,
        var tokenValue:String,
        var userState:Int,
        var firstRegister:Boolean
)
