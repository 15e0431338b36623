/*
 * Renders one coupon for giving. It shows the value as a discount or an amount with a symbol, the
 * order threshold, name, description and expiry. Expiry text is colored by how many days remain.
 */
package com.alberio.yaoxia.ui.coupon.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.toCutZeroString
import com.alberio.common.ext.visible
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.Coupon
import com.alberio.yaoxia.databinding.ItemGiveCouponBinding
import com.alberio.yaoxia.utils.DateUtils

import java.math.BigDecimal

class GiveCouponAdapter(layoutResId: Int) :
    MyBaseAdapter<Coupon, ItemGiveCouponBinding>(layoutResId) {


    override fun convert(holder: BaseDataBindingHolder<ItemGiveCouponBinding>, item: Coupon) {

        holder.dataBinding?.apply {
            llLeft.setSelected(true)
            // A denomType of 1 hides the symbol view and adds the discount suffix; any other type
            // shows the symbol and the bare amount.
            if (item.denomType == 1) {
                tvCouponMoneyFh.gone()
                tvCouponMoney.text = "${item.money.toCutZeroString()}折"
            } else {
                tvCouponMoneyFh.visible()
                tvCouponMoney.text = "${item.money.toCutZeroString()}"
            }


            // compareTo is used instead of equals because BigDecimal equals also compares scale,
            // so 0.00 would not equal ZERO. A null or zero lower bound shows the no-threshold
            // text.
            if (item.orderAmountLower != null && item.orderAmountLower.compareTo(BigDecimal.ZERO) != 0) {
                tvCouponLimit.text = "满${item.orderAmountLower.toCutZeroString()}可用"

            } else {
                tvCouponLimit.text = "无门槛"
            }
            tvCouponName.text = item.name
            tvCouponDesc.text = item.couponDesc

            tvCouponExpired.text = item.useEndTime + "前有效"

            // Fewer than 3 days remaining, including negative counts, switches to the highlight
            // color.
            if (DateUtils.getRemainderDaysWithToDay(item.useEndTime) < 3) {
                tvCouponExpired.setTextColor(Color.parseColor("#FF6635"))
            } else {
                tvCouponExpired.setTextColor(Color.parseColor("#333333"))
            }
        }


    }

}
