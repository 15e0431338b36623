/*
 * Generic quick adapter with load-more support that binds each list item into its row's data
 * binding.
 */
package com.alberio.yaoxia.app.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MyViewDataBindingAdapter<T, BD : ViewDataBinding>(layout: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<BD>>(layout), LoadMoreModule {

    interface Presenter {
    }

    /**
     * A row whose holder has no data binding is left unbound rather than failing.
     */
    override fun convert(holder: BaseDataBindingHolder<BD>, item: T) {
        holder.dataBinding?.let {

            // 1 为生成的 BR 变量 id
            it.setVariable(1, item)
        }
    }

}
