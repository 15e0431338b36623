/*
 * Binds saved prescription drafts. Each row shows the patient name, a one-line summary of sex, age
 * and phone, and optional disease text. It also shows the channel the prescription was started
 * from, with its icon, and the formatted modify time.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class RpDraftAdapter extends BaseQuickAdapter<RpDraft, BaseViewHolder> {

    public RpDraftAdapter(int layoutResId, @Nullable List<RpDraft> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RpDraft item) {

        TextView tv_patient_name = helper.getView(R.id.tv_patient_name);
        TextView tv_patient_info = helper.getView(R.id.tv_patient_info);

        TextView tv_draft_disease = helper.getView(R.id.tv_draft_disease);
        ImageView im_draft_type = helper.getView(R.id.im_draft_type);
        TextView tv_draft_type = helper.getView(R.id.tv_draft_type);
        TextView tv_draft_time = helper.getView(R.id.tv_draft_time);


        tv_patient_name.setText(item.getPatient_name());
        int age = item.getPatient_age();
        int mAge = item.getPatientMoonsAge();
        int sex = item.getPatient_gender();
        String phone = item.getPatient_mobile();

        // Joins the parts that are present. Sex 1 gives 男 and sex 2 gives 女; any other value adds
        // nothing. For example, sex 1 with an age and no phone gives "男 | <age>". An unknown sex
        // with both age and phone gives "<age> | <phone>".
        StringBuffer sb = new StringBuffer();
        if (sex == 1) {
            sb.append("男");
        } else if (sex == 2) {
            sb.append("女");
        }
        String ageStr = AgeUtil.generateAge2(age, mAge);
        if (!MyStringUtils.isEmptyString(ageStr)) {
            if (sb.length() > 0) {
                sb.append(" | ");
            }
            sb.append(ageStr);
            if (!MyStringUtils.isEmptyString(phone)) {
                sb.append(" | ");
            }
        }
        if (!MyStringUtils.isEmptyString(phone)) {
            sb.append(phone);
        }
        tv_patient_info.setText(sb.toString());
        // The disease line is hidden entirely when there is no disease name, so the row does not
        // keep the label alone.
        if (!MyStringUtils.isEmptyString(item.getDisease_name())) {
            tv_draft_disease.setVisibility(View.VISIBLE);
            tv_draft_disease.setText("【辨病内容】" + item.getDisease_name());
        } else {
            tv_draft_disease.setVisibility(View.GONE);
        }
        // 2: 手机号, 1: 微信, 3: 通讯录
        int type = item.getRpWay();
        // Any value outside the three listed codes falls back to the phone label and icon.
        if (type == 2) {
            tv_draft_type.setText("手机号开方");
            im_draft_type.setImageResource(R.drawable.ic_draft_phone);
        } else if (type == 1) {
            tv_draft_type.setText("微信开方");
            im_draft_type.setImageResource(R.drawable.ic_draft_wx);
        } else if (type == 3) {
            tv_draft_type.setText("通讯录开方");
            im_draft_type.setImageResource(R.drawable.ic_draft_txl);
        } else {
            tv_draft_type.setText("手机号开方");
            im_draft_type.setImageResource(R.drawable.ic_draft_phone);
        }

        // getModifyTime is formatted through DateUtils.long2Str3 for display.
        tv_draft_time.setText(DateUtils.long2Str3(item.getModifyTime()));


    }
}
