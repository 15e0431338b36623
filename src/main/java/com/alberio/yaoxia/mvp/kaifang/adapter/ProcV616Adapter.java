/*
 * Shows processing types as selectable labels, putting each type's name (or "无" when empty) into
 * tv_name and drawing as selected the one whose id equals procTypeId. Items with a null or zero id
 * collapse to zero size. setProcTypeId does not refresh the list, so callers notify the adapter
 * afterwards.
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

public class ProcV616Adapter extends BaseQuickAdapter<WrapSpec.ProctypesInGroupBean, BaseViewHolder> {
    /**
     * -1 stands for no selection and matches only an item whose id is -1.
     */
    private int procTypeId = -1;

    public ProcV616Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WrapSpec.ProctypesInGroupBean item) {
        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
        TextView tv = helper.getView(R.id.tv_name);
        // Both branches set the size, because recycled holders keep the layout params of the item
        // they last showed.
        if (CommonUtil.isNullOrZero(item.getId())) {
            lp.width = 0;
            lp.height = 0;
        } else {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        tv.setText(!MyStringUtils.isEmptyString(item.getName()) ? item.getName() : "无");
        // The null check prevents unboxing a null Integer id in the comparison.
        tv.setSelected(item.getId() != null && procTypeId == item.getId());
    }

    public void setProcTypeId(int procTypeId) {
        this.procTypeId = procTypeId;
    }

    public int getProcTypeId() {
        return procTypeId;
    }
}
