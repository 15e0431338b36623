/*
 * A horizontal SmartRefreshLayout footer that never really loads; it only switches its label
 * depending on whether the drag has reached the release point. onInitialized keeps the kernel and
 * turns off auto load-more. onStartAnimator then uses that kernel to end each load as soon as it
 * starts.
 */
package com.alberio.yaoxia.app.weiget.smart

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.scwang.smart.refresh.horizontal.HorizontalFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.alberio.yaoxia.R

class DetailHorizontalFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalFooter(context, attrs) {
    private val mTvTitle: TextView
    private var mRefreshKernel: RefreshKernel? = null

    init {
        inflate(context, R.layout.layout_detail_horizontal_footer, this)

        mTvTitle = findViewById(R.id.tv_footer)
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        super.onInitialized(kernel, height, maxDragHeight)
        mRefreshKernel = kernel
        // Loading then only starts from the user's drag, not when the list reaches its end by
        // itself.
        kernel.refreshLayout.setEnableAutoLoadMore(false)

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mRefreshKernel?.let {
            // Setting None and then LoadFinish closes the load at once. Before onInitialized has
            // run, the kernel is null and this does nothing.
            it.setState(RefreshState.None)
            it.setState(RefreshState.LoadFinish)
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Only ReleaseToLoad gets the release prompt; every other state, including idle and
            // loading, falls back to the swipe prompt.
            RefreshState.ReleaseToLoad -> mTvTitle.text = "释放查看更多"
            else -> mTvTitle.text = "滑动查看更多"
        }
    }
}
