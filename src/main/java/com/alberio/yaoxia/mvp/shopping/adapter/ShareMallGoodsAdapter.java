/*
 * Builds goods cards for sharing, showing the image, name, subtitle, the first SKU item's share
 * price and the share bonus. The bonus is shown as one value or as a min~max range across all SKU
 * items. The share button is registered as a child-click target.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.widget.RoundCornerImageView;

import java.math.BigDecimal;
import java.util.List;

public class ShareMallGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ShareMallGoodsAdapter(int layoutResId, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_goods_share);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        RoundCornerImageView im_goods_pic =  holder.getView(R.id.im_goods_pic );
        TextView tv_goods_name =  holder.getView(R.id.tv_goods_name );
        TextView tv_goods_price =  holder.getView(R.id.tv_goods_price );
        TextView tv_goods_hint =  holder.getView(R.id.tv_goods_hint );
        TextView tv_goods_broker =  holder.getView(R.id.tv_goods_broker );
        TextView tv_goods_share =  holder.getView(R.id.tv_goods_share );
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(im_goods_pic);
        tv_goods_name.setText(item.getName());
        tv_goods_hint.setText(item.getSubTitle());

        List<GoodsBean.ItemBean> list = item.getItems();
        if (list != null && list.size() > 0) {
            GoodsBean.ItemBean firstItem = list.get(0);
            // Both bounds start at the first item's bonus, and the loop (which starts at index 0
            // again) narrows them. `BigDecimal.compareTo` returns -1, 0 or 1. Example: bonuses
            // 5.00, 2.50 and 8 give min 2.50 and max 8, shown as "¥2.50~¥8".
            BigDecimal shareMaxBonus = firstItem.getShareBonus();
            BigDecimal shareMinBonus = firstItem.getShareBonus();
            for (int i = 0; i < list.size(); i++) {
                if (shareMinBonus.compareTo(list.get(i).getShareBonus()) == 1) {
                    shareMinBonus = list.get(i).getShareBonus();
                }
                if (shareMaxBonus.compareTo(list.get(i).getShareBonus()) == -1) {
                    shareMaxBonus = list.get(i).getShareBonus();
                }
            }
            // Equality here goes by `compareTo`, so bonuses 5 and 5.00 count as equal. That list
            // shows the single value "¥5", keeping the first item's scale.
            if (shareMaxBonus.compareTo(shareMinBonus) == 0) {
                tv_goods_broker.setText("¥" + shareMaxBonus);
            } else {
                tv_goods_broker.setText("¥" + shareMinBonus + "~¥" + shareMaxBonus);
            }
            // The price comes only from the first item, not from the cheapest one.
            tv_goods_price.setText(firstItem.getSharePrice()+"");
        } else {
            // A goods entry with no items clears both texts, so a recycled card does not keep
            // another entry's values.
            tv_goods_broker.setText("");
            tv_goods_price.setText("");
        }

    }
}
