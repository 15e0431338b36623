package com.alberio.yaoxia.app.ext

import com.kunminx.architecture.domain.message.MutableResult

//全局Event
object LiveDataEvent {
    //登录 Event
    val loginEvent:MutableResult<Boolean> = MutableResult<Boolean>()
}
