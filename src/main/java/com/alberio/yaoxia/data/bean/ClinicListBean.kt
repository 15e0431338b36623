/*
 * Wraps a nullable list of dated items, each with current and total counts.
 */
package com.alberio.yaoxia.data.bean

data class ClinicListBean(
    var list: MutableList<ClinicItem>? = null
){
    data class ClinicItem(
        var currentCount: Int = 0,
        //总号数
        var count: Int = 0,
        var date: String,
    )
}
