package com.alberio.yaoxia.app.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Fixes the holder to a data-binding holder of BD; subclasses supply convert().
 */
abstract class MyBaseAdapter<T, BD : ViewDataBinding>(     layoutResId: Int  ): BaseQuickAdapter<T, BaseDataBindingHolder< BD>>(layoutResId) {

    /** The screens hand in read-only lists; the adapter keeps a mutable copy. */
    @JvmName("setNewInstanceOf")
    fun setNewInstance(list: List<T>?) = setNewInstance(list?.toMutableList())
}
