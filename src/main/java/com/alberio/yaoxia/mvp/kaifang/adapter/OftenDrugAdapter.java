/*
 * Fills BaseQuickAdapter rows with ProviderDuug records using name, price, tag and shortage rules
 * much like the non-type-2 branch of MedicineAdapter2. Here the replacement icon is drawn in the
 * icon_classical view rather than a separate image. The row layout id comes from the constructor,
 * and BaseQuickAdapter calls convert for each bound row, which looks the views up through the
 * holder. Each call sets visibility for every conditional view it reaches, so recycled rows do not
 * carry over state. No click handling is set here.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class OftenDrugAdapter extends BaseQuickAdapter<ProviderDuug, BaseViewHolder> {

    public OftenDrugAdapter(int layoutResId, @Nullable List<ProviderDuug> data) {
        super(layoutResId, data);
    }

    /**
     * Views are fetched by id from the holder on every call. The name falls back from getPname to
     * getDic_name when the former is empty.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ProviderDuug datum) {
        LinearLayout root = helper.getView(R.id.root);
        TextView name = helper.getView(R.id.name);
        TextView price = helper.getView(R.id.price);
        LinearLayout ll_replace = helper.getView(R.id.ll_replace);
        ImageView icon_classical = helper.getView(R.id.icon_classical);
        TextView tv_replace = helper.getView(R.id.tv_replace);
        LinearLayout ll_price = helper.getView(R.id.ll_price);
        TextView tv_drug_tag = helper.getView(R.id.tv_drug_tag);
        if (!MyStringUtils.isEmptyString(datum.getPname())) {
            name.setText(datum.getPname());
        } else {
            name.setText(datum.getDic_name());
        }
        //处方价
        if (datum.getPrice() == null || "0".equals(datum.getPrice())) {
            // With no price, the price row is hidden and its text cleared. Otherwise the price is
            // formatted with four decimals, so 8 becomes "8.0000元/" plus the unit.
            price.setVisibility(View.GONE);
            ll_price.setVisibility(View.GONE);
            price.setText("");
        } else {
            price.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.VISIBLE);
            DecimalFormat decimalFormat = new DecimalFormat("#0.0000");//保留#后面几位
            String pricestr = decimalFormat.format(datum.getPrice());
            price.setText(pricestr + "元/" + datum.getUnit());
        }
        // Name color and tag visibility are reset before the branch, because only the
        // positive-getPid path may show the tag again.
        name.setTextColor(Color.parseColor("#FF030303"));
        tv_drug_tag.setVisibility(View.GONE);
        // A positive getPid shows the price row even when the step above hid it, and shows the std
        // tag in brackets when it is present.
        if (datum.getPid() > 0) {
            ll_replace.setVisibility(View.GONE);
            price.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.VISIBLE);
            //判断标准标签
            if (datum.getTags() != null && !MyStringUtils.isEmptyString(datum.getTags().getStd())) {
                tv_drug_tag.setVisibility(View.VISIBLE);
                tv_drug_tag.setText("[" + datum.getTags().getStd() + "]");
            } else {
                tv_drug_tag.setVisibility(View.GONE);
            }
        } else {
            // Otherwise the replacement row takes the place of the price. It shows "有替换" with the
            // lack icon when alternatives exist. Failing that, it shows "缺药,N家药房有" for N entries
            // in getNoShortage with the icon hidden, or else the small pharmacy icon with empty
            // text.
            if (datum.getAlts().size() > 0) {
                ll_replace.setVisibility(View.VISIBLE);
                price.setVisibility(View.GONE);
                ll_price.setVisibility(View.GONE);
                icon_classical.setVisibility(View.VISIBLE);
                icon_classical.setImageResource(R.drawable.ic_drug_lack);
                tv_replace.setTextColor(Color.parseColor("#9D2A32"));
                tv_replace.setText("有替换");
            } else {
                ll_replace.setVisibility(View.VISIBLE);
                price.setVisibility(View.GONE);
                ll_price.setVisibility(View.GONE);
                tv_replace.setTextColor(Color.parseColor("#9D2A32"));
                List<?> noShortage = datum.getNoShortage();
                if (noShortage != null && noShortage.size() > 0) {
                    icon_classical.setVisibility(View.GONE);
                    tv_replace.setText("缺药," + noShortage.size() + "家药房有");
                } else {
                    icon_classical.setVisibility(View.VISIBLE);
                    icon_classical.setImageResource(R.drawable.ic_pharmacy_qy_small);
                    tv_replace.setText("");
                }
            }
        }
    }
}
