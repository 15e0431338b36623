/*
 * Binds each agreement prescription row: a thumbnail, its name, whether it is shown as an example
 * on the main page, and a warning banner about its pharmacy or missing drugs. The constructor
 * registers nine child views as clickable so the owning screen's child click listener receives
 * taps on them. convert fills the views from one AgrtRp. It decides the banner from the two state
 * fields first and from the shortage drug list last.
 */
package com.alberio.yaoxia.mvp.conv.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class AgrtRpAdapter extends BaseQuickAdapter<AgrtRp, BaseViewHolder> {

    public AgrtRpAdapter(int layoutResId, List<AgrtRp> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.im_rp_check, R.id.im_rp_edit, R.id.im_rp_del,
                R.id.tv_rp_look_example, R.id.tv_rp_save_photo, R.id.tv_rp_share,
                R.id.tv_rp_show_detail, R.id.bg_shortage_shade, R.id.bg_shortage_shade1);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgrtRp item) {
        ImageView im_rp_pic = helper.getView(R.id.im_rp_pic);
        TextView tv_rp_name = helper.getView(R.id.tv_rp_name);
        ImageView im_rp_check = helper.getView(R.id.im_rp_check);
        TextView tv_rp_show_detail = helper.getView(R.id.tv_rp_show_detail);
        TextView tv_rp_look_example = helper.getView(R.id.tv_rp_look_example);
        ImageView im_rp_edit = helper.getView(R.id.im_rp_edit);
        ImageView im_rp_del = helper.getView(R.id.im_rp_del);
        TextView tv_rp_save_photo = helper.getView(R.id.tv_rp_save_photo);
        TextView tv_rp_share = helper.getView(R.id.tv_rp_share);
        View bg_shortage_shade = helper.getView(R.id.bg_shortage_shade);
        View bg_shortage_shade1 = helper.getView(R.id.bg_shortage_shade1);
        LinearLayout ll_save_share = helper.getView(R.id.ll_save_share);
        TextView tv_shortage_rp = helper.getView(R.id.tv_shortage_rp);


        // Underlines the example link text and smooths its edges; this is reapplied on every bind
        // because holders are reused.
        tv_rp_look_example.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_rp_look_example.getPaint().setAntiAlias(true);//抗锯齿


        // The small share image loads asynchronously, and the default drawable fills the view
        // while it loads and if the load fails.
        Glide.with(getContext()).load(item.getShare_img_small())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(im_rp_pic);

        //处方是否显示示例
        im_rp_check.setSelected(item.getMainpageShow() == 1);

        // The example link appears only for prescriptions flagged 1, matching the selected state
        // of the check icon above.
        if (item.getMainpageShow() == 1) {
            tv_rp_look_example.setVisibility(View.VISIBLE);
        } else {
            tv_rp_look_example.setVisibility(View.GONE);
        }

        tv_rp_name.setText(item.getName());

        //剂型状态，大于0表示该药房不支持该剂型
        int proctype_state = item.getProctype_state();
        //药房状态，大于0表示该药房已下架
        int provider_state = item.getProvider_state();
        //缺药的药品
        List<AgrtRp.Agreemt2DrugsBean> list = item.getAgreemt2_drugs();


        // Shade and banner are reset to visible on every bind because a recycled holder may still
        // carry the hidden state set by the no-shortage branch below.
        bg_shortage_shade.setVisibility(View.VISIBLE);
        bg_shortage_shade1.setVisibility(View.VISIBLE);
        tv_shortage_rp.setVisibility(View.VISIBLE);
        //处方缺货状态:
        //缺药（缺货状态）字段,只有在proctype_state和provider_state均不大于0的情况下再去判断；
        //如果两个字段的值都大于0，则提醒为 该药房已下架
        if (proctype_state > 0 && provider_state > 0) {
            // When both states are above 0, the row shows the delisted message. Provider state
            // alone gives the same text, and dosage-form state alone gives the unsupported-form
            // message.
            tv_shortage_rp.setTextColor(Color.parseColor("#9D2A32"));
            tv_shortage_rp.setText("该药房已下架");
        } else if (proctype_state > 0) {
            tv_shortage_rp.setTextColor(Color.parseColor("#9D2A32"));
            tv_shortage_rp.setText("该药房不支持该剂型");
        } else if (provider_state > 0) {
            tv_shortage_rp.setTextColor(Color.parseColor("#9D2A32"));
            tv_shortage_rp.setText("该药房已下架");
        } else {// 查询缺货
            // Drug shortages are checked only when neither state field is above 0.
            if (null != list && list.size() > 0) {
                tv_shortage_rp.setTextColor(Color.parseColor("#999999"));
                StringBuffer sb1 = new StringBuffer();
                for (AgrtRp.Agreemt2DrugsBean data : list) {
                    //红色拼接
                    String pname = !MyStringUtils.isEmptyString(data.getPName()) ? data.getPName() : data.getDic_name();
                    // Each drug contributes its PName, or its dic_name when PName is empty,
                    // followed by the 、 separator.
                    sb1.append(pname).append("、");
                }
                if (sb1.length() > 0) {
                    // Drops the trailing separator, so drugs A and B give "A、B" rather than
                    // "A、B、".
                    sb1.deleteCharAt(sb1.length() - 1);
                }
                // The joined names are wrapped in a red font tag and rendered with Html.fromHtml,
                // so only the drug names turn red while the rest keeps the grey set above.
                String updataText1 = "专病组方中<font color=#9D2A32>" + sb1 + "</font>"
                        + "药品缺药，请及时替换";
                tv_shortage_rp.setText(Html.fromHtml(updataText1));
            } else {
                // With no state problem and no missing drugs, the whole warning area is hidden.
                bg_shortage_shade.setVisibility(View.GONE);
                bg_shortage_shade1.setVisibility(View.GONE);
                tv_shortage_rp.setVisibility(View.GONE);
            }
        }

    }
}
