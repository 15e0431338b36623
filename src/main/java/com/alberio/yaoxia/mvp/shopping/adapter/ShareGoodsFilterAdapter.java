/*
 * Renders the category filter tabs. The tab whose id equals `cateId` is drawn bold and selected
 * and shows the indicator image; every other tab is drawn normal with a transparent indicator.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.CategoryBean;

import java.util.List;

public class ShareGoodsFilterAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    /**
     * The default of 0 highlights no tab unless some category has id 0. `setCateId` only stores
     * the value, so the highlight changes after the adapter rebinds.
     */
    private long cateId = 0L;
    private int rightMargin = 35;

    public ShareGoodsFilterAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean item) {
        TextView tv_filter_name = holder.getView(R.id.tv_filter_name);
        ImageView im_tab_indicator = holder.getView(R.id.im_tab_indicator);
        tv_filter_name.setText(item.getName());
        if (cateId == item.getId()) {
            // Each branch sets the typeface, the selected state and the indicator image, so a
            // recycled tab never keeps the look of a previously selected one.
            tv_filter_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_filter_name.setSelected(true);
            im_tab_indicator.setImageResource(R.drawable.icon_tab_indicator);
        } else {
            tv_filter_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_filter_name.setSelected(false);
            im_tab_indicator.setImageResource(R.color.transparent);
        }
    }

    public long getCateId() {
        return cateId;
    }

    public void setCateId(long cateId) {
        this.cateId = cateId;
    }
}
