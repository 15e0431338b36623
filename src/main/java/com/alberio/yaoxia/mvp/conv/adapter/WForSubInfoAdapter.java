/*
 * Binds each WInfoPatient into one row of a list layout, filling the name, remark suffix, gender,
 * age, a pay-time line with " 复诊" appended, and the group of patient names under the account. The
 * portrait is chosen from the same gender and age bands as the buy-drug list. The reminder
 * button's text and its enabled and selected state follow isSend(), and taps on it reach the host
 * through the child-click registration in the constructor.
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
import com.alberio.yaoxia.mvp.conv.entity.WInfoPatient;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class WForSubInfoAdapter extends BaseQuickAdapter<WInfoPatient,BaseViewHolder> {

    public WForSubInfoAdapter(int layoutResId, @Nullable List<WInfoPatient> data) {
        super(layoutResId, data);
        // Routes taps on the reminder view to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_msg_type);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NotNull BaseViewHolder helper, WInfoPatient item) {
        CircleImageView iv_portrait = helper.getView(R.id.im_header);
        MediumBoldTextView tvName = helper.getView(R.id.tv_patient_name);
        TextView d_remark2 = helper.getView(R.id.address2);
        TextView d_remark3 = helper.getView(R.id.address3);
        ImageView ivGender=helper.getView(R.id.im_msg_gender);
        MediumBoldTextView tvGender=helper.getView(R.id.tv_msg_gender);
        MediumBoldTextView tvAge =helper.getView(R.id.tv_msg_age);
        MediumBoldTextView tvSend=helper.getView(R.id.tv_msg_type);
        TextView tv_time=helper.getView(R.id.tv_msg_content);
        TextView tv_all_patient=helper.getView(R.id.tv_all_patient);
        tvName.setText(item.getPatientName());
        // The remark is shown only when both remark and name are non-empty; the else branch resets
        // the reused views.
        if(!MyStringUtils.isEmptyString(item.getRemark()) && !MyStringUtils.isEmptyString(item.getPatientName()) ){
            d_remark2.setText(" ("+item.getRemark());
            d_remark3.setVisibility(View.VISIBLE);
        }else {
            d_remark2.setText("");
            d_remark3.setVisibility(View.GONE);
        }
        int gender=item.getGender();
        int age=item.getAge();
        int moons=item.getMoonsAge();


        int headId= R.drawable.ic_head_default;
        // Here the gender text is set in the same branches as the avatar band. Gender 1 gives "男
        // ", gender 2 gives "女 ", and any other value gets blank text so a recycled row is
        // cleared.
        if (gender==1){
            tvGender.setText("男 ");
            // The bands are: up to 20 gives band 1, then 40, 55 and 69 as upper bounds, and above
            // 69 gives band 5. For example, age 60 gives boy4.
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
            tvGender.setText("女 ");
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
        }else{
            tvGender.setText("");
        }
        // A patient with no years but a positive month count, such as 0 years and 5 months, uses
        // band 1 for gender 1 or 2.
        if (age<=0 && moons>0){
            if (gender==1){
                headId=R.drawable.ic_head_boy1;
            }else if (gender==2){
                headId=R.drawable.ic_head_gril1;
            }
        }
        String imgUrl = "";
        Glide.with(getContext())
                .load(imgUrl)
                .dontAnimate()
                .placeholder(headId)
                .centerCrop().error(headId).into(iv_portrait);

        // The age text is built from both years and months, so infants still get a label.
        tvAge.setText(AgeUtil.generateAge(item.getAge(),item.getMoonsAge()));

        // When sent, the button reads "已提醒" and is disabled and unselected; otherwise it reads
        // "提醒提交资料" and is enabled and selected.
        if (item.isSend()){
            tvSend.setText("已提醒");
            tvSend.setEnabled(false);
            tvSend.setSelected(false);
        }else {
            tvSend.setText("提醒提交资料");
            tvSend.setEnabled(true);
            tvSend.setSelected(true);
        }
        // Despite its name, tv_time is bound to tv_msg_content and shows the pay time followed by
        // " 复诊".
        tv_time.setText(  item.getPayTime()+" 复诊");
        // The patient name group is shown after a fixed prefix.
        tv_all_patient.setText("该账号下患者："+item.getPatientNameGroup());
    }
}
