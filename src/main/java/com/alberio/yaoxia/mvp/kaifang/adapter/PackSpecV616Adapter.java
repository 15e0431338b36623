/*
 * Lists integer pack specification values as selectable labels, each followed by the unit of the
 * current packsBean when it has one. The item equal to packSpecVal is marked selected. Both
 * setters only store values, so the caller must refresh the list for a change to show.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.utils.MyStringUtils;

public class PackSpecV616Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private WrapSpec.SpecsBean.PacksBean packsBean;
    /**
     * Starts at -1, so no item is selected unless -1 itself is in the list.
     */
    private Integer packSpecVal = -1;

    public PackSpecV616Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Integer item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // For item 10 and a unit of "ml" the label reads "10ml"; with no packsBean or an empty
        // unit it is just "10".
        String content = "" + item;
        if (packsBean != null) {
            if (!MyStringUtils.isEmptyString(packsBean.getPackSpecUnit())) {
                content = content + packsBean.getPackSpecUnit();
            }
        }
        tv_name.setText(content);

        //选中背景颜色处理
        if (item.equals(packSpecVal)) {
            // Matching uses equals, so boxed Integer values compare by value rather than by
            // identity.
            tv_name.setSelected(true);
        } else {
            tv_name.setSelected(false);
        }

    }

    public WrapSpec.SpecsBean.PacksBean getPacksBean() {
        return packsBean;
    }

    public void setPacksBean(WrapSpec.SpecsBean.PacksBean packsBean) {
        this.packsBean = packsBean;
    }

    public Integer getPackSpecVal() {
        return packSpecVal;
    }

    public void setPackSpecVal(Integer packSpecVal) {
        this.packSpecVal = packSpecVal;
    }
}
