/*
 * Binds one patient set as invisible per row: the name with an optional remark, a gender label, a
 * default avatar picked by gender and age band, the age text, the date the patient was made
 * invisible, and a subgroup tag. tv_msg_type is registered as a child-click view, so taps on it
 * reach the owning screen's listener.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.conv.entity.BlackPatient;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 不可见患者列表适配器
 */
public class InvisiblePatientAdapter extends BaseQuickAdapter<BlackPatient, BaseViewHolder> {

    public int indexSelect = -1;

    public InvisiblePatientAdapter(int layoutResId, List<BlackPatient> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_msg_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlackPatient data) {
        CircleImageView im_header = holder.getView(R.id.im_header);
        MediumBoldTextView tv_patient_name = holder.getView(R.id.tv_patient_name);
        TextView address2 = holder.getView(R.id.address2);
        TextView address3 = holder.getView(R.id.address3);
        TextView tv_kf_time = holder.getView(R.id.tv_kf_time);
        MediumBoldTextView tv_msg_type = holder.getView(R.id.tv_msg_type);
        TextView tv_sub_patient = holder.getView(R.id.tv_sub_patient);

        ImageView im_msg_gender = holder.getView(R.id.im_msg_gender);
        MediumBoldTextView tv_msg_gender = holder.getView(R.id.tv_msg_gender);
        MediumBoldTextView tv_msg_age = holder.getView(R.id.tv_msg_age);

        tv_patient_name.setText(data.getName());

        // The remark is shown only when both remark and name are non-empty. address2 then gets "
        // (" plus the remark, and address3 is made visible alongside it; otherwise both are
        // cleared or hidden.
        if (!MyStringUtils.isEmptyString(data.getRemark()) && !MyStringUtils.isEmptyString(data.getName())) {
            address2.setText(" (" + data.getRemark());
            address3.setVisibility(View.VISIBLE);
        } else {
            address2.setText("");
            address3.setVisibility(View.GONE);
        }


        int gender = data.getGender();
        // Starts as the generic head and is replaced only for gender 1 or 2.
        int defaultImgId=R.drawable.ic_head_default;

        int age=data.getAge();
        int moons=data.getMoonsAge();
        if (gender == 1) {
            tv_msg_gender.setText("男 ");

            // Age bands have inclusive upper bounds: 1–20, 21–40, 41–55, 56–69, then 70 and up. A
            // male aged 45 gets the third image; an age of 0 or below keeps the generic head here.
            if (age > 0) {
                if (age <= 20) {
                    defaultImgId=R.drawable.ic_head_boy1;

                } else if (age <= 40) {
                    defaultImgId=R.drawable.ic_head_boy2;

                } else if (age <= 55) {
                    defaultImgId=R.drawable.ic_head_boy3;

                } else if (age <= 69) {
                    defaultImgId=R.drawable.ic_head_boy4;

                } else {
                    defaultImgId=R.drawable.ic_head_boy5;

                }
            }
        } else if (gender == 2) {
            tv_msg_gender.setText("女 ");

            if (age > 0) {
                if (age <= 20) {
                    defaultImgId=R.drawable.ic_head_gril1;
                } else if (age <= 40) {
                    defaultImgId=R.drawable.ic_head_gril2;

                } else if (age <= 55) {
                    defaultImgId=R.drawable.ic_head_gril3;

                } else if (age <= 69) {
                    defaultImgId=R.drawable.ic_head_gril4;

                } else {
                    defaultImgId=R.drawable.ic_head_gril5;

                }
            }
        } else {//未知
            tv_msg_gender.setText("");//不添加性别

        }

        // An infant with age 0 or below but months above 0 gets the first-band avatar when the
        // gender is known; unknown gender keeps the generic head.
        if(age<=0&&moons>0){ //月龄
            if (gender == 1) {//男
                defaultImgId=R.drawable.ic_head_boy1;
            }else if (gender == 2){
                defaultImgId=R.drawable.ic_head_gril1;
            }
        }

        // With an empty string as the model, the view ends up showing defaultImgId, which serves
        // as both placeholder and error drawable.
        Glide.with(getContext())
                .load("")
                .dontAnimate()
                .placeholder(defaultImgId)
                .centerCrop()
                .error(defaultImgId)
                .into(im_header);
        tv_msg_age.setText(AgeUtil.generateAge(data.getAge(),data.getMoonsAge()));

        if (data.getBlacktime() != null) {
            // parse reads the leading yyyy-MM-dd part and ignores any trailing text, so formatting
            // it back leaves just the date. On a ParseException, str stays null and the label
            // shows "null" before the suffix.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String s = data.getBlacktime();

            String str = null;
            try {
                Date date = sdf.parse(s);

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                str = formatter.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tv_kf_time.setText(str + " 设置不可见");

        }

        // The subgroup tag is hidden when the name is empty and shown with the name otherwise.
        if(MyStringUtils.isEmptyString(data.getSubsetName())){
            tv_sub_patient.setText("");
            tv_sub_patient.setVisibility(View.GONE);
        }else{
            tv_sub_patient.setText(data.getSubsetName());
            tv_sub_patient.setVisibility(View.VISIBLE);

        }

    }
}
