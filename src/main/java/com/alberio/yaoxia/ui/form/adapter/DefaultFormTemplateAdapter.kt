/*
 * Fills rows for default form templates with each entry's name and the template it uses, and
 * forwards change-button taps as child clicks.
 */
package com.alberio.yaoxia.ui.form.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.databinding.ItemDefaultFormTemplateBinding
import com.alberio.yaoxia.entity.DefaultFormTempltes

class DefaultFormTemplateAdapter(layoutId: Int) :
    MyBaseAdapter<DefaultFormTempltes, ItemDefaultFormTemplateBinding>(layoutId) {
    init {
        addChildClickViewIds(R.id.tv_change)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDefaultFormTemplateBinding>,
        item: DefaultFormTempltes
    ) {
        holder.dataBinding?.run {
            tvName.text = item.name
            // Wraps template_name in fixed text, so a template_name of A is shown as the label
            // followed by 【A】.
            tvUse.text = "已使用【${item.template_name}】"
        }
    }
}
