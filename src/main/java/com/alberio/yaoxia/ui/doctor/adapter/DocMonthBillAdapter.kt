/*
 * Renders one monthly bill summary per row: a year and month heading, then drug amount, fee rate,
 * income and expense, each after a fixed label prefix.
 */
package com.alberio.yaoxia.ui.doctor.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.MonthBill
import com.alberio.yaoxia.databinding.ItemDocMonthBillBinding

class DocMonthBillAdapter(layoutResId: Int) :
    MyBaseAdapter<MonthBill, ItemDocMonthBillBinding>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<ItemDocMonthBillBinding>, item: MonthBill) {
        holder.dataBinding?.let { viewBinding ->
            viewBinding.tvTime.text = "${item.year}年${item.month}月"
            viewBinding.tvDrugPrice.text = "药费金额：" + item.drugCount
            viewBinding.tvServiceFee.text = "手续费率： " + item.chargesPercent
            viewBinding.tvIncomePrice.text = "收入金额：" + item.incomeCount
            viewBinding.tvExpendPrice.text = "支出金额：" + item.payCount
        }
    }
}
