/*
 * Draws goods cards with an image, an optional tag, the name, a subtitle, a commission figure, a
 * price, a sold count, a share count, and a commission block shown only when showBkge is set. The
 * commission, price and sold figures come from the goods' item list: the lowest and highest share
 * bonus, the first item's share price and the sum of paid counts. showBkge is read on each bind,
 * so changing it needs a refresh to take effect.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.RoundCornerImageView;

import java.math.BigDecimal;
import java.util.List;

public class ShoppingGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Off by default, so the commission block stays hidden until setShowBkge(true) is called and
     * the list is refreshed.
     */
    private boolean showBkge = false;

    public boolean isShowBkge() {
        return showBkge;
    }

    public void setShowBkge(boolean showBkge) {
        this.showBkge = showBkge;
    }

    public ShoppingGoodsAdapter(int layoutResId, List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        //商品主图
        RoundCornerImageView itGoodsImg = holder.getView(R.id.im_goods);
        //商品标签
        TextView itGoodsTag = holder.getView(R.id.tv_goods_tag);
        //商品名称
        MediumBoldTextView itGoodsName = holder.getView(R.id.tv_goods_name);
        //商品简介
        TextView itGoodsHint = holder.getView(R.id.tv_goods_hint);
        //商品佣金
        LinearLayout itGoodsCommission = holder.getView(R.id.ll_goods_commission);
        TextView itGoodsCommis = holder.getView(R.id.tv_goods_commission);
        //出售价格
        MediumBoldTextView itGoodsPrice = holder.getView(R.id.tv_goods_price);
        //已经卖了
        TextView itGoodsWorkOff = holder.getView(R.id.tv_goods_work_off);
        //已分享
        TextView itGoodsShare = holder.getView(R.id.tv_goods_share);
        //更多
        ImageView itGoodsMore = holder.getView(R.id.im_goods_more);


        //处理商品图片
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(itGoodsImg);


        // Hides the tag when it is empty and sets it visible again otherwise, so a reused card
        // does not keep the old state.
        if (!MyStringUtils.isEmptyString(item.getTag())) {
            itGoodsTag.setVisibility(View.VISIBLE);
            itGoodsTag.setText(item.getTag());
        } else {
            itGoodsTag.setVisibility(View.GONE);
        }

        itGoodsName.setText(item.getName());

        itGoodsHint.setText(item.getSubTitle());


        List<GoodsBean.ItemBean> itemBeanList = item.getItems();

        // With no items, the commission, price and sold-count views are cleared on this bind, so a
        // recycled card does not keep the previous goods' text.
        if (itemBeanList != null && itemBeanList.size() > 0) {
            GoodsBean.ItemBean itemBean = itemBeanList.get(0);
            // Both bounds start at the first item's bonus, and the loop then widens them over
            // every item, including the first again.
            BigDecimal minPrice = itemBean.getShareBonus();
            BigDecimal maxPrice = itemBean.getShareBonus();
            for (int i = 0; i < itemBeanList.size(); i++) {
                // BigDecimal.compareTo returns only -1, 0 or 1, so testing for 1 and -1 means
                // greater than and less than. Values are compared numerically: 2.0 and 2.00 count
                // as equal.
                if (minPrice.compareTo(itemBeanList.get(i).getShareBonus()) == 1) {
                    minPrice = itemBeanList.get(i).getShareBonus();
                }
                if (maxPrice.compareTo(itemBeanList.get(i).getShareBonus()) == -1) {
                    maxPrice = itemBeanList.get(i).getShareBonus();
                }

            }

            // Bonuses of 1.5, 3 and 2 give min 1.5 and max 3, shown as ¥1.5~¥3; if every item has
            // the same bonus, one ¥ value is shown.
            if (maxPrice.compareTo(minPrice) == 0) {
                itGoodsCommis.setText("¥" + maxPrice);
            } else {
                itGoodsCommis.setText("¥" + minPrice + "~" + "¥" + maxPrice);
            }

            // The price always comes from the first item, even if other items have different share
            // prices.
            itGoodsPrice.setText(""+itemBean.getSharePrice());

            // Sold count is the sum over all items: 400 + 700 gives 1100, which goes above 999 and
            // shows as 999+件售出.
            int paidCount = 0;
            for (GoodsBean.ItemBean bean : itemBeanList) {
                paidCount = paidCount + bean.getPaidCount();
            }

            if (paidCount > 999) {
                itGoodsWorkOff.setText("999+件售出");
            } else {
                itGoodsWorkOff.setText(paidCount + "件售出");
            }

        } else {
            itGoodsCommis.setText("");
            itGoodsPrice.setText("");
            itGoodsWorkOff.setText("");
        }



        // Below 10000 the exact count is shown. Larger counts use integer division by 10000, so
        // 25300 shows as 已分享2万+次, and any count from 20000 to 29999 shows the same.
        if (item.getShareCount() < 10000) {
            itGoodsShare.setText("已分享" + item.getShareCount() + "次");
        } else {
            itGoodsShare.setText("已分享" + (item.getShareCount() / 10000) + "万+次");
        }

        if (showBkge){
            itGoodsCommission.setVisibility(View.VISIBLE);
        }else {
            itGoodsCommission.setVisibility(View.GONE);
        }
    }
}
