/*
 * Shows each history string in the tv_tag view of the layout passed to the constructor, so that
 * layout must contain tv_tag.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;

import java.util.List;

/**
 * 搜索历史标签
 */
public class HistoryTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryTagAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        TextView default_tv = helper.getView(R.id.tv_tag);
        default_tv.setText(s);
    }
}
