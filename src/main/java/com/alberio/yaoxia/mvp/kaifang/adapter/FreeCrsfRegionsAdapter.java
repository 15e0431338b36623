/*
 * Shows a list of strings in one row layout, where the first entry is drawn as a title and every
 * later entry as a region line.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;

import java.util.List;

public class FreeCrsfRegionsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FreeCrsfRegionsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvRegion = helper.getView(R.id.tv_region);
        // Position 0 shows only the title view and the other positions show only the region view;
        // both visibilities are set each time to undo what a recycled view held.
        if (helper.getLayoutPosition() == 0) {
            tvTitle.setVisibility(View.VISIBLE);
            tvRegion.setVisibility(View.GONE);
            tvTitle.setText(item);
        } else {
            tvTitle.setVisibility(View.GONE);
            tvRegion.setVisibility(View.VISIBLE);
            tvRegion.setText(item);
        }
    }
}
