/*
 * Binds PccEntity rows, the entries that INewRegisterModel returns for province, city and county
 * lookups. Each row shows the name in tv_pcc_name, while the whole ll_pcc_item container is the
 * registered child-click target.
 */
package com.alberio.yaoxia.mvp.login.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.PccEntity;

import java.util.List;

public class PccAdapter extends BaseQuickAdapter<PccEntity, BaseViewHolder> {

    public PccAdapter(int layoutResId, List<PccEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_pcc_item);

    }

    @Override
    protected void convert(BaseViewHolder holder, PccEntity item) {
        TextView tv_pcc_name = holder.getView(R.id.tv_pcc_name);

        tv_pcc_name.setText(item.getName());
    }
}
