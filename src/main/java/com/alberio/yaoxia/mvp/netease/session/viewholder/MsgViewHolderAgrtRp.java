/*
 * Shows a product card message from an AgrtRpAttachment: an image, name, effect text and an
 * optional price row. Views are found once in inflateContentView and filled on each bind.
 * bindHolder makes the whole card clickable through the adapter, and both bubble backgrounds are
 * transparent.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.entity.CustomAgrtRp;
import com.alberio.yaoxia.mvp.netease.session.extension.AgrtRpAttachment;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.math.BigDecimal;

public class MsgViewHolderAgrtRp extends MsgViewHolderBase {

    private LinearLayout llAgrtRp;
    private TextView tvGoodsName;
    private TextView tvGoodsHint;
    private TextView tvGoodsPrice;
    private ImageView imGoodsPic;
    private LinearLayout llAgrtBottom;

    public MsgViewHolderAgrtRp(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_agrt_rp;
    }

    @Override
    public void inflateContentView() {
        llAgrtRp = findViewById(R.id.ll_agrt_rp);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvGoodsHint = findViewById(R.id.tv_goods_hint);
        tvGoodsPrice = findViewById(R.id.tv_goods_price);
        imGoodsPic = findViewById(R.id.im_goods_pic);
        llAgrtBottom = findViewById(R.id.ll_agrt_bottom);
    }

    @Override
    public void bindContentView() {

        AgrtRpAttachment attachment = (AgrtRpAttachment) message.getAttachment();

        if (attachment != null) {
            CustomAgrtRp customAgrtRp = attachment.getCustomAgrtRp();

            String imgUrl;

            // Uses share_img when it is non-empty and otherwise falls back to share_img_small, so
            // a missing large image still shows the small one.
            if (!MyStringUtils.isEmptyString(customAgrtRp.getShare_img())) {
                imgUrl = customAgrtRp.getShare_img();
            } else {
                imgUrl = customAgrtRp.getShare_img_small();
            }

            // Shows the same default drawable while loading and on failure, with no fade, and
            // caches both the source and the transformed image on disk.
            Glide.with(context)
                    .load(imgUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.detail_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.detail_default)
                    .into(imGoodsPic);

            // With no price the whole bottom row is hidden, rather than left showing an empty
            // price.
            if (customAgrtRp.getPrice() != null) {
                llAgrtBottom.setVisibility(View.VISIBLE);
                BigDecimal bigDecimal = customAgrtRp.getPrice();
                // stripTrailingZeros and toPlainString drop zeros after the point without exponent
                // form. 12.50 shows as "¥12.5", and 100.00, which strips to 1E+2, shows as "¥100".
                tvGoodsPrice.setText("¥" + bigDecimal.stripTrailingZeros().toPlainString());
            } else {
                llAgrtBottom.setVisibility(View.GONE);
            }

            tvGoodsName.setText(customAgrtRp.getName());
            tvGoodsHint.setText(customAgrtRp.getEffect());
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
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // Registers the card's root layout so a tap anywhere on the card goes to the adapter's
        // child-click handling.
        holder.addOnClickListener(llAgrtRp.getId());
        AgrtRpAttachment attachment = (AgrtRpAttachment) message.getAttachment();
    }
}
