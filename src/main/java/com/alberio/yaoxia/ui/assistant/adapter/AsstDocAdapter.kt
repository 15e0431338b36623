/*
 * Binds each AsstDoc row as a studio name and highlights one row by comparing its layout position
 * with currentPosition. Setting currentPosition alone does not repaint rows; it takes effect when
 * rows are rebound.
 */
package com.alberio.yaoxia.ui.assistant.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.gone
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.AsstDoc
import com.alberio.yaoxia.databinding.ItemAsstDocBinding

class AsstDocAdapter(layoutResId: Int) :
    MyBaseAdapter<AsstDoc, ItemAsstDocBinding>(layoutResId) {

    /**
     * -1 matches no layout position, so no row starts selected.
     */
    var currentPosition = -1
    override fun convert(holder: BaseDataBindingHolder<ItemAsstDocBinding>, item: AsstDoc) {

        holder.dataBinding?.let {
            it.tvName.text = "${item.name}的工作室"
            // Both branches set all three properties because views are reused. A row rebound from
            // a selected one would otherwise keep its highlight.
            if (holder.layoutPosition == currentPosition) {
                it.rlItem.isSelected = true
                it.imChecked.visible()
                it.tvName.setTextColor(getColorExt(R.color.pre_color))
            } else {
                it.rlItem.isSelected = false
                it.imChecked.gone()
                it.tvName.setTextColor(getColorExt(R.color.color_333333))
            }
        }
    }
}
