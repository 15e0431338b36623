/*
 * Binds exchange records. Each outer row shows the order number, the time, a one-line rule summary
 * and the points paid, and holds a nested list of the individual coupons from that exchange. Each
 * nested row shows a coupon id and a status label, with a refund button only for status 1. A tap
 * on that button goes to the callback given to setOnExchangeRecordListener, together with the
 * outer row's position and the tapped coupon item.
 */
package com.alberio.yaoxia.ui.coupon.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.toCutZeroString
import com.alberio.common.ext.vertical
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.CouponExchangeItem
import com.alberio.yaoxia.data.response.CouponExchangeRecord
import com.alberio.yaoxia.databinding.ItemCouponExchangeRecordBinding
import com.alberio.yaoxia.databinding.ItemCouponExchangeRecordItemBinding
import java.math.BigDecimal

/**
 * Describe: 优惠券兑换记录
 */
class CouponExchangeRecordAdapter(layoutResId: Int) :
    MyBaseAdapter<CouponExchangeRecord, ItemCouponExchangeRecordBinding>(layoutResId) {

    /**
     * Null until setOnExchangeRecordListener is called. Refund taps are ignored while it is null.
     */
    private var onClickRefund: ((Int, CouponExchangeItem) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemCouponExchangeRecordBinding>,
        item: CouponExchangeRecord
    ) {
        holder.dataBinding?.let { mBinding ->

            mBinding.tvExchangeNo.text =  "编号：" + item.osn
            mBinding.tvExchangeTime.text =  "兑换时间：" + item.payTime

            // Built in one of four forms from denomType and the threshold. For example, denomType
            // 1 with threshold 100 and money 8 gives 满100打8折, and another denomType with no
            // threshold and money 10 gives 无门槛减10.
            val info:String?

            if (item.denomType == 1){
                info = if (item.orderAmountLower != null && item.orderAmountLower!!.compareTo(BigDecimal.ZERO) != 0) {
                    "满${item.orderAmountLower.toCutZeroString()}打${item.money.toCutZeroString()}折"
                } else {
                    "无门槛打${item.money.toCutZeroString()}折"
                }
            }else{
                info = if (item.orderAmountLower != null && item.orderAmountLower!!.compareTo(BigDecimal.ZERO) != 0) {
                    "满${item.orderAmountLower.toCutZeroString()}减${item.money.toCutZeroString()}"
                } else {
                    "无门槛减${item.money.toCutZeroString()}"
                }
            }

            mBinding.tvExchangeInfo.text =  item.name + "    " + info

            // A new inner adapter and listener are created on every bind. A recycled row therefore
            // never keeps the previous record's coupon list or the item captured by the old
            // listener.
            val itemAdapter = CouponExchangeRecordItemAdapter(R.layout.item_coupon_exchange_record_item)
            mBinding.rlvCoupon.apply {
                vertical()
                adapter = itemAdapter
            }

            itemAdapter.setNewInstance(item.couponList)

            itemAdapter.setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.tv_refund -> {
                        // position comes from the inner adapter and indexes item.couponList.
                        // holder.layoutPosition is read when the tap happens, not at bind time.
                        onClickRefund?.invoke(holder.layoutPosition, item.couponList[position])
                    }
                }
            }

            mBinding.tvExchangePoints.text =  "积分：" + item.payAmount.toCutZeroString() + "积分"
        }
    }

    inner class CouponExchangeRecordItemAdapter(layoutResId: Int):
        MyBaseAdapter<CouponExchangeItem, ItemCouponExchangeRecordItemBinding>(layoutResId) {

        init {
            addChildClickViewIds(R.id.tv_refund)
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemCouponExchangeRecordItemBinding>,
            item: CouponExchangeItem
        ) {
            holder.dataBinding?.let { mBinding ->

                mBinding.tvNo.text = "ID：" + item.couponId

                // Status 1 (未使用) is the only state with a refund button. Status 2 is labelled
                // used, and any other value is labelled returned.
                when (item.doctorCouponStatus) {
                    1 -> {
                        mBinding.tvStatus.setTextColor(Color.parseColor("#FF6635"))
                        mBinding.tvStatus.text = "·未使用"
                        mBinding.tvRefund.visible()
                    }
                    2 -> {
                        mBinding.tvStatus.setTextColor(Color.parseColor("#757575"))
                        mBinding.tvStatus.text = "·已使用"
                        mBinding.tvRefund.gone()
                    }
                    else -> {
                        mBinding.tvStatus.setTextColor(Color.parseColor("#757575"))
                        mBinding.tvStatus.text = "·已退还"
                        mBinding.tvRefund.gone()
                    }
                }
            }
        }
    }


    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnExchangeRecordListener(onClickRefund: (pos: Int, item: CouponExchangeItem) -> Unit) {
        this.onClickRefund = onClickRefund
    }

}
