/*
 * Lists patients with name, age, gender and an avatar, and highlights the one whose pid equals the
 * stored selection. The avatar is loaded with Glide, using a default head chosen by gender and age
 * bracket as both placeholder and error image. The selection is set from outside through
 * setSelectIndex, and the adapter does not refresh itself when it changes.
 */
package com.alberio.yaoxia.mvp.contacts.adpter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class OfPatientAdapter extends BaseQuickAdapter<IncrPatient, BaseViewHolder> {

    /**
     * Holds a patient pid, not a list position, since convert compares it with each item's getPid;
     * it is 0 by default.
     */
    private int selectIndex = 0;
    public OfPatientAdapter(int layoutResId, List<IncrPatient> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IncrPatient s) {
        LinearLayout llPatient = baseViewHolder.getView(R.id.ll_patient);
        ImageView imHead = baseViewHolder.getView(R.id.im_patient_head);
        LinearLayout llPatientInfo = baseViewHolder.getView(R.id.ll_patient_info);
        TextView tvGender = baseViewHolder.getView(R.id.tv_gender);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        TextView tvAge = baseViewHolder.getView(R.id.tv_age);
        tvName.setText(s.getName()+"");
        tvAge.setText(s.getAge()+"岁");
        int gender = s.getGender();// 性别 1=男，2=女
        int age = s.getAge();// 年龄
        int moonsAge =  s.getMoonsAge();//月龄
        // Default head, kept when gender is neither 1 nor 2 or when no age bracket applies.
        int resId = R.drawable.ic_head_default;
        if(gender==1){
            tvGender.setText("男");
            // Age brackets are inclusive at the upper end: 1–20, 21–40, 41–55, 56–69, and 70 and
            // over. A 45-year-old man therefore gets the third boy head. An age of 0 or below
            // keeps the default here and is handled after the gender branch.
            if(age>0) {
                if(age<=20) {
                    resId = R.drawable.ic_head_boy1;
                }else if(age>20&&age<=40){
                    resId = R.drawable.ic_head_boy2;
                }else if(age>40&&age<=55){
                    resId = R.drawable.ic_head_boy3;
                }else if(age>55&&age<=69){
                    resId = R.drawable.ic_head_boy4;
                }else if(age>69){
                    resId = R.drawable.ic_head_boy5;
                }
            }
        } else if(gender==2){
            tvGender.setText("女");
            if(age>0) {
                if(age<=20) {
                    resId = R.drawable.ic_head_gril1;
                }else if(age>20&&age<=40){
                    resId = R.drawable.ic_head_gril2;
                }else if(age>40&&age<=55){
                    resId = R.drawable.ic_head_gril3;
                }else if(age>55&&age<=69){
                    resId = R.drawable.ic_head_gril4;
                }else if(age>69){
                    resId = R.drawable.ic_head_gril5;
                }
            }
        }else{
            tvGender.setText("");
        }
        // Infants under one year have an age of 0 but a positive month age; they get the youngest
        // head for their gender, while an unknown gender keeps the default.
        if(age<=0) {
            if(moonsAge>0){//不满1岁的小孩
                if(gender==1) {
                    resId = R.drawable.ic_head_boy1;
                }else if(gender==2){
                    resId = R.drawable.ic_head_gril1;
                }
            }
        }



        // A null or empty avatar becomes an empty string, and the chosen drawable stays as the
        // placeholder and error image.
        String avatar = !MyStringUtils.isEmptyString(s.getAvatar()) ? s.getAvatar() : "";
        Glide.with(baseViewHolder.itemView)
                .load(avatar)
                .dontAnimate() // 禁止动画，防止闪烁
                .placeholder(resId) // 占位图
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 强制缓存设置
                .centerCrop()         // 图片缩放方式
                .error(resId)       // 失败时的图片
                .into(imHead);
        // The comparison is by pid, so the highlight follows the patient even if the list order
        // changes.
        if(selectIndex==s.getPid()){
            tvName.setTextColor(Color.parseColor("#9D2A32"));
            tvGender.setTextColor(Color.parseColor("#9D2A32"));
            llPatient.setSelected(true);
        }else{
            tvName.setTextColor(Color.parseColor("#999999"));
            tvGender.setTextColor(Color.parseColor("#999999"));
            llPatient.setSelected(false);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
