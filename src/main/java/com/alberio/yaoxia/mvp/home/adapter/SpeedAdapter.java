/*
 * Shows a list of speed labels and highlights the one whose layout position equals selectIndex,
 * which starts at 1 and is changed by the caller.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.Mlog;

import java.util.List;

public class SpeedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Row position to highlight, 1 by default, meaning the second label. After setSelectIndex the
     * caller must refresh the adapter before rows already on screen show the change.
     */
    private int selectIndex = 1;

    public SpeedAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        Mlog.e("convert==="+item);
        TextView tv_speed = helper.getView(R.id.tv_speed);
        tv_speed.setText(item);
        // Rows are compared by layout position, so anything placed in front of the data shifts
        // which label matches.
        tv_speed.setSelected(selectIndex == helper.getLayoutPosition());
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
