/*
 * Binds the coupon store. Each row shows the coupon's value, threshold, price in points and
 * validity, plus an exchange button whose label and enabled state depend on the user's points and
 * the per-person limit. The host sets points before rows are bound. Each bind also writes the
 * computed count into item.remainingExchangeNum, so code that reads the item later sees the count
 * from the last bind.
 */
package com.alberio.yaoxia.ui.coupon.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.toCutZeroString
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.CouponGoods
import com.alberio.yaoxia.databinding.ItemCouponGoodsBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Describe: 优惠券商城
 */
class CouponGoodsAdapter(layoutResId: Int) :
    MyBaseAdapter<CouponGoods, ItemCouponGoodsBinding>(layoutResId) {

    /**
     * The user's current points balance, read during each bind. A change affects only rows bound
     * afterwards.
     */
    var points: Int = 0

    init {
        addChildClickViewIds(R.id.ll_coupon_exchange)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCouponGoodsBinding>,
        item: CouponGoods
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

            if (item.orderAmountLower != null && item.orderAmountLower!!.compareTo(BigDecimal.ZERO) != 0) {
                mBinding.tvCouponLimit.text =
                    "满${item.orderAmountLower.toCutZeroString()}可用"
            } else {
                mBinding.tvCouponLimit.text = "无门槛"
            }

            mBinding.tvCouponName.text = item.name
            mBinding.tvCouponUnitPrice.text = item.exchangePoints.toString() + "积分/张"
            mBinding.tvCouponDesc.text = item.couponDesc
            // A useExpireTime of 0 means a fixed end date. Any other value is a number of days
            // after the exchange, e.g. 7 gives 兑换后7天内有效.
            if (item.useExpireTime == 0){
                mBinding.tvCouponExpired.text = item.useEndTime + "前有效"
            }else{
                mBinding.tvCouponExpired.text = "兑换后" + item.useExpireTime + "天内有效"
            }

            val exchangeLimitPerPerson = item.exchangeLimitPerPerson//单人兑换件数限制
            // Floor division, e.g. 250 points at 100 points per coupon gives 2, and 99 points
            // gives 0.
            val availablePointsNum = BigDecimal(points).divide(BigDecimal(item.exchangePoints), 0, RoundingMode.FLOOR).toInt()//可兑换数量（当前积分能兑换多少）
            val alreadyExchangeNum = item.alreadyExchangeNum//已兑换数量
            // A limit of 0 is treated as no per-person limit, so only the points balance caps the
            // count.
            if (exchangeLimitPerPerson == 0) {
                item.remainingExchangeNum = availablePointsNum
                if (availablePointsNum > 0) {
                    mBinding.llCouponExchange.isEnabled = true
                    mBinding.tvCouponExchange.text = "可兑" + availablePointsNum + "张"
                } else {
                    mBinding.llCouponExchange.isEnabled = false
                    mBinding.tvCouponExchange.text = "积分不足"
                }
            } else {
                // e.g. a limit of 5 with 4 already exchanged and 2 affordable gives notExchangeNum
                // 1 and exchangeNum 1, shown as 可兑1张.
                val notExchangeNum = exchangeLimitPerPerson - alreadyExchangeNum
                val exchangeNum = minOf(availablePointsNum, notExchangeNum)
                item.remainingExchangeNum = exchangeNum
                if (exchangeNum > 0) {
                    mBinding.llCouponExchange.isEnabled = true
                    mBinding.tvCouponExchange.text = "可兑" + exchangeNum + "张"
                } else {
                    mBinding.llCouponExchange.isEnabled = false
                    // When both caps are at zero, the per-person limit message takes priority over
                    // the insufficient-points message.
                    if (notExchangeNum <= 0){
                        mBinding.tvCouponExchange.text = "已达上限"
                    }else{
                        mBinding.tvCouponExchange.text = "积分不足"
                    }
                }
            }
        }
    }


}
