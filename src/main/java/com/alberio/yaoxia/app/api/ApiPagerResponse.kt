/*
 * Paged list response mapped onto BasePage: an offset of zero marks a refresh, an empty datas list
 * marks empty, and the over flag ends paging.
 */
package com.alberio.yaoxia.app.api

import com.alberio.common.entity.BasePage

data class ApiPagerResponse<T>(
    var datas: ArrayList<T>,
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int
):BasePage<T>(){
    override fun getPageData(): ArrayList<T> {
        return datas
    }

    override fun isRefresh(): Boolean {
        return offset==0
    }

    override fun isEmpty(): Boolean {
        return datas.isEmpty()
    }

    override fun hasMore(): Boolean {
        return !over
    }


}
