/*
 * Renders the doctor-side patient card for picture-and-text consultations: a title with the
 * patient's name, the creation time, a gender label and icon, and the name with age.
 * inflateContentView caches the views once. bindContentView fills them from the attachment's
 * ChatPatient and returns early if the patient is null. bindHolder makes the whole card container
 * clickable through the adapter, and both bubble backgrounds are transparent.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ChatPatient;
import com.alberio.yaoxia.mvp.netease.session.extension.DiseaseDesc2Attachment;
import com.alberio.yaoxia.widget.BrandTextView;

/**
 * 图文问诊 医生版 病情描述tip
 */
public class MsgViewHolderDiseaseDesc2 extends MsgViewHolderBase {
    private BrandTextView tvPatientTitle;
    private TextView tvPatientName1;
    private TextView tvPatientName;
    private LinearLayout llDescRight;
    private ImageView imPatientSex;
    private TextView tvPatientSex;
    private TextView tvLookConsult;
    private BrandTextView tvDescCreateTime;
    /**
     * Outer card container; its id is the one registered for clicks in bindHolder.
     */
    private LinearLayout ll_disease_desc2;

    public MsgViewHolderDiseaseDesc2(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    public void inflateContentView() {
        tvPatientTitle = (BrandTextView) findViewById(R.id.tv_patient_title);
        tvPatientName1 = (TextView) findViewById(R.id.tv_patient_name1);
        tvPatientName = (TextView) findViewById(R.id.tv_patient_name);
        llDescRight = (LinearLayout) findViewById(R.id.ll_desc_right);
        imPatientSex = (ImageView) findViewById(R.id.im_patient_sex);
        tvPatientSex = (TextView) findViewById(R.id.tv_patient_sex);
        tvLookConsult = (TextView) findViewById(R.id.tv_look_consult);
        tvDescCreateTime = (BrandTextView) findViewById(R.id.tv_desc_create_time);
        ll_disease_desc2 = (LinearLayout) findViewById(R.id.ll_disease_desc2);
    }

    @Override
    public void bindContentView() {
        DiseaseDesc2Attachment attachment = (DiseaseDesc2Attachment) message.getAttachment();
        if (attachment != null) {
            // 病人信息
            ChatPatient chatPatient = attachment.getChatPatient();
            if (chatPatient == null) {
                return;
            }
            // The title gets the bare name, while tvPatientName below gets the name with age
            // appended.
            tvPatientTitle.setText(chatPatient.getName());
            try {
                // Exceptions from reading or setting the creation time are printed and ignored, so
                // gender and age still bind.
                tvDescCreateTime.setText(chatPatient.getCreate_time());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Code 2 maps to the female label and icon, and 1 to the male ones. Any other code
            // clears the label and uses a transparent color resource as the image.
            int patientGender = chatPatient.getGender();
            // 性别：  1:男  2:女
            if (patientGender == 2) {
                tvPatientSex.setText("女");
                imPatientSex.setImageResource(R.drawable.icon_chat_begin_girl);
            } else if (chatPatient.getGender() == 1) {
                tvPatientSex.setText("男");
                imPatientSex.setImageResource(R.drawable.icon_chat_begin_boy);
            } else {
                tvPatientSex.setText("");
                imPatientSex.setImageResource(R.color.trans);
            }

            // 计算病人年龄
            int age = chatPatient.getAge();
            int moonsAge = chatPatient.getMoonsAge();
            // 设置病人姓名+年龄
            StringBuilder sb = new StringBuilder();
            // Uses the same format as the follow-up card: age 2 yields "X(2岁)", and age 7 with
            // moonsAge 3 yields "X(7岁3个月)". Months appear only for age 3 or more with a positive
            // moonsAge.
            sb.append(chatPatient.getName() + "(");
            sb.append(age + "岁");
            if (age < 3) {
                sb.append(")");
            } else {
                if (moonsAge > 0) {
                    sb.append(moonsAge + "个月" + ")");
                } else {
                    sb.append(")");
                }
            }
            tvPatientName.setText(sb.toString());
        }
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // A tap anywhere on the card container is reported through the adapter's child-click
        // handling.
        holder.addOnClickListener(ll_disease_desc2.getId());
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_disease_desc2;
    }

    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }
}
