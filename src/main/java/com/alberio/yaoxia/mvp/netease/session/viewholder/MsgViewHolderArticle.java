/*
 * Shows an article message as a rounded, center-cropped image and a title, both read from an
 * ArticleAttachment. inflateContentView finds the views once and bindContentView fills them for
 * each message. bindHolder registers the article layout for adapter click handling. It also
 * collapses the whole row when the article is flagged as batch.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.entity.CustomArticle;
import com.alberio.yaoxia.mvp.netease.session.extension.ArticleAttachment;
import com.alberio.yaoxia.widget.RoundCornerImageView;

public class MsgViewHolderArticle extends MsgViewHolderBase {

    private LinearLayout llArticle;
    private RoundCornerImageView imArticle;
    private TextView tvArticleContent;

    public MsgViewHolderArticle(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_article;
    }

    @Override
    public void inflateContentView() {
        llArticle = findViewById(R.id.ll_article);
        imArticle = findViewById(R.id.im_article);
        tvArticleContent = findViewById(R.id.tv_article_content);
    }

    @Override
    public void bindContentView() {

        ArticleAttachment attachment = (ArticleAttachment) message.getAttachment();

        if (attachment != null) {
            CustomArticle customArticle = attachment.getCustomArticle();
            // Shows the same default drawable while loading and on failure, and caches all image
            // variants on disk.
            Glide.with(context)
                    .load(customArticle.getImg())
                    .dontAnimate()
                    .placeholder(R.drawable.detail_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .error(R.drawable.detail_default)
                    .into(imArticle);
            tvArticleContent.setText(customArticle.getTitle());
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
        holder.addOnClickListener(llArticle.getId());
        ArticleAttachment attachment = (ArticleAttachment) message.getAttachment();
        if (attachment != null) {
            // Sizing is applied to the whole list row, holder.itemView, so a collapsed row takes
            // no space at all.
            View itemView = holder.itemView;
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (attachment.getCustomArticle().getIsbatch() == 1) {
                //isbatch 为 1 时隐藏此条消息
                params.height = 0;
            } else {
                // Holders are recycled, so a row that was collapsed for a batch article must be
                // set back to wrap its content, or it would stay invisible for the next message.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Assigning the changed params back makes the view lay itself out again with the new
            // height.
            itemView.setLayoutParams(params);
        }
    }
}
