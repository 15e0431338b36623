/*
 * Renders GoodRp prescription cards: a name line plus up to five labelled sections for source,
 * drug composition, efficacy, related info and usage. Each section is built as styled HTML by
 * createHtml and set to GONE when its data is empty. The bt_use button is registered in the
 * constructor, so taps on it go to the adapter's child-click listener instead of being handled in
 * this class.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.GoodRp;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class GoodRpAdapter extends BaseQuickAdapter<GoodRp, BaseViewHolder> {


    public GoodRpAdapter(int layoutResId, List<GoodRp> data) {
        super(layoutResId, data);
        // Registering this id makes BaseQuickAdapter route clicks on the view to its
        // OnItemChildClickListener. Without it, the use button fires no adapter callback.
        addChildClickViewIds(R.id.bt_use);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodRp item) {
        TextView tvRpName = helper.getView(R.id.tv_rp_name);
        TextView btUse = helper.getView(R.id.bt_use);
        TextView tvRpFrom = helper.getView(R.id.tv_rp_from);
        TextView tvOneData = helper.getView(R.id.tv_one_data);
        TextView tvEfficacy = helper.getView(R.id.tv_efficacy);
        TextView tvInfo = helper.getView(R.id.tv_info);
        TextView tvUseMethod = helper.getView(R.id.tv_use_method);

        tvRpName.setText(item.getName());

        // Each optional section follows the same pattern. It is visible with a labelled HTML line
        // when its field has text, and GONE otherwise, so recycled rows drop stale sections.
        if (!MyStringUtils.isEmptyString(item.getRefer())) {
            tvRpFrom.setVisibility(View.VISIBLE);
            tvRpFrom.setText(createHtml("处方出处：", item.getRefer()));
        } else {
            tvRpFrom.setVisibility(View.GONE);
        }

        // Each drug adds its name, then its dosage, then a 、 separator, and substring drops the
        // final separator. For example, drug A with dosage 10g and drug B with dosage 5g give
        // A10g、B5g.
        if (item.getDrugs() != null && item.getDrugs().size() > 0) {
            tvOneData.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            for (GoodRp.DrugsBean bean : item.getDrugs()) {
                stringBuffer.append(bean.getName());
                stringBuffer.append(bean.getDosage());
                stringBuffer.append("、");
            }

            tvOneData.setText(createHtml("药方组成：", stringBuffer.substring(0, stringBuffer.length() - 1)));
        } else {
            tvOneData.setVisibility(View.GONE);
        }

        if (!MyStringUtils.isEmptyString(item.getEffect())) {
            tvEfficacy.setVisibility(View.VISIBLE);
            tvEfficacy.setText(createHtml("功效主治：", item.getEffect()));
        } else {
            tvEfficacy.setVisibility(View.GONE);
        }

        if (!MyStringUtils.isEmptyString(item.getDescription())) {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(createHtml("相关信息：", item.getDescription()));
        } else {
            tvInfo.setVisibility(View.GONE);
        }

        if (!MyStringUtils.isEmptyString(item.getInstruction())) {
            tvUseMethod.setVisibility(View.VISIBLE);
            tvUseMethod.setText(createHtml("使用方法：", item.getInstruction()));
        } else {
            tvUseMethod.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the title in bold in one font color and the content, after a space, in a second color.
     * Html.fromHtml then parses the markup so the TextView shows the styling. The content is
     * inserted as-is, so any tags inside it are read as HTML too.
     */
    private Spanned createHtml(String title, String content) {
        StringBuilder builder = new StringBuilder();
        builder.append("<strong><font color=" + "#3333333" + ">");
        builder.append(title);
        builder.append("</font></strong>");

        builder.append(" <font color=" + "#7777777" + ">");
        builder.append(content);
        builder.append("</font>");

        return Html.fromHtml(builder.toString());
    }
}
