package com.alberio.yaoxia.app.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Fixes the holder to a data-binding holder of BD; subclasses supply convert().
 */
abstract class MyBaseAdapter<T, BD : ViewDataBinding>(     layout: Int  ): BaseQuickAdapter<T, BaseDataBindingHolder< BD>>(layout) {
}
