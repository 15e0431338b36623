/*
 * Variant of BaseKtActivity for screens without a title bar. showToolBar returns false and
 * initImmersionBar is replaced, so mToolbar is not touched here. The bars get white navigation
 * with dark icons and dark status-bar text, over a transparent base background.
 */
package com.alberio.yaoxia.app.base

import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.getColorExt
import com.alberio.yaoxia.R

/**
 * baseActivity 处理
 * 所有的 Activity (非启动页)  ，没有titlebar 的 用这个BaseTransparentKtActivity 类
 */
abstract class BaseTransparentKtActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseKtActivity<VM, DB>() {

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()
    }
    override fun getBaseBackground(): Int {
        return getColorExt(R.color.transparent);
    }
    override fun showToolBar(): Boolean {
        return false
    }
}
