/*
 * Binds each form template's name into its row's title, and lets taps on the change button reach
 * any child click listener set on this adapter.
 */
package com.alberio.yaoxia.ui.form.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.databinding.ItemAllFormTemplateBinding
import com.alberio.yaoxia.entity.FormTemplates

class AllFormTemplateAdapter(layoutId: Int) :
    MyBaseAdapter<FormTemplates, ItemAllFormTemplateBinding>(layoutId) {
    init {
        addChildClickViewIds(R.id.tv_change)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAllFormTemplateBinding>,
        item: FormTemplates
    ) {
        // The holder's binding may be null, and the row is then left unbound.
        holder.dataBinding?.run {
            tvTitle.text = item.name
        }
    }
}
