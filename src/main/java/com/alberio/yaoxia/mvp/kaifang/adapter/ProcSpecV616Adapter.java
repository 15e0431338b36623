/*
 * Shows processing specs as selectable labels, putting each spec's name into tv_name and drawing
 * as selected the one whose id equals specId. Items with a null or zero spec id shrink to zero
 * size. setSpecId does not refresh the list, so callers notify the adapter after changing it.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.utils.MyStringUtils;

public class ProcSpecV616Adapter extends BaseQuickAdapter<WrapSpec.SpecsBean, BaseViewHolder> {
    /**
     * -1 stands for no selection and matches only an item whose spec id is itself -1.
     */
    private int specId = -1;

    public ProcSpecV616Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WrapSpec.SpecsBean item) {
        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
        // A zero-size item stays in the data but takes no space. The else branch must restore
        // WRAP_CONTENT because a recycled view may still carry the zero size from an earlier item.
        if (CommonUtil.isNullOrZero(item.getSpecId())) {
            lp.width = 0;
            lp.height = 0;
        } else {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(!MyStringUtils.isEmptyString(item.getSpecName()) ? item.getSpecName() : "无");
        // The null check comes first so the Integer id is never unboxed when it is null.
        tv.setSelected(item.getSpecId() != null && specId == item.getSpecId());
    }

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }
}
