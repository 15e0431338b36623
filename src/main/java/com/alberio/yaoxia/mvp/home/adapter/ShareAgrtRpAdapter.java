/*
 * Lists shareable prescriptions with image, name, effect, processing type with quantity, provider
 * and total price. A shade overlay covers any entry whose processing type state or provider state
 * is positive, or that has agreement drug entries. The share button and the shade are registered
 * as child click targets, so taps on them go to the adapter's child click listener set by the
 * host.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;

import java.util.List;

public class ShareAgrtRpAdapter extends BaseQuickAdapter<AgrtRp, BaseViewHolder> {

    public ShareAgrtRpAdapter(int layoutResId, @Nullable List<AgrtRp> data) {
        super(layoutResId, data);
        // Taps on these two ids reach the child-click listener, not the item click listener.
        addChildClickViewIds(R.id.tv_rp_share, R.id.ll_shade);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AgrtRp item) {
        TextView tv_rp_name = helper.getView(R.id.tv_rp_name); //治疗方案名称（药方名称）
        ImageView im_agrt_pic = helper.getView(R.id.im_agrt_pic);

        TextView tv_rp_hint = helper.getView(R.id.tv_rp_hint);

        LinearLayout ll_pro = helper.getView(R.id.ll_pro);

        TextView tv_rp_jx = helper.getView(R.id.tv_rp_jx);
        TextView tv_rp_yf = helper.getView(R.id.tv_rp_yf);

        TextView tv_rp_price = helper.getView(R.id.tv_rp_price);

        TextView tv_rp_share = helper.getView(R.id.tv_rp_share);
        LinearLayout ll_shade = helper.getView(R.id.ll_shade);

        // Uses the small share image, with detail_default shown while loading and if the load
        // fails.
        Glide.with(getContext()).load(item.getShare_img_small())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(im_agrt_pic);
        tv_rp_name.setText(item.getName());

        tv_rp_hint.setText(item.getEffect()); //药方药效

        tv_rp_jx.setText(item.getProctype_name()+"*"+item.getNum());
        tv_rp_yf.setText(item.getProvider_name());
        // Appending "" turns the price into a String before it reaches setText.
        tv_rp_price.setText(item.getTotalPrice()+"");

        int proctype_state = item.getProctype_state();
        int provider_state = item.getProvider_state();
        List<AgrtRp.Agreemt2DrugsBean> agreemt2Drugs = item.getAgreemt2_drugs();

        //根据数据规则显示灰色效果
        if (proctype_state>0||provider_state>0||(agreemt2Drugs!=null&&agreemt2Drugs.size()>0)) {
            ll_shade.setVisibility(View.VISIBLE);
        } else {
            ll_shade.setVisibility(View.GONE);
        }
    }
}
