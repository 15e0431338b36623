/*
 * Lists review filter tags, each labelled "name(count)", and highlights the tag whose type equals
 * the adapter's current type, which starts at 0.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.CommentFilterBean;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import java.util.List;

public class EvalTagAdapter extends BaseQuickAdapter<CommentFilterBean, BaseViewHolder> {

    private int type = 0;


    public EvalTagAdapter(int layoutResId, @Nullable List<CommentFilterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentFilterBean item) {

        MediumBoldTextView tv_tag = holder.getView(R.id.tv_tag);
        tv_tag.setText(item.getName() + "(" + item.getCommentCount() + ")");
        // Exactly the tags whose type equals the current type show as selected.
        tv_tag.setSelected(type == item.getType() ? true : false);
    }


    public int getType() {
        return type;
    }

    /**
     * Only stores the value and does not rebind. The caller must refresh the adapter for the
     * highlight to move.
     */
    public void setType(int type) {
        this.type = type;
    }
}
