/*
 * Renders each alternative in a cross-region prescription list as a "使用…" row. It adds a
 * delivery-fee hint only when that alternative charges a positive cross-region fee.
 */
package com.alberio.yaoxia.ui.prescription.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.toCutZeroString
import com.alberio.common.ext.visible
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.databinding.ItemCommitOrderChangeProcBinding
import com.alberio.yaoxia.entity.CalPrice
import java.math.BigDecimal

class CommitOrderChangeProcAdapter(layoutResId: Int) :
    MyBaseAdapter<CalPrice.CrossRegionProcAltInfoBean.AltsBean, ItemCommitOrderChangeProcBinding>(
        layoutResId
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCommitOrderChangeProcBinding>,
        item: CalPrice.CrossRegionProcAltInfoBean.AltsBean
    ) {
        val binding = holder.dataBinding
        binding?.let {
            it.tvName.text = "使用${item.name}"
            // A null fee, or a fee of zero or less, hides the hint. Any positive BigDecimal shows
            // "支付…元配送费" with the amount formatted by toCutZeroString.
            if (item.crossRegionFee != null && item.crossRegionFee > BigDecimal.ZERO) {
                it.tvHint.visible()
                it.tvHint.text = "支付" + item.crossRegionFee.toCutZeroString() + "元配送费"
            } else {
                it.tvHint.gone()
            }
        }
    }
}
