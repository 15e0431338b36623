package com.alberio.common.base

/**
 * ViewModel of a paged list: callers set pageIndex to 1 on refresh and advance it after each page.
 */
open class BaseListViewModel : BaseViewModel() {

    var pageIndex = 1

    var pageSize = 20

    /**
     * True while the first page is being delivered (pageIndex is advanced only after a page is set).
     */
    @get:JvmName("getIsReFresh")
    val isReFresh: Boolean
        get() = pageIndex == 1

    fun isReFresh(): Boolean = pageIndex == 1
}
