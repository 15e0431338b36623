/*
 * Fills one wallet bill row from a DocBill: remarks as the name, an optional service-fee line, the
 * signed amount, the creation time and the balance.
 */
package com.alberio.yaoxia.ui.doctor.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.visible
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.DocBill
import com.alberio.yaoxia.databinding.ItemDocBillBinding
import java.math.BigDecimal

class DocBillAdapter(layoutResId: Int) : MyBaseAdapter<DocBill, ItemDocBillBinding>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<ItemDocBillBinding>, item: DocBill) {
        holder.dataBinding?.let { viewBinding ->
            viewBinding.tvBillName.text = item.remarks
            // The fee line shows only when rateAmount is non-null and strictly above zero; null or
            // zero hides it with gone, so it takes no space.
            if (item.rateAmount != null && item.rateAmount.compareTo(BigDecimal.ZERO) > 0) {
                viewBinding.tvServiceFee.visible()
                viewBinding.tvServiceFee.text = "手续费" + item.rateAmount
            } else {
                viewBinding.tvServiceFee.gone()
            }
            // Positive amounts get an explicit plus sign, so 12.50 shows "+12.50"; zero and
            // negative values are shown as they stringify, so -3 shows "-3".
            viewBinding.tvChangePrice.text = if (item.money.compareTo(BigDecimal.ZERO) > 0) {
                "+" + item.money
            } else {
                "" + item.money
            }
            viewBinding.tvTime.text = item.createTime
            viewBinding.tvBalance.text = "钱包余额 " + item.balance
        }
    }
}
