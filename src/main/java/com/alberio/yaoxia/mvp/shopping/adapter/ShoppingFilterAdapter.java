/*
 * Draws category filter labels, bolding and selecting the one whose id equals cateId and giving
 * the last label a wider right margin. cateId and rightMargin are plain fields read during
 * binding, so after either setter the caller must refresh the adapter for the change to show.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.CategoryBean;
import com.alberio.yaoxia.utils.ScreenUtil;

import java.util.List;

public class ShoppingFilterAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    /**
     * The initial value 0 selects only a category whose id is 0.
     */
    private long cateId = 0;
    /**
     * In dp and used only for the last label, plus 5.
     */
    private int rightMargin = 35;


    public ShoppingFilterAdapter(int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean item) {

        TextView itFilterName = holder.getView(R.id.tv_filter_name);

        itFilterName.setText(item.getName());

        if (cateId == item.getId()) {
            itFilterName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            itFilterName.setSelected(true);
        } else {
            itFilterName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            itFilterName.setSelected(false);
        }

        // The cast assumes the label's parent is a RelativeLayout; any other parent makes it throw
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itFilterName.getLayoutParams();

        // With the default of 35, the last label gets 35 + 5 = 40 dp and every other label a fixed
        // 25 dp, both converted through ScreenUtil.dip2px.
        if (getItemCount() - 1 == holder.getLayoutPosition()) {
            params.rightMargin = ScreenUtil.dip2px(getContext(), rightMargin + 5);
        } else {
            params.rightMargin = ScreenUtil.dip2px(getContext(), 25.0F);
        }
        itFilterName.setLayoutParams(params);

    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public long getCateId() {
        return cateId;
    }

    public void setCateId(long cateId) {
        this.cateId = cateId;
    }
}
