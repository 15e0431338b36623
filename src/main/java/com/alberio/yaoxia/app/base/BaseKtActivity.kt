/*
 * Common base for data-binding activities that show a title bar. getTitleBarView inflates the bar
 * layout, stores its CustomToolBar in mToolbar and fills it through initToolBar. initImmersionBar
 * then styles the status and navigation bars around that toolbar. mToolbar is assigned only in
 * getTitleBarView, so any code that reads it relies on that call having run first.
 */
package com.alberio.yaoxia.app.base

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.alberio.common.base.BaseDbActivity
import com.alberio.common.base.BaseViewModel
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.app.weiget.CustomToolBar

/**
 * baseActivity 处理
 * 所有的 BaseActivity 封装为 BaseKtActivity  BaseKtActivity 不处理业务 ，只做 公共封装
 */
abstract class BaseKtActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbActivity<VM, DB>() {

    lateinit var mToolbar: CustomToolBar


    /**
     * The bar is set up only when getToolBarTitle returns non-null, and its back action finishes
     * the activity.
     */
    open fun initToolBar() {
        getToolBarTitle()?.let {
            mToolbar.initBack(it, onBack = {
                finish()
            })
        }
    }

    fun onClickBack(v: View) {
        finish()
    }

    override fun getTitleBarView(): View {
        val titleBar =
            LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view, null)
        mToolbar = titleBar.findViewById(R.id.customToolBar)
        initToolBar()
        return titleBar
    }

    override fun initImmersionBar() {
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.white)
            ImmersionBar.with(this).apply {
                titleBar(mToolbar)
                statusBarDarkFont(true)
                navigationBarColor(R.color.white)
                navigationBarDarkIcon(true)
            }.init()
        }
    }

    override fun onCoerceLogOut() {
    }

}
