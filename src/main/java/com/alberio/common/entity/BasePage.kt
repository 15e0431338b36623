package com.alberio.common.entity

import java.util.ArrayList

/**
 * Description 列表分页请求返回的实体基类
 */
abstract class BasePage<T> {
    //当前是否是刷新
    abstract fun isRefresh(): Boolean

    //列表是否为空
    abstract fun isEmpty(): Boolean

    //是否有更多数据
    abstract fun hasMore(): Boolean

    //列表实体
    abstract fun getPageData(): ArrayList<T>
}
