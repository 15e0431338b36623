/*
 * Lists the user's frequent drugs by name in an edit screen. The delete icon is registered for
 * child clicks, so removal is handled by whoever sets the adapter's child click listener.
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

public class EditCommonDrugAdapter extends BaseQuickAdapter<MyOftenDrug, BaseViewHolder> {

    public EditCommonDrugAdapter(int layoutResId, @Nullable List<MyOftenDrug> data) {
        super(layoutResId, data);
        // This registers the delete icon so its taps go to the child click listener instead of the
        // row click.
        addChildClickViewIds(R.id.im_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOftenDrug item) {
        ImageView im_delete = holder.getView(R.id.im_delete);
        TextView tv_drug_name = holder.getView(R.id.tv_drug_name);
        tv_drug_name.setText(item.getName());
    }
}
