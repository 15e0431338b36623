/*
 * Shows one group's tags as text cells and marks each tag found in selectTags as selected and
 * bold. The parent adapter owns and changes the set, then calls notifyDataSetChanged.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;

import java.util.HashSet;
import java.util.List;

public class Tag2FilterItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The parent may replace this set with null through setSelectTags, which is why convert checks
     * for null.
     */
    private HashSet<String> selectTags = new HashSet<>();

    public Tag2FilterItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvFilterTag = helper.getView(R.id.tv_filter_tag);
        tvFilterTag.setText(item);
        // Both branches set the selected state and the typeface, because recycled views still
        // carry the state of the tag they showed before.
        if (selectTags!=null&&selectTags.contains(item)) {
            tvFilterTag.setSelected(true);
            tvFilterTag.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvFilterTag.setSelected(false);
            tvFilterTag.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public HashSet<String> getSelectTags() {
        return selectTags;
    }

    /**
     * Stores the reference as given; changes made to the set later show up on the next rebind.
     */
    public void setSelectTags(HashSet<String> selectTags) {
        this.selectTags = selectTags;
    }
}
