/*
 * Binds each DocAssistant row's name and mobile number and shows its enabled state through a
 * switch icon and text colour. It registers the delete and enable icons as child-click views, so
 * MyDocAssistantActivity can handle those taps by row position.
 */
package com.alberio.yaoxia.ui.assistant.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.getColorExt
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.DocAssistant
import com.alberio.yaoxia.databinding.ItemDocAssistantBinding

class DocAssistantAdapter(layoutResId: Int) :
    MyBaseAdapter<DocAssistant, ItemDocAssistantBinding>(layoutResId) {

    init {
        // Without this registration, the activity's setOnItemChildClickListener would get no taps
        // from these icons.
        addChildClickViewIds(R.id.im_delete, R.id.im_enable)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDocAssistantBinding>, item: DocAssistant) {

        holder.dataBinding?.let {
            it.tvName.text = item.asstName
            it.tvMobile.text = item.mobile

            // Only state 1 shows the on switch with dark text. Any other value, 0 included, shows
            // the off icon and grey text. Both branches set every property, since rows are reused.
            if (item.state == 1) {
                it.imEnable.setImageResource(R.drawable.small_swich)
                it.tvName.setTextColor(getColorExt(R.color.color_333333))
                it.tvMobile.setTextColor(getColorExt(R.color.color_333333))
            } else {
                it.imEnable.setImageResource(R.drawable.ic_switch_off)
                it.tvName.setTextColor(getColorExt(R.color.color_999999))
                it.tvMobile.setTextColor(getColorExt(R.color.color_999999))
            }
        }
    }
}
