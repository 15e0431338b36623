package com.alberio.common.ext

import androidx.lifecycle.MutableLiveData

/**
 * 数据判空
 *
 * @param notNullAction 数据不为空时调用.
 * @param nullAction    数据为空时调用.
 */
inline fun <T> T?.notNull(notNullAction: (T) -> Unit, nullAction: () -> Unit) {
    // Exactly one action runs, and the non-null branch receives the value smart-cast to T.
    if (this != null) {
        notNullAction(this)
    } else {
        nullAction()
    }
}

/**
 * Description : LiveData
 *
 */
var <T> MutableLiveData<T>.postValue: T?
    get() = value
    set(value) = this.postValue(value)
