/*
 * Draws one goods line inside an order card's nested list: name, spec, unit price, quantity shown
 * as x and the count, the goods image through Glide, and a divider under every row but the last.
 * ShoppingOrderAdapter creates it from an order's details list on each bind of the outer card.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.OrderBean;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.RoundCornerImageView;

import java.util.List;

public class ShoppingOrderGoodsAdapter extends BaseQuickAdapter<OrderBean.DetailsBean, BaseViewHolder> {
    public ShoppingOrderGoodsAdapter(int layoutResId, List<OrderBean.DetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.DetailsBean item) {
        RoundCornerImageView imGoods = holder.getView(R.id.im_goods);
        TextView tvGoodsName = holder.getView(R.id.tv_goods_name);
        TextView tvGoodsSpec = holder.getView(R.id.tv_goods_spec);
        MediumBoldTextView tvGoodsPrice = holder.getView(R.id.tv_goods_price);
        TextView tvGoodsNum = holder.getView(R.id.tv_goods_num);
        View driver = holder.getView(R.id.driver);

        tvGoodsName.setText(item.getName());

        tvGoodsSpec.setText(item.getSkuSpec());

        // The unit price is shown as is with a ¥ prefix; no multiplying by quantity happens here.
        tvGoodsPrice.setText("¥"+item.getUnitPrice());

        // A quantity of 3 shows as x3.
        tvGoodsNum.setText("x"+item.getNum());

        //处理商品图片
        Glide.with(holder.itemView)
                .load(item.getImage())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(imGoods);

        // With 3 goods, only position 2 equals 3 - 1 and loses its divider.
        if (holder.getLayoutPosition() == (getItemCount() - 1)) {
            driver.setVisibility(View.GONE);
        } else {
            driver.setVisibility(View.VISIBLE);
        }
    }
}
