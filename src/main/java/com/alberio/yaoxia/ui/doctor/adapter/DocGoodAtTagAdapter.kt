/*
 * Shows tag strings as plain text items and caps the shown count at ten while isFold is true.
 */
package com.alberio.yaoxia.ui.doctor.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.databinding.ItemDocInfoGoodAtBinding

class DocGoodAtTagAdapter(layout: Int) :
    MyBaseAdapter<String, ItemDocInfoGoodAtBinding>(layout) {

    /**
     * Only getItemCount reads this flag, and nothing here refreshes the list when it changes.
     */
    var isFold = true

    // 折叠时最多显示10个标签
    override fun getItemCount(): Int {
        return if (isFold){
            if (data.size> 10){
                10
            }else{
                data.size
            }
        }else{
            data.size
        }
    }


    override fun convert(holder: BaseDataBindingHolder<ItemDocInfoGoodAtBinding>, item: String) {
        holder.dataBinding?.let { binding ->
            binding.tvTag.text = item
        }
    }
}
