/*
 * Binds patient rows for two lists chosen by type: 0 gives the pending return-visit list, and any
 * other value gives the pending follow-up list. The type changes only the wording. Each row gets a
 * section header where needed, the patient's name and optional remark, and gender text. It also
 * gets an avatar picked from gender and age bands as a fallback for the remote image, the age
 * text, and a reminder button that follows the send flag. tv_msg_type and sll_main are registered
 * for child clicks so the owning screen handles them.
 */
package com.alberio.yaoxia.mvp.conv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.conv.entity.WInfoPatient;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;

import java.util.List;

/**
 * 待复诊/随访adapter
 */
public class WFollowVisitAdapter extends BaseQuickAdapter<WInfoPatient, BaseViewHolder> {

    private int type;//0代表待复诊 其他为待随访

    public WFollowVisitAdapter(int layoutResId, List<WInfoPatient> data, int type) {
        super(layoutResId, data);
        this.type = type;
        addChildClickViewIds(R.id.tv_msg_type, R.id.sll_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WInfoPatient item) {
        CircleImageView imageView = helper.getView(R.id.im_header);//头像
        TextView name = helper.getView(R.id.tv_patient_name);
        TextView address2 = helper.getView(R.id.address2);
        TextView address3 = helper.getView(R.id.address3);
        ImageView gender = helper.getView(R.id.im_msg_gender);
        TextView sex = helper.getView(R.id.tv_msg_gender);
        TextView age = helper.getView(R.id.tv_msg_age);
        TextView remind = helper.getView(R.id.tv_msg_type);//提醒
        TextView tv_info = helper.getView(R.id.tv_msg_content);
        TextView tv_head_title = helper.getView(R.id.tv_head_title);
        TextView tv_date = helper.getView(R.id.msg_item_date);
        String type_name = "待复诊";
        if (type == 0) {
            type_name = "待复诊";
        } else {
            type_name = "待随访";
        }

        int position = helper.getLayoutPosition();
        // Hidden first so a recycled holder does not keep a header from its previous row.
        tv_head_title.setVisibility(View.GONE);
        // The first row always carries a header: "today" when its send time is today, otherwise
        // "past 5 days".
        if (position == 0) {
            tv_head_title.setVisibility(View.VISIBLE);
            if (DateUtils.isToday(item.getSendTime())) {
                tv_head_title.setText("今日" + type_name);
            } else {
                tv_head_title.setText("过去5日" + type_name);
            }
        } else {
            boolean isToday = DateUtils.isToday(item.getSendTime());
            // A later row gets the "past 5 days" header only where the previous row is from today
            // and this one is not. The list therefore shows a single split point when today's rows
            // come first.
            boolean isToday1 = DateUtils.isToday(getItem(position - 1).getSendTime());
            if (!isToday && isToday1) {
                tv_head_title.setVisibility(View.VISIBLE);
                tv_head_title.setText("过去5日" + type_name);
            }
        }

        name.setText(item.getPatientName());
        // The remark is shown only when both the remark and the name are present. address2 opens
        // with " (" and address3 is made visible; both are cleared otherwise so reused holders
        // stay correct.
        if (!MyStringUtils.isEmptyString(item.getRemark()) && !MyStringUtils.isEmptyString(item.getPatientName())) {
            address2.setText(" (" + item.getRemark());
            address3.setVisibility(View.VISIBLE);
        } else {
            address2.setText("");
            address3.setVisibility(View.GONE);
        }

        int sexText = item.getGender();
        int ageText=item.getAge();
        int moonBabe=item.getMoonsAge();
        int headResId = R.drawable.ic_head_default;
        // Genders 1 and 2 pick an age band only when age is above 0. For example, a 45-year-old
        // man is past 40 and not past 55, so he gets ic_head_boy3. Any other gender keeps
        // ic_head_default and blank gender text.
        switch (sexText) {
            case 1:
                sex.setText("男 ");
                if (ageText > 0) {
                    if (ageText <= 20) {
                        //男性 0~20岁
                        headResId = R.drawable.ic_head_boy1;
                    } else if (ageText <= 40) {
                        //男 21~40岁
                        headResId = R.drawable.ic_head_boy2;
                    } else if (ageText <= 55) {
                        //男 41~55岁
                        headResId = R.drawable.ic_head_boy3;
                    } else if (ageText <= 69) {
                        //男 56~69岁
                        headResId = R.drawable.ic_head_boy4;
                    } else {
                        //男 70岁以上
                        headResId = R.drawable.ic_head_boy5;
                    }
                }
                break;
            case 2:
                sex.setText("女 ");
                if (ageText > 0) {
                    if (ageText <= 20) {
                        //女 0~20岁
                        headResId = R.drawable.ic_head_gril1;
                    } else if (ageText <= 40) {
                        //女 21~40岁
                        headResId = R.drawable.ic_head_gril2;
                    } else if (ageText <= 55) {
                        //女 41~55岁
                        headResId = R.drawable.ic_head_gril3;
                    } else if (ageText <= 69) {
                        //女 56~69岁
                        headResId = R.drawable.ic_head_gril4;
                    } else {
                        //女 70岁以上
                        headResId = R.drawable.ic_head_gril5;
                    }
                }
                break;
            default:
                sex.setText("");
                break;
        }

        //不足一岁按月龄显示，使用最小年龄段头像
        if(ageText <=0 && moonBabe > 0 ){
            // A child under one year has an age of 0 or less but a positive month age, and gets
            // the youngest avatar for its gender. An unknown gender still keeps the default.
            switch (sexText) {
                case 1:
                    headResId = R.drawable.ic_head_boy1;
                    break;
                case 2:
                    headResId = R.drawable.ic_head_gril1;
                    break;
                default:
                    break;
            }
        }

        String head = item.getAvatar();//取头像
        // The computed drawable serves only as the placeholder and error image; the patient's own
        // avatar URL replaces it once loaded.
        Glide.with(getContext()).load(head).dontAnimate()
                .placeholder(headResId)
                .centerCrop()
                .error(headResId)
                .into(imageView);
        age.setText(AgeUtil.generateAge(item.getAge(),item.getMoonsAge()));

        // Once sent, the button is disabled and unselected with the past-tense label. Otherwise it
        // is enabled and selected with the action label. Both labels are worded by type.
        if (item.isSend()) {
            remind.setText(type == 0 ? "已提醒" : "已发起随访");
            remind.setEnabled(false);
            remind.setSelected(false);
        } else {
            remind.setText(type == 0 ? "发起复诊" : "发起随访");
            remind.setEnabled(true);
            remind.setSelected(true);
        }

        tv_date.setText(item.getPreTime() + "购药，请及时了解患者病情");
    }
}
