/*
 * Binds each usable coupon row: the face value as a discount or an amount, the minimum order
 * condition, name, description, a patient-only tag and the end date. The row whose id matches
 * couponId is highlighted. The host sets couponId to mark the chosen coupon, and rows show a new
 * value only once they are bound again.
 */
package com.alberio.yaoxia.ui.coupon.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.toCutZeroString
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.AvailableCoupon
import com.alberio.yaoxia.databinding.ItemAvailableCouponBinding
import com.alberio.yaoxia.utils.DateUtils
import java.math.BigDecimal

/**
 * Describe: 可使用优惠券
 */
class AvailableCouponAdapter(layoutResId: Int) :
    MyBaseAdapter<AvailableCoupon, ItemAvailableCouponBinding>(layoutResId) {

    /**
     * Compared with each item's id while binding to decide which row gets the selected border and
     * the check mark.
     */
    var couponId = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvailableCouponBinding>,
        item: AvailableCoupon
    ) {
        holder.dataBinding?.let { mBinding ->

            mBinding.llLeft.isSelected = true

            // denomType 1 hides the currency sign view and adds a 折 suffix to money. Any other
            // value shows the sign and the plain amount.
            if (item.denomType == 1){
                mBinding.tvCouponMoneyFh.gone()
                mBinding.tvCouponMoney.text = "${item.money.toCutZeroString()}折"
            }else{
                mBinding.tvCouponMoneyFh.visible()
                mBinding.tvCouponMoney.text = item.money.toCutZeroString()
            }

            // A null or zero minAmount, including 0.00 because compareTo ignores scale, shows 无门槛.
            if (item.minAmount != null && item.minAmount!!.compareTo(BigDecimal.ZERO) != 0) {
                mBinding.tvCouponLimit.text =
                    "满${item.minAmount.toCutZeroString()}可用"
            } else {
                mBinding.tvCouponLimit.text = "无门槛"
            }

            mBinding.tvCouponName.text = item.name
            mBinding.tvCouponDesc.text = item.couponDesc

            if (item.holdUtype == 2){
                mBinding.tvPatientOnly.visible()
            }else{
                mBinding.tvPatientOnly.gone()
            }

            mBinding.tvCouponExpired.text = item.useEndTime + "前有效"
            // When fewer than 3 days remain, as DateUtils counts them from today, the end date is
            // colored with the warning color.
            if (DateUtils.getRemainderDaysWithToDay(item.useEndTime) < 3) {
                mBinding.tvCouponExpired.setTextColor(Color.parseColor("#FF6635"))
            } else {
                mBinding.tvCouponExpired.setTextColor(Color.parseColor("#333333"))
            }

            if (couponId == item.id){
                mBinding.rlContent.setBackgroundResource(R.drawable.bg_pre_border_r10)
                mBinding.imChecked.visible()
            }else{
                mBinding.rlContent.setBackgroundResource(R.drawable.trans_bg)
                mBinding.imChecked.gone()
            }
        }
    }


}
