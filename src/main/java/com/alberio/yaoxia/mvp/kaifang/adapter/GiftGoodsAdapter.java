/*
 * Shows gift goods with an image, name, introduction and an optional spec line, and checks each
 * row whose id equals the stored giftId. setGiftId only stores the id, so the adapter has to be
 * refreshed before the check marks move.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftGoods;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.RoundCornerImageView;

import java.util.List;

/**
 * 赠品适配
 */
public class GiftGoodsAdapter extends BaseQuickAdapter<GiftGoods, BaseViewHolder> {

    /**
     * Starts at 0, so a gift whose id is 0 is drawn checked before any gift is chosen.
     */
    private int giftId = 0;

    public GiftGoodsAdapter(int layoutResId, List<GiftGoods> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftGoods item) {
        ImageView imCheck = helper.getView(R.id.im_check);
        RoundCornerImageView imPic = helper.getView(R.id.im_pic);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvGoodsHint = helper.getView(R.id.tv_goods_hint);
        TextView tvGoodsSpec = helper.getView(R.id.tv_goods_spec);
        // The check state is set on every bind so a recycled view does not keep the previous
        // gift's mark.
        imCheck.setSelected(giftId == item.getId());
        // The default drawable shows while the image loads and stays if loading fails.
        Glide.with(getContext()).load(item.getGift_img()).placeholder(R.drawable.detail_default).error(R.drawable.detail_default).into(imPic);
        tvGoodsName.setText(item.getGift_name());
        tvGoodsHint.setText(item.getGift_introduce());
        // An empty spec clears the text and hides the line, so a recycled row does not show the
        // previous gift's spec.
        if (MyStringUtils.isEmptyString(item.getGift_specs())){
            tvGoodsSpec.setText("");
            tvGoodsSpec.setVisibility(View.GONE);
        } else {
            tvGoodsSpec.setText("赠品规格: " + item.getGift_specs());
            tvGoodsSpec.setVisibility(View.VISIBLE);
        }
    }

    public void setGiftId(int id) {
        giftId = id;
    }

    public int getGiftId(){
        return giftId;
    }
}
