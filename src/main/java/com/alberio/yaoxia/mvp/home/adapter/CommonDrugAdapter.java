/*
 * Lists the user's frequently used drugs, showing each one's name. im_delete is registered for
 * child clicks, so taps on it reach the host's item-child listener along with their position.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDrug;

import java.util.List;

public class CommonDrugAdapter extends BaseQuickAdapter<MyOftenDrug, BaseViewHolder> {

    public CommonDrugAdapter(int layoutResId, @Nullable List<MyOftenDrug> data) {
        super(layoutResId,data);
        addChildClickViewIds(R.id.im_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOftenDrug item) {
        ImageView im_delete = helper.getView(R.id.im_delete);
        TextView tv_drug_name = helper.getView(R.id.tv_drug_name);
        tv_drug_name.setText(item.getName());

    }
}
