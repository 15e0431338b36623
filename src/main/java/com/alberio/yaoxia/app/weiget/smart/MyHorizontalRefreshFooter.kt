/*
 * A SmartRefreshLayout footer built on SimpleComponent that reuses the detail footer layout and
 * sets its tv_footer label from the refresh state. onFinish picks the finish or failure label from
 * the companion strings and lets the base class finish. It then returns mFinishDuration as the
 * time the finished state stays on screen.
 */
package com.alberio.yaoxia.app.weiget.smart

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.alberio.yaoxia.R

class MyHorizontalRefreshFooter(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * Milliseconds returned from onFinish. The layout keeps the finished footer shown for this
     * long before it moves on.
     */
    protected var mFinishDuration = 100

    private val tv_footer: TextView

    init {
        inflate(context, R.layout.layout_detail_horizontal_footer, this)
        tv_footer = findViewById(R.id.tv_footer)
    }

    /**
     * Used when the footer is created in code; it passes a null attribute set and a style of 0.
     */
    constructor(context: Context) : this(context, null, 0)

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            tv_footer.text = REFRESH_HEADER_FINISH
        } else {
            tv_footer.text = REFRESH_HEADER_FAILED
        }
        super.onFinish(refreshLayout, success)
        return mFinishDuration
    }


    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Only PullUpToLoad, Loading and LoadFinish set the label. All other states keep whatever
        // text was last shown.
        when (newState) {
            RefreshState.None -> {
            }
            RefreshState.PullUpToLoad -> tv_footer.text = "左滑查看更多"
            RefreshState.Loading -> tv_footer.text = "左滑查看更多"
            RefreshState.ReleaseToLoad -> {
            }
            RefreshState.LoadReleased -> {
            }
            RefreshState.LoadFinish -> tv_footer.text = "左滑查看更多"
            else -> {
            }
        }
    }

    /**
     * These labels are shared, changeable values, so changing one affects every instance the next
     * time onFinish runs.
     */
    companion object {
        var REFRESH_HEADER_FINISH = "左滑查看更多"
        var REFRESH_HEADER_FAILED = "左滑查看更多"
    }
}
