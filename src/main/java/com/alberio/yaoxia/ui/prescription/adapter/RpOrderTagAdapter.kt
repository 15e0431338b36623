/*
 * Lists tags as "name (count)", capping the count at 99+, and marks the tag whose id equals the
 * adapter's id as selected and bold.
 */
package com.alberio.yaoxia.ui.prescription.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.bean.CommonTag
import com.alberio.yaoxia.databinding.ItemRpOrderTagBinding

class RpOrderTagAdapter(layoutResId: Int) :
    MyBaseAdapter<CommonTag, ItemRpOrderTagBinding>(layoutResId) {

    /**
     * Holds the id of the selected tag. Rows read it only while binding, so after changing it the
     * list must be refreshed for the highlight to move.
     */
    var id: Int = 0

    override fun convert(holder: BaseDataBindingHolder<ItemRpOrderTagBinding>, item: CommonTag) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // num 150 shows "name (99+)", and num 99 shows "name (99)".
            dataBinding.tvPreTag.text = if(item.num > 99){
                item.name + " (99+)"
            }else{
                item.name + " ("+item.num +")"

            }
            // Both states are set explicitly so a recycled row does not keep the previous tag's
            // highlight.
            if(id == item.id){
                dataBinding.tvPreTag.isSelected = true
                dataBinding.tvPreTag.paint.isFakeBoldText = true
            }else{
                dataBinding.tvPreTag.isSelected = false
                dataBinding.tvPreTag.paint.isFakeBoldText = false
            }

        }
    }
}
