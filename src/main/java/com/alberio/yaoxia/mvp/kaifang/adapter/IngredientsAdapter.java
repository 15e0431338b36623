/*
 * Binds ingredient strings of the form name:weight into rows that show the name, a numeric part
 * and a one-character unit. The delete icon is shown only in edit mode. Clicks on it are
 * registered as child clicks, so the owner handles removal through BaseQuickAdapter's child click
 * listener.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;

import java.util.List;

public class IngredientsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ImageView imDelete;
    private TextView tvDoseName;
    private LinearLayout llWeight;
    private TextView tvWeight;
    private TextView tvWeightUnit;
    private boolean isEdit = true;

    public IngredientsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.im_delete);
    }

    /**
     * isEdit false hides the delete icon on every row; the other constructor keeps it true.
     */
    public IngredientsAdapter(int layoutResId, List<String> data, boolean isEdit) {
        super(layoutResId, data);
        this.isEdit = isEdit;
        addChildClickViewIds(R.id.im_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //控件
        ImageView imDelete = helper.getView(R.id.im_delete);
        TextView tvDoseName = helper.getView(R.id.tv_dose_name);
        LinearLayout llWeight = helper.getView(R.id.ll_weight);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvWeightUnit = helper.getView(R.id.tv_weight_unit);

        if (isEdit) {
            imDelete.setVisibility(View.VISIBLE);
        } else {
            imDelete.setVisibility(View.GONE);
        }

        // Example: 甘草:6g splits into name 甘草 and weight 6g. An item with no colon, or with more
        // than one, keeps weight 适量 and shows that word without a unit.
        String[] split = item.split(":");
        String name = split[0];
        String weight = "适量";
        if (split.length == 2) {
            weight = split[1];
        }
        //成分名字
        tvDoseName.setText(name);

        // The 适量 case hides the unit view, because that word has no number to split off.
        if ("适量".equals(weight)) {
            tvWeight.setVisibility(View.VISIBLE);
            tvWeightUnit.setVisibility(View.GONE);
            tvWeight.setText(weight);
        } else {
            tvWeight.setVisibility(View.VISIBLE);
            tvWeightUnit.setVisibility(View.VISIBLE);
            // The last character is the unit and the rest is the number, so 6g shows 6 and g. A
            // one-character weight such as 5 leaves the number empty and shows 5 as the unit.
            String numm = weight.substring(0, weight.length() - 1);
            String unit = weight.substring(weight.length() - 1, weight.length());
            //成分重量
            tvWeight.setText(numm);
            tvWeightUnit.setText(unit);
        }
    }
}
