/*
 * Binds records of coupons given away. Each row shows the face value as a discount or an amount,
 * the minimum order text, the coupon name, the receiving patient's name and mobile joined by a
 * dash, and the time the coupon was given.
 */
package com.alberio.yaoxia.ui.coupon.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.toCutZeroString
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.CouponGift
import com.alberio.yaoxia.databinding.ItemCouponGiveRecordBinding
import java.math.BigDecimal

/**
 * Describe: 优惠券赠送记录
 */
class CouponGiveRecordAdapter(layoutResId: Int) :
    MyBaseAdapter<CouponGift, ItemCouponGiveRecordBinding>(layoutResId) {

    init {
        // Registers tv_coupon_give as a child click view, so a tap on such a view in a row reaches
        // the host's item child click listener.
        addChildClickViewIds(R.id.tv_coupon_give)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCouponGiveRecordBinding>,
        item: CouponGift
    ) {
        holder.dataBinding?.let { mBinding ->

            mBinding.llLeft.isSelected = true

            if (item.denomType == 1){
                mBinding.tvCouponMoneyFh.gone()
                mBinding.tvCouponMoney.text = "${item.money.toCutZeroString()}折"
            }else{
                mBinding.tvCouponMoneyFh.visible()
                mBinding.tvCouponMoney.text = item.money.toCutZeroString()
            }

            // A null or zero orderAmountLower, including 0.00 because compareTo ignores scale,
            // shows 无门槛.
            if (item.orderAmountLower != null && item.orderAmountLower!!.compareTo(BigDecimal.ZERO) != 0) {
                mBinding.tvCouponLimit.text =
                    "满${item.orderAmountLower.toCutZeroString()}可用"
            } else {
                mBinding.tvCouponLimit.text = "无门槛"
            }
            mBinding.tvCouponName.text = item.name
            mBinding.tvCouponPatient.text = "就诊人：" + item.pid2Name + "-" + item.pid2Mobile
            mBinding.tvCouponTime.text = "赠送时间：" + item.holdTime
        }
    }
}
