/*
 * Shows each alternative drug as a chip. The chip whose layout position equals selectIndex is
 * selected and bold; the rest are unselected and normal. selectIndex starts at 0, so the first
 * alternative is highlighted until a caller sets another index. An index outside the list
 * highlights nothing. setSelectIndex does not refresh views, so callers notify the adapter
 * afterwards.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class ReplaceDrugItemAdapter extends BaseQuickAdapter<ProviderDuug.AltsBean, BaseViewHolder> {

    private int selectIndex = 0;

    public ReplaceDrugItemAdapter(int layoutResId, @Nullable List<ProviderDuug.AltsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProviderDuug.AltsBean item) {
        TextView tv_replace_drug = helper.getView(R.id.tv_replace_drug);
        tv_replace_drug.setText(MyStringUtils.isEmptyString(item.getPname()) ? item.getDic_name() : item.getPname());
        // Both branches set selection and typeface, so a recycled view never keeps the previous
        // chip's style.
        if (selectIndex == helper.getLayoutPosition()) {
            tv_replace_drug.setSelected(true);
            tv_replace_drug.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv_replace_drug.setSelected(false);
            tv_replace_drug.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
