/*
 * Binds the doctor's Article entries into list rows. Each row has a title, an optional content
 * preview, a time line saying whether the article was added or sent to a patient, a sent or unsent
 * badge, and a type icon. Everything is read from the item in convert, and the adapter holds no
 * state.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import java.util.List;

public class MyArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    public MyArticleAdapter(int layoutResId, List<Article> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {

        MediumBoldTextView tvHomeArticleTitle = helper.getView(R.id.tv_article_title);
        TextView tvHomeArticleContent = helper.getView(R.id.tv_article_content);
        ImageView imMyArticleType = helper.getView(R.id.im_article_type);
        TextView tvHomeArticleTime = helper.getView(R.id.tv_article_time);
        TextView tvHomeArticleSend = helper.getView(R.id.tv_article_send);

        tvHomeArticleTitle.setText(item.getTitle());

        // The content view is removed from the layout when empty, so the row collapses.
        if (!MyStringUtils.isEmptyString(item.getContent())) {
            tvHomeArticleContent.setVisibility(View.VISIBLE);
            tvHomeArticleContent.setText(item.getContent());
        } else {
            tvHomeArticleContent.setVisibility(View.GONE);
        }

        // An addtype of 0 adds the "added" label after the creation time; any other value adds the
        // sent-to-patient label.
        if (item.getAddtype() == 0) {
            tvHomeArticleTime.setText(item.getCreatetime() + " 添加");
        } else {
            tvHomeArticleTime.setText(item.getCreatetime() + " 发给患者");
        }

        // An isSend of 1 gives the sent text and the selected state; any other value shows unsent
        // and unselected.
        tvHomeArticleSend.setText(item.getIsSend() == 1 ? "已发送" : "未发送");
        tvHomeArticleSend.setSelected(item.getIsSend() == 1);

        // Types 1, 2 and 3 pick the official, link and self-written icons. Any other type leaves
        // the image view untouched, so a recycled row keeps its previous icon.
        if (item.getType() == 1) {
            imMyArticleType.setImageResource(R.drawable.icon_article_official);
        } else if (item.getType() == 2) {
            imMyArticleType.setImageResource(R.drawable.icon_article_link);
        } else if (item.getType() == 3) {
            imMyArticleType.setImageResource(R.drawable.icon_article_self);
        }


    }

}
