/*
 * Lists articles with their title, creation time and type icon, and marks at most one row as
 * chosen through selectIndex.
 */
package com.alberio.yaoxia.mvp.conv.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import java.util.List;

public class SendArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    /**
     * Layout position of the chosen article, or -1 for none. No position equals -1, so no row is
     * marked until this is set.
     */
    private int selectIndex = -1;

    public SendArticleAdapter(int layoutResId, List<Article> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        MediumBoldTextView tv_article_title = helper.getView(R.id.tv_article_title);
        ImageView im_article_type = helper.getView(R.id.im_article_type);
        TextView tv_article_time = helper.getView(R.id.tv_article_time);
        ImageView im_article_select = helper.getView(R.id.im_article_select);
        tv_article_title.setText(item.getTitle());

        // Compared against the layout position on each bind, so a new selectIndex shows only after
        // the rows rebind.
        if (helper.getLayoutPosition() == selectIndex) {
            im_article_select.setSelected(true);
        } else {
            im_article_select.setSelected(false);
        }

        tv_article_time.setText(item.getCreatetime() + " 添加");

        // Types 1, 2 and 3 each pick their own icon; any other value sets none here.
        if (item.getType() == 1) {
            im_article_type.setImageResource(R.drawable.icon_article_official);
        } else if (item.getType() == 2) {
            im_article_type.setImageResource(R.drawable.icon_article_link);
        } else if (item.getType() == 3) {
            im_article_type.setImageResource(R.drawable.icon_article_self);
        }

    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // Only stores the value; the caller has to notify the adapter so the old and new rows
        // redraw.
        this.selectIndex = selectIndex;
    }
}
