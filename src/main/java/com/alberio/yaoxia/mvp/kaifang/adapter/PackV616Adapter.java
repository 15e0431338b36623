/*
 * Lists pack options as selectable labels. Entries for which CommonUtil.isNullOrZero holds on the
 * pack id are collapsed so they take no space while staying in the list. The entry whose id
 * matches packId is marked selected. setPackId only stores the id, so the caller must refresh the
 * list to update the marks.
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

public class PackV616Adapter extends BaseQuickAdapter<WrapSpec.SpecsBean.PacksBean, BaseViewHolder> {

    /**
     * Defaults to -1, so no entry is selected until setPackId is called with a matching id.
     */
    private int packId = -1;

    public PackV616Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WrapSpec.SpecsBean.PacksBean item) {
        // The item view's params are edited in place, and both branches set width and height, so a
        // recycled collapsed view is restored to wrap content.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        if (CommonUtil.isNullOrZero(item.getPackId())) {
            layoutParams.width = 0;
            layoutParams.height = 0;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        //赋值
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        // An empty pack name shows "无".
        tv_name.setText(!MyStringUtils.isEmptyString(item.getPackName()) ? item.getPackName() : "无");

        //选中背景颜色处理
        if (packId == item.getPackId()) {
            tv_name.setSelected(true);
        } else {
            tv_name.setSelected(false);
        }
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }


}
