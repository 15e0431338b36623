/*
 * Binds one goods card. Glide loads the image, with a default drawable while it loads and on
 * failure, and name and subtitle are set next. The profit range and price are then taken from the
 * goods' items list.
 */
package com.alberio.yaoxia.ui.doctor.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.databinding.ItemHomeGoodsBinding
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean

class HomeShoppingGoodsAdapter(layoutResId: Int) :
    MyBaseAdapter<GoodsBean, ItemHomeGoodsBinding>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeGoodsBinding>, item: GoodsBean) {
        holder.dataBinding?.let { viewBinding ->

            Glide.with(context)
                .load(item.image)
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(viewBinding.imGoodsPic)
            viewBinding.tvGoodsName.text = item.name
            viewBinding.tvGoodsIntro.text = item.subTitle
            // When items is null or empty, profit and price are left blank during this bind.
            viewBinding.tvGoodsProfit.text = ""
            viewBinding.tvGoodsPrice.text = ""
            item.items?.let { goodsDetail ->
                if (goodsDetail.size > 0) {

                    val first = goodsDetail[0]

                    var minProfit = first.shareBonus
                    var maxProfit = first.shareBonus

                    val size = goodsDetail.size
                    // Scans every item and keeps the smallest and the largest shareBonus; starting
                    // at index 0 only compares the first item with itself.
                    for (index in 0 until size) {
                        if (minProfit.compareTo(goodsDetail[index].shareBonus) == 1) {
                            minProfit = goodsDetail[index].shareBonus
                        }
                        if (maxProfit.compareTo(goodsDetail[index].shareBonus) == -1) {
                            maxProfit = goodsDetail[index].shareBonus
                        }
                    }

                    // Equal bounds show one value, so bonuses all 5 give "¥5"; bonuses 2 and 8
                    // give "¥2~¥8".
                    if (maxProfit.compareTo(minProfit) == 0){
                        viewBinding.tvGoodsProfit.text = "¥$maxProfit"
                    }else{
                        viewBinding.tvGoodsProfit.text = "¥$minProfit~¥$maxProfit"
                    }

                    // The price always comes from the first item, not from the item holding the
                    // lowest or highest bonus.
                    viewBinding.tvGoodsPrice.text = "" + first.sharePrice
                }
            }
        }
    }
}
