/*
 * Binds each WDrugPatient into one row of a list layout. Name, remark suffix, age text, gender
 * text, diagnosis, provider, summary and creation date are copied straight into views. The avatar
 * is loaded with Glide, with a default head picked from gender and age band. The reminder button's
 * text and its enabled and selected state follow the item's sent flag. Every view is written on
 * every bind, so recycled rows never keep the previous item's values.
 */
package com.alberio.yaoxia.mvp.conv.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.conv.entity.WDrugPatient;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class WForBuyDrugAdapter extends BaseQuickAdapter<WDrugPatient,BaseViewHolder> {

    public WForBuyDrugAdapter(int layoutResId, @Nullable List<WDrugPatient> data) {
        super(layoutResId, data);
        // Registers the reminder view for BaseQuickAdapter's child-click callback, so the host's
        // child-click listener receives taps on it; a view disabled in convert does not deliver
        // clicks.
        addChildClickViewIds(R.id.tv_msg_type);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NotNull BaseViewHolder helper, WDrugPatient item) {
        CircleImageView iv_portrait = helper.getView(R.id.im_header);
        MediumBoldTextView tvName = helper.getView(R.id.tv_patient_name);
        TextView d_remark2 = helper.getView(R.id.address2);
        TextView d_remark3 = helper.getView(R.id.address3);
        ImageView ivGender=helper.getView(R.id.im_msg_gender);
        MediumBoldTextView tvGender=helper.getView(R.id.tv_msg_gender);
        MediumBoldTextView tvAge =helper.getView(R.id.tv_msg_age);
        MediumBoldTextView tvSend=helper.getView(R.id.tv_msg_type);
        TextView tv_time=helper.getView(R.id.tv_kf_time);
        TextView tv_content=helper.getView(R.id.tv_current_diagnose);
        TextView tv_pharmacy=helper.getView(R.id.tv_pharmacy);
        TextView tv_rp=helper.getView(R.id.tv_rp);
        tvName.setText(item.getPatientName());
        // The remark is shown only when both remark and patient name are non-empty; address3 is
        // made visible only in this case.
        if(!MyStringUtils.isEmptyString(item.getRemark()) && !MyStringUtils.isEmptyString(item.getPatientName()) ){
            d_remark2.setText(" ("+item.getRemark());
            d_remark3.setVisibility(View.VISIBLE);
        }else {
            // Clearing the text and hiding address3 is needed because view holders are reused,
            // otherwise a recycled row would keep the prior patient's remark.
            d_remark2.setText("");
            d_remark3.setVisibility(View.GONE);
        }
        int gender=item.getPatientGender();
        int age=item.getPatientAge();
        int moons=item.getPatientMoonsAge();

        // 按性别和年龄段选择默认头像
        int headId= R.drawable.ic_head_default;
        // For gender 1 or 2 with age above 0, one of five bands is chosen: up to 20, 21–40, 41–55,
        // 56–69, and 70 or more. For example, gender 2 with age 45 gives gril3. Any other gender,
        // or age 0 or below, keeps the default head.
        if (gender==1){
            if (age>0){
                    if (age<=20){
                        headId=R.drawable.ic_head_boy1;
                    }else if (age<=40){
                        headId=R.drawable.ic_head_boy2;
                    }else if (age<=55){
                        headId=R.drawable.ic_head_boy3;
                    }else if (age<=69){
                        headId=R.drawable.ic_head_boy4;
                    }else {
                        headId=R.drawable.ic_head_boy5;
                    }
            }
        }else if (gender==2){
            if (age>0){
                if (age<=20){
                        headId=R.drawable.ic_head_gril1;
                    }else if (age<=40){
                        headId=R.drawable.ic_head_gril2;
                    }else if (age<=55){
                        headId=R.drawable.ic_head_gril3;
                    }else if (age<=69){
                        headId=R.drawable.ic_head_gril4;
                    }else {
                        headId=R.drawable.ic_head_gril5;
                    }
            }
        }
        // An age of 0 or below with a month age above 0 overrides to the youngest band. For
        // example, age 0 with 8 months and gender 1 gives boy1, while an unknown gender stays on
        // the default.
        if (age<=0 && moons>0){
            if (gender==1){
                headId=R.drawable.ic_head_boy1;
            }else if (gender==2){
                headId=R.drawable.ic_head_gril1;
            }
        }
        String imgUrl = item.getAvatar();
        // headId serves as both placeholder while loading and error image on failure, so a failed
        // load still shows the gender and age default.
        Glide.with(getContext())
                .load(imgUrl)
                .dontAnimate()
                .placeholder(headId)
                .centerCrop().error(headId).into(iv_portrait);

        tvAge.setText(AgeUtil.generateAge(item.getPatientAge(),item.getPatientMoonsAge()));
        // Any gender other than 2, including 0, is shown as "男 ".
        tvGender.setText(gender==2?"女 ":"男 ");
        // Both branches set text, enabled and selected together, so a recycled row never mixes
        // states.
        if (item.getIsSend()){
            tvSend.setText("已提醒");
            tvSend.setEnabled(false);
            tvSend.setSelected(false);
        }else {
            tvSend.setText("提醒购买");
            tvSend.setEnabled(true);
            tvSend.setSelected(true);
        }
        tv_time.setText(item.getCreateDate());
        // An empty disease name falls back to "暂无".
        tv_content.setText(MyStringUtils.isEmptyString(item.getDisease_name())?"暂无":item.getDisease_name());
        tv_pharmacy.setText(item.getDrugprovider());
        tv_rp.setText(item.getSummary());
    }
}
