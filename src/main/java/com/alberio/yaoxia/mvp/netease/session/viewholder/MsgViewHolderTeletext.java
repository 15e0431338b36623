/*
 * Shows an image-and-text card in the chat: a picture, a title and a body from the
 * TeletextAttachment's CustomTeletext, rendered the same way as the product card. bindContentView
 * loads the picture with Glide and sets both texts. bindHolder makes the card container a
 * clickable child, so the adapter receives taps on it. Both bubble backgrounds are transparent.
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
import com.alberio.yaoxia.mvp.chat.entity.CustomTeletext;
import com.alberio.yaoxia.mvp.netease.session.extension.TeletextAttachment;
import com.alberio.yaoxia.widget.RoundCornerImageView;

/**
 * 图文消息
 */

public class MsgViewHolderTeletext extends MsgViewHolderBase {
    private LinearLayout llTeletext;
    private TextView tvTeletextTitle;
    private TextView tvTeletextContent;
    private RoundCornerImageView imTeletextPic;

    public MsgViewHolderTeletext(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        llTeletext = (LinearLayout) findViewById(R.id.ll_teletext);
        tvTeletextTitle = findViewById(R.id.tv_teletext_title);
        tvTeletextContent = findViewById(R.id.tv_teletext_content);
        imTeletextPic = findViewById(R.id.im_teletext_pic);
    }

    @Override
    public void bindContentView() {
        // With no attachment, nothing is rebound, and the views stay as they last were.
        TeletextAttachment teletextAttachment = (TeletextAttachment) message.getAttachment();
        if (teletextAttachment != null) {
            // CustomTeletext is dereferenced without a check, so a present attachment is expected
            // to carry one.
            CustomTeletext customTeletext = teletextAttachment.getCustomTeletext();
            // The default drawable covers both the loading period and a failed load.
            // DiskCacheStrategy.ALL keeps both the source and the transformed images on disk for
            // reuse.
            Glide.with(context)
                    .load(customTeletext.getImg())
                    .dontAnimate() // 去除淡入淡出动画
                    .placeholder(R.drawable.detail_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存原始图像和转换后的图像
                    .centerCrop()
                    .error(R.drawable.detail_default)
                    .into(imTeletextPic);
            tvTeletextTitle.setText(customTeletext.getTitle());
            tvTeletextContent.setText(customTeletext.getContent());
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
        // The container id is the only clickable child registered, so taps on the title, the body
        // or the picture are all reported as taps on the card.
        holder.addOnClickListener(llTeletext.getId());
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_teletext;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}
