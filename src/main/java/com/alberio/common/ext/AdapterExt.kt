package com.alberio.common.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alberio.common.net.LoadStatusEntity

fun SmartRefreshLayout.refresh(refreshAction: () -> Unit = {}): SmartRefreshLayout {
    setOnRefreshListener {
        refreshAction()
    }
    return this
}

fun SmartRefreshLayout.loadMore(loadMoreAction: () -> Unit = {}): SmartRefreshLayout {
    setOnLoadMoreListener {
        loadMoreAction()
    }
    return this
}

fun <T> BaseQuickAdapter<T, *>.loadListSuccess(
    isRefresh: Boolean,
    baseList: List<T>,
    smartRefreshLayout: SmartRefreshLayout,
    emptyView: View? = null
) {
    smartRefreshLayout.finishRefresh()
    if (isRefresh) {//刷新成功
        setNewInstance(baseList.toMutableList())
        // A refresh starts paging over, so an earlier no-more-data state is cleared.
        smartRefreshLayout.setNoMoreData(false)
    } else {
        addData(baseList)
    }
    // An empty page, even on refresh, ends paging.
    if (baseList.size > 0) {
        smartRefreshLayout.finishLoadMore()
    } else {
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }
    if (emptyView != null) {
        // itemCount is read after the data is applied, so it counts all loaded rows, not just this
        // page.
        if (itemCount > 0) {
            smartRefreshLayout.visible()
            emptyView.gone()
        } else {
            smartRefreshLayout.gone()
            emptyView.visible()
        }
    }
}

fun BaseQuickAdapter<*, *>.loadListError(
    loadStatus: LoadStatusEntity,
    smartRefreshLayout: SmartRefreshLayout,
    emptyView: View? = null
) {
    smartRefreshLayout.finishRefresh()
    // A failed refresh with no rows gets no toast, only the failed refresh state.
    if (loadStatus.isRefresh && data.isEmpty()) {//首次刷新就失败 直接更改
        smartRefreshLayout.finishRefresh(false)
    } else {
        if (loadStatus.isRefresh) {
            Toaster.show(loadStatus.errorMessage)
            smartRefreshLayout.finishRefresh(false)
        } else {
            smartRefreshLayout.finishLoadMore(false)
            Toaster.show(loadStatus.errorMessage)
        }
    }
    if (emptyView != null) {
        if (itemCount > 0) {
            smartRefreshLayout.visible()
            emptyView.gone()
        } else {
            smartRefreshLayout.gone()
            emptyView.visible()
        }
    }
}

/**
 * 加载列表成功
 */
fun <T> BaseQuickAdapter<T, *>.loadSuccess(
    baseList: MutableList<T>,
    emptyView: View? = null
) {
    // Replaces the whole list; no paging state is kept.
    setNewInstance(baseList)
    if (emptyView != null) {
        if (itemCount > 0) {
            recyclerView.visible()
            emptyView.gone()
        } else {
            recyclerView.gone()
            emptyView.visible()
        }
    }
}


fun <T> BaseQuickAdapter<T, *>.loadError(
    emptyView: View? = null
) {
    // Rows already shown are kept; only visibility follows the current item count.
    if (emptyView != null) {
        if (itemCount > 0) {
            recyclerView.visible()
            emptyView.gone()
        } else {
            recyclerView.gone()
            emptyView.visible()
        }
    }
}

/** loadListSuccess with the adapter passed first. */
@JvmName("loadListSuccessOf")
fun <T> loadListSuccess(
    adapter: BaseQuickAdapter<T, *>, isRefresh: Boolean, baseList: List<T>,
    smartRefreshLayout: SmartRefreshLayout, emptyView: View? = null
) = adapter.loadListSuccess(isRefresh, baseList, smartRefreshLayout, emptyView)

/** loadListError with the adapter passed first. */
@JvmName("loadListErrorOf")
fun loadListError(
    adapter: BaseQuickAdapter<*, *>, loadStatus: LoadStatusEntity,
    smartRefreshLayout: SmartRefreshLayout, emptyView: View? = null
) = adapter.loadListError(loadStatus, smartRefreshLayout, emptyView)
