/*
 * Binds each FreePatient record into a patient list row. The row shows the name with an optional
 * remark, the phone, an age-and-gender avatar loaded through Glide, a gender-plus-age label, a
 * creation date cut to year-month-day, and a status badge. All the work happens in convert, which
 * BaseQuickAdapter calls for each bound row. Every value comes from the item alone, so the adapter
 * keeps no state beyond the list it was built with.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.FreePatient;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class FreePatientAdapter extends BaseQuickAdapter<FreePatient, BaseViewHolder> {

    public FreePatientAdapter(int layoutResId, List<FreePatient> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreePatient item) {
        CircleImageView imHeader = helper.getView(R.id.im_header);
        MediumBoldTextView tvPatientName = helper.getView(R.id.tv_patient_name);
        TextView address2 = helper.getView(R.id.address2);
        TextView address3 = helper.getView(R.id.address3);
        TextView tvPatientAge = helper.getView(R.id.tv_patient_age);
        TextView userTime = helper.getView(R.id.user_time);
        ImageView imMsgPhone = helper.getView(R.id.im_msg_phone);
        TextView tvMsgPhone = helper.getView(R.id.tv_msg_phone);
        MediumBoldTextView tvPatientState = helper.getView(R.id.tv_patient_state);

        tvPatientName.setText(item.getName());
        // The remark shows only when both the remark and the name have text. In that case address2
        // gets a leading " (" plus the remark, and address3 is made visible. Otherwise address2 is
        // cleared and address3 is removed from the layout, so a recycled row does not keep an
        // earlier patient's remark.
        if (!MyStringUtils.isEmptyString(item.getRemark_name()) && !MyStringUtils.isEmptyString(item.getName())) {
            address2.setText(" (" + item.getRemark_name());
            address3.setVisibility(View.VISIBLE);
        } else {
            address2.setText("");
            address3.setVisibility(View.GONE);
        }

        // The phone view is cleared when the mobile is empty, so a recycled row does not keep
        // another patient's number.
        if (!MyStringUtils.isEmptyString(item.getMobile()))
            tvMsgPhone.setText(item.getMobile());
        else
            tvMsgPhone.setText("");

        int gender = item.getGender();
        int age = item.getAge();
        int patientMoonsAge = item.getPatientMoonsAge();
        // The default avatar stays for gender values other than 1 and 2, and for non-positive ages
        // with no month age.
        int resId = R.drawable.ic_head_default;
        // Ages fall into five bands per gender: up to 20, 21–40, 41–55, 56–69, and 70 or more. For
        // example, a gender-2 patient aged 45 fails the 20 and 40 tests and gets ic_head_gril3.
        if (gender == 1) {
            if (age > 0) {
                if (age <= 20) {
                    resId = R.drawable.ic_head_boy1;
                } else if (age <= 40) {
                    resId = R.drawable.ic_head_boy2;
                } else if (age <= 55) {
                    resId = R.drawable.ic_head_boy3;
                } else if (age <= 69) {
                    resId = R.drawable.ic_head_boy4;
                } else {
                    resId = R.drawable.ic_head_boy5;
                }

            }
        } else if (gender == 2) {
            if (age > 0) {
                if (age <= 20) {
                    resId = R.drawable.ic_head_gril1;
                } else if (age <= 40) {
                    resId = R.drawable.ic_head_gril2;
                } else if (age <= 55) {
                    resId = R.drawable.ic_head_gril3;
                } else if (age <= 69) {
                    resId = R.drawable.ic_head_gril4;
                } else {
                    resId = R.drawable.ic_head_gril5;
                }
            }
        }
        // A patient whose age in years is zero or less but whose month age is positive gets the
        // youngest avatar for their gender, replacing the default.
        if (age <= 0 && patientMoonsAge > 0) {
            if (gender == 1) {
                resId = R.drawable.ic_head_boy1;
            } else if (gender == 2) {
                resId = R.drawable.ic_head_gril1;
            }
        }
        // The chosen drawable is both the placeholder and the error image, so a missing or failing
        // avatar URL still shows the age-and-gender picture.
        Glide.with(getContext()).load(item.getAvatar()).dontAnimate()
                .placeholder(resId).centerCrop().error(resId).into(imHeader);

        // Gender 1 and 2 put the male or female character, plus a space, before the AgeUtil text;
        // any other value adds no prefix.
        tvPatientAge.setText(new StringBuilder().append(gender == 1 ? "男 " : gender == 2 ? "女 " : "")
                .append(AgeUtil.generateAge(item.getAge(), item.getPatientMoonsAge()))
                .toString());

        if (item.getCreate_time() != null) {
            // The stored time is parsed with the date-only pattern and formatted back.
            // SimpleDateFormat.parse reads only a leading match, so a longer timestamp comes out
            // as just its year-month-day part.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = null;
            try {
                format = simpleDateFormat.format(simpleDateFormat.parse(item.getCreate_time()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            userTime.setText(format);
        }

        // State 1 splits on form_state into in-progress or awaiting a symptom description, both
        // shown selected. State 2 means ended and is unselected. Any other state reads refunded
        // when refund_state is 1 and expired otherwise, both unselected.
        if (item.getState() == 1) {
            if (item.getForm_state() == 1) {
                tvPatientState.setText("进行中");
                tvPatientState.setSelected(true);
            } else {
                tvPatientState.setText("待提交病症描述");
                tvPatientState.setSelected(true);
            }
        } else if (item.getState() == 2) {
            tvPatientState.setText("已结束");
            tvPatientState.setSelected(false);
        } else {
            if (item.getRefund_state() == 1) {
                tvPatientState.setText("已退款");
                tvPatientState.setSelected(false);
            } else {
                tvPatientState.setText("已失效");
                tvPatientState.setSelected(false);
            }
        }
    }

}
