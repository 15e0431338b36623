/*
 * Lists home functions as rows with an icon and a title. It also mixes in DraggableModule, which
 * lets the list be reordered by dragging.
 */
package com.alberio.yaoxia.ui.doctor.adapter

import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.loadImage
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.app.ext.getHomeFunctionImg
import com.alberio.yaoxia.data.response.HomeFunction
import com.alberio.yaoxia.databinding.ItemFunctionSortBinding

class FunctionSortAdapter(layoutResId: Int) :
    MyBaseAdapter<HomeFunction, ItemFunctionSortBinding>(layoutResId) ,DraggableModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemFunctionSortBinding>,
        item: HomeFunction
    ) {
        // The icon call gets both item.icon and the image that getHomeFunctionImg picks for the
        // function code, the same call HomeFunctionChildAdapter uses.
        holder.dataBinding?.let { viewBinding ->
            viewBinding.imIcon.loadImage(
                context,
                item.icon,
                getHomeFunctionImg(item.code)
            )
            viewBinding.tvName.text = item.title
        }
    }

}
