/*
 * Binds patients to selectable rows showing avatar, name, an optional nickname in parentheses, and
 * gender with age. Glide loads the avatar, using a fallback image picked from gender and age
 * brackets as placeholder and error image. Selection comes from the caller's selectedMap, keyed by
 * pid. Each bind mirrors that map into the item's check flag and the check icon, so the selection
 * must be changed in the map and the row rebound.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectPatientAdapter extends BaseQuickAdapter<IncrPatient, BaseViewHolder> {
    private Map<Integer, IncrPatient> map = new LinkedHashMap<>();
    private Map<Integer, IncrPatient> selectedMap;

    public SelectPatientAdapter(int layoutResId, @Nullable List<IncrPatient> data, Map<Integer, IncrPatient> selectedMap) {
        super(layoutResId, data);
        this.selectedMap = selectedMap;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IncrPatient item) {
        //头像
        CircleImageView im_header = helper.getView(R.id.im_header);
        //姓名
        MediumBoldTextView tv_patient_name = helper.getView(R.id.tv_patient_name);
        //就诊人爱称
        TextView address2 = helper.getView(R.id.address2);
        // address3 is only switched between visible and gone in this adapter and is never given
        // text here.
        TextView address3 = helper.getView(R.id.address3);
        //就诊人年龄性别
        TextView tv_patient_age = helper.getView(R.id.tv_patient_age);
        //选中
        ImageView im_select_patient = helper.getView(R.id.im_select_patient);

        //数据显示
        int gender = item.getGender(); //1-男，2-女
        int age = item.getAge(); //用户年龄，单位岁
        int moonsAge = item.getMoonsAge();

        // The default image stays for an unknown gender, or when both years and months are 0 or
        // below.
        int drawableId = R.drawable.ic_head_default;
        if (gender == 1) {//1-男
            // Year brackets are 1–20, 21–40, 41–55, 56–69 and 70 and over. For example, a woman of
            // 56 gets gril4 and a man of 20 gets boy1.
            if (age > 0) {
                if (age <= 20) {
                    drawableId = R.drawable.ic_head_boy1;
                } else if (age <= 40) {
                    drawableId = R.drawable.ic_head_boy2;
                } else if (age <= 55) {
                    drawableId = R.drawable.ic_head_boy3;
                } else if (age <= 69) {
                    drawableId = R.drawable.ic_head_boy4;
                } else {
                    drawableId = R.drawable.ic_head_boy5;
                }
            }
        } else if (gender == 2) {//2-女
            if (age > 0) {
                if (age <= 20) {
                    drawableId = R.drawable.ic_head_gril1;
                } else if (age <= 40) {
                    drawableId = R.drawable.ic_head_gril2;
                } else if (age <= 55) {
                    drawableId = R.drawable.ic_head_gril3;
                } else if (age <= 69) {
                    drawableId = R.drawable.ic_head_gril4;
                } else {
                    drawableId = R.drawable.ic_head_gril5;
                }
            }
        }

        // The month-age case overrides the bracket result. For example, age 0 with 5 months and
        // gender 2 gives gril1.
        if (age <= 0 && moonsAge > 0) {
            if (gender == 1) {
                drawableId = R.drawable.ic_head_boy1;
            } else if (gender == 2) {
                drawableId = R.drawable.ic_head_gril1;
            }
        }
        // The avatar loads without a transition and is cropped to fill the view. The gender and
        // age fallback shows while loading and on failure.
        Glide.with(getContext()).load(item.getAvatar())
                .dontAnimate()
                .placeholder(drawableId)
                .centerCrop()
                .error(drawableId)
                .into(im_header);

        // "男 " or "女 " with a trailing space is added only for gender 1 or 2, followed by
        // AgeUtil's age text built from years and months.
        String my_case_age_sex = (gender == 1 ? "男 " : gender == 2 ? "女 " : "");
        my_case_age_sex += AgeUtil.generateAge(item.getAge(), item.getMoonsAge());
        tv_patient_age.setText(my_case_age_sex);
        // Membership of pid in selectedMap decides the check state; the mapped value is not used.
        item.setIscheck(selectedMap.get(item.getPid())==null?false:true);
        im_select_patient.setSelected(item.ischeck());
        tv_patient_name.setText(item.getName());
        // The nickname part appears only when both nickname and real name are non-empty. Otherwise
        // address2 is cleared and address3 hidden, so a reused row does not keep the previous
        // patient's nickname.
        if (!MyStringUtils.isEmptyString(item.getNickname()) && !MyStringUtils.isEmptyString(item.getRealname())) {
            address2.setText(" ("+item.getNickname());
            address3.setVisibility(View.VISIBLE);
        } else {
            address2.setText("");
            address3.setVisibility(View.GONE);
        }
    }
}
