/*
 * Binds the user's own coupons and styles each row by doctorCouponStatus. Status 1 keeps the row
 * active with a give button, status 2 shows a used stamp, and every other value greys the row out
 * with an expired stamp. Amount, threshold, name, description and end date are filled in the same
 * way for every status before the styling is applied. The give button is a registered child click
 * view, so taps on it reach the host's item child click listener, and it is visible only for
 * status 1.
 */
package com.alberio.yaoxia.ui.coupon.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.toCutZeroString
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.Coupon
import com.alberio.yaoxia.databinding.ItemCouponBinding
import com.alberio.yaoxia.utils.DateUtils
import java.math.BigDecimal

/**
 * Describe: 我的优惠券
 */
class CouponAdapter(layoutResId: Int) :
    MyBaseAdapter<Coupon, ItemCouponBinding>(layoutResId) {

    init {
        // Registered once for the whole adapter rather than on every bind.
        addChildClickViewIds(R.id.tv_coupon_give)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCouponBinding>,
        item: Coupon
    ) {
        holder.dataBinding?.let { mBinding ->

            if (item.denomType == 1){
                mBinding.tvCouponMoneyFh.gone()
                mBinding.tvCouponMoney.text = "${item.money.toCutZeroString()}折"
            }else{
                mBinding.tvCouponMoneyFh.visible()
                mBinding.tvCouponMoney.text = item.money.toCutZeroString()
            }

            // A null or zero orderAmountLower means there is no minimum order. Otherwise the text
            // reads like 满100可用 for a threshold of 100.
            if (item.orderAmountLower != null && item.orderAmountLower!!.compareTo(BigDecimal.ZERO) != 0) {
                mBinding.tvCouponLimit.text =
                    "满${item.orderAmountLower.toCutZeroString()}可用"
            } else {
                mBinding.tvCouponLimit.text = "无门槛"
            }

            mBinding.tvCouponName.text = item.name
            mBinding.tvCouponDesc.text = item.couponDesc
            mBinding.tvCouponExpired.text = item.useEndTime + "前有效"

            // Each branch sets every color, selection state and visibility it touches. Rows are
            // recycled, so a row last bound with another status would otherwise keep its old look.
            when (item.doctorCouponStatus) {
                1 -> {
                    mBinding.llLeft.isSelected = true
                    mBinding.llRight.isSelected = true
                    mBinding.tvCouponMoneyFh.setTextColor(Color.parseColor("#FF6635"))
                    mBinding.tvCouponMoney.setTextColor(Color.parseColor("#FF6635"))
                    mBinding.tvCouponLimit.setTextColor(Color.parseColor("#FF6635"))
                    mBinding.tvCouponDesc.setTextColor(Color.parseColor("#333333"))
                    mBinding.tvCouponGive.visible()
                    mBinding.imCouponStatus.gone()
                    // Only unused coupons get the near-expiry warning color. Used and expired rows
                    // always use a fixed color.
                    if (DateUtils.getRemainderDaysWithToDay(item.useEndTime) < 3) {
                        mBinding.tvCouponExpired.setTextColor(Color.parseColor("#FF6635"))
                    } else {
                        mBinding.tvCouponExpired.setTextColor(Color.parseColor("#333333"))
                    }
                }
                2 -> {
                    mBinding.llLeft.isSelected = true
                    mBinding.llRight.isSelected = true
                    mBinding.tvCouponMoneyFh.setTextColor(Color.parseColor("#FF6635"))
                    mBinding.tvCouponMoney.setTextColor(Color.parseColor("#FF6635"))
                    mBinding.tvCouponLimit.setTextColor(Color.parseColor("#FF6635"))
                    mBinding.tvCouponDesc.setTextColor(Color.parseColor("#333333"))
                    mBinding.tvCouponExpired.setTextColor(Color.parseColor("#333333"))
                    mBinding.tvCouponGive.gone()
                    mBinding.imCouponStatus.visible()
                    mBinding.imCouponStatus.setImageResource(R.drawable.ic_coupon_used)
                }
                else -> {
                    // Any status other than 1 or 2, including unknown values, lands here and is
                    // shown as expired with both halves unselected.
                    mBinding.llLeft.isSelected = false
                    mBinding.llRight.isSelected = false
                    mBinding.tvCouponMoneyFh.setTextColor(Color.parseColor("#999999"))
                    mBinding.tvCouponMoney.setTextColor(Color.parseColor("#999999"))
                    mBinding.tvCouponLimit.setTextColor(Color.parseColor("#999999"))
                    mBinding.tvCouponDesc.setTextColor(Color.parseColor("#999999"))
                    mBinding.tvCouponExpired.setTextColor(Color.parseColor("#999999"))
                    mBinding.tvCouponGive.gone()
                    mBinding.imCouponStatus.visible()
                    mBinding.imCouponStatus.setImageResource(R.drawable.ic_coupon_expired)
                }
            }
        }
    }
}
