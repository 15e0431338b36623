/*
 * Lists pharmacy provinces by name and marks the one whose code equals lastCode with a label icon.
 * Clicks on the name view are routed to the host, which is expected to update lastCode and refresh
 * the list.
 */
package com.alberio.yaoxia.ui.prescription.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.PharmacyProvince
import com.alberio.yaoxia.databinding.ItemSlPharmacyAreaBinding

class PharmacyProvinceAdapter(layoutResId: Int) :
  MyBaseAdapter<PharmacyProvince, ItemSlPharmacyAreaBinding>(layoutResId) {

  init {
    addChildClickViewIds(R.id.tv_name)
  }

  // 选中的省市区
  var code: String = ""
  /**
   * Compared against each item's code during binding. Only a matching row shows imLabel, and the
   * empty default matches no item unless an item's code is itself empty.
   */
  var lastCode: String = ""

  override fun convert(
    holder: BaseDataBindingHolder<ItemSlPharmacyAreaBinding>,
    item: PharmacyProvince
  ) {
    val binding = holder.dataBinding
    binding?.let {
      it.tvName.text = item.name
      // Every row sets the icon explicitly in both cases so recycled views do not keep a stale
      // mark.
      if (lastCode == item.code) {
        it.imLabel.visible()
      } else {
        it.imLabel.gone()
      }
    }
  }
}
