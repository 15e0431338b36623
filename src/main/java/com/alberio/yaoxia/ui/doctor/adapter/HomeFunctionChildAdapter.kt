/*
 * Binds one home function cell: an icon from its URL plus the image getHomeFunctionImg picks for
 * the code, the title, and an optional label badge. HomeFunctionAdapter creates one of these per
 * row and forwards its clicks.
 */
package com.alberio.yaoxia.ui.doctor.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.loadImage
import com.alberio.common.ext.visible
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.app.ext.getHomeFunctionImg
import com.alberio.yaoxia.data.response.HomeFunction
import com.alberio.yaoxia.databinding.ItemHomeFunctionChildBinding

class HomeFunctionChildAdapter(layoutResId: Int) :
    MyBaseAdapter<HomeFunction, ItemHomeFunctionChildBinding>(layoutResId) {


    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeFunctionChildBinding>,
        item: HomeFunction
    ) {
        holder.dataBinding?.let { viewBinding ->
            viewBinding.imIcon.loadImage(
                context,
                item.icon,
                getHomeFunctionImg(item.code)
            )
            viewBinding.tvName.text = item.title

            // A null or empty label hides the badge; otherwise the badge shows the text, so a
            // label changed through HomeFunctionAdapter.setTag appears at the next bind.
            if (item.label.isNullOrEmpty()){
                viewBinding.tvTag.gone()
            }else{
                viewBinding.tvTag.visible()
                viewBinding.tvTag.text = item.label
            }
        }
    }

}
