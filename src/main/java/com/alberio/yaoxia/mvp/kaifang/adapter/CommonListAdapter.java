/*
 * Generic quick adapter that shows each item's toString() in a row, hides the divider under the
 * last row and marks at most one row, chosen by index, as selected.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;

import java.util.List;

/**
 * 常用列表适配
 */
public class CommonListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * -1 means no row is selected, since no layout position equals it. setSelectIndex only stores
     * the value; the adapter has to be refreshed before rows restyle.
     */
    private int selectIndex = -1;

    public CommonListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        TextView tvName = helper.getView(R.id.tv_name);
        View vLine = helper.getView(R.id.v_line);
        // The divider is hidden only on the last position, e.g. with 5 items only position 4;
        // every other row sets it visible again to undo a recycled view's state.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
        tvName.setText(item.toString());
        tvName.setSelected(helper.getLayoutPosition() == selectIndex);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
