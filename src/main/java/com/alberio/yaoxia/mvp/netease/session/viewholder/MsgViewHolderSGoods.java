/*
 * Shows a product card in the chat: a picture, a title and a hint text taken from the
 * SGoodsAttachment's CustomSGoods. bindContentView loads the picture with Glide and sets the
 * texts. bindHolder registers the card container for child clicks, so the adapter can react to
 * taps. Both bubble backgrounds are transparent, so the card layout supplies the look.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.entity.CustomSGoods;
import com.alberio.yaoxia.mvp.netease.session.extension.SGoodsAttachment;
import com.alberio.yaoxia.widget.RoundCornerImageView;

/**
 * 商品消息
 */
public class MsgViewHolderSGoods extends MsgViewHolderBase {
    private LinearLayout llGoods;
    private TextView tvGoodsName;
    private TextView tvGoodsHint;
    private RoundCornerImageView imGoodsPic;

    public MsgViewHolderSGoods(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        llGoods = (LinearLayout) findViewById(R.id.ll_goods);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvGoodsHint = findViewById(R.id.tv_goods_hint);
        imGoodsPic = findViewById(R.id.im_goods_pic);
    }

    @Override
    public void bindContentView() {
        SGoodsAttachment sGoodsAttachment = (SGoodsAttachment) message.getAttachment();
        if (sGoodsAttachment != null) {
            // The CustomSGoods is used without a null check, so an attachment must carry one
            // whenever it is present.
            CustomSGoods customSGoods = sGoodsAttachment.getCustomSGoods();
            // Glide shows detail_default while the image loads and again if the load fails.
            // centerCrop fills the rounded image view without distortion.
            Glide.with(context)
                    .load(customSGoods.getImg())
                    .dontAnimate() // 去除淡入淡出动画
                    .placeholder(R.drawable.detail_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存原始图像和转换后的图像
                    .centerCrop()
                    .error(R.drawable.detail_default)
                    .into(imGoodsPic);
            tvGoodsName.setText(customSGoods.getTitle());
            tvGoodsHint.setText(customSGoods.getContent());
        }

    }

    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // Registering the container id makes taps anywhere on the card arrive as child clicks for
        // this item.
        holder.addOnClickListener(llGoods.getId());
        SGoodsAttachment sGoodsAttachment = (SGoodsAttachment) message.getAttachment();
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_goods;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}
