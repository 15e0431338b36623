/*
 * Renders the doctor-side patient description card for follow-up consultations: patient name with
 * age, gender label and icon, creation time, consultation type, and either the written description
 * or the length of an audio description. inflateContentView caches each view once. bindContentView
 * fills them from the ChatPatient carried by the attachment and skips every update when the
 * attachment or the patient is null. bindHolder registers the consult and phone links so the
 * adapter reports their taps, and both bubble backgrounds are transparent so only the card's own
 * layout shows.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ChatPatient;
import com.alberio.yaoxia.mvp.netease.session.extension.DiseaseDescAttachment;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.BrandTextView;

/**
 * 问诊/复诊的 医生版 病情描述tip
 */
public class MsgViewHolderDiseaseDesc extends MsgViewHolderBase {
    private BrandTextView tvDescType;
    private BrandTextView tvDescCreateTime;
    private TextView tvPatientName;
    private LinearLayout llDescRight;
    private ImageView imPatientSex;
    private TextView tvPatientSex;
    private TextView tvPatientSelf;
    private TextView tvLookConsult;
    private TextView tvLookPhone;
    private View vLine;

    /**
     * Audio row that replaces the text description when the patient left an audio file but no
     * written text.
     */
    private LinearLayout llSelfAudio;
    private TextView tvPatientSelfDuration;

    public MsgViewHolderDiseaseDesc(BaseMultiItemFetchLoadAdapter adapter) {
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
        // Every id looked up here must exist in item_nim_msg_disease_desc, the layout returned by
        // getContentResId.
        tvDescType = (BrandTextView) findViewById(R.id.tv_desc_type);
        tvDescCreateTime = (BrandTextView) findViewById(R.id.tv_desc_create_time);
        tvPatientName = (TextView) findViewById(R.id.tv_patient_name);
        llDescRight = (LinearLayout) findViewById(R.id.ll_desc_right);
        imPatientSex = (ImageView) findViewById(R.id.im_patient_sex);
        tvPatientSex = (TextView) findViewById(R.id.tv_patient_sex);
        tvPatientSelf = (TextView) findViewById(R.id.tv_patient_self);
        tvLookConsult = (TextView) findViewById(R.id.tv_look_consult);
        tvLookPhone = (TextView) findViewById(R.id.tv_look_phone);
        vLine = findViewById(R.id.v_line);
        llSelfAudio = (LinearLayout) findViewById(R.id.ll_self_audio);
        tvPatientSelfDuration = (TextView) findViewById(R.id.tv_patient_self_duration);
    }

    @Override
    public void bindContentView() {
        DiseaseDescAttachment attachment = (DiseaseDescAttachment) message.getAttachment();
        if (attachment != null) {
            // 病人信息
            ChatPatient chatPatient = attachment.getChatPatient();
            if (chatPatient != null) {
                // 计算病人年龄
                int age = chatPatient.getAge();
                int moonsAge = chatPatient.getMoonsAge();

                // 设置病人姓名+年龄
                StringBuilder sb = new StringBuilder();
                // Months are appended only when age is 3 or more and moonsAge is positive. With
                // name X, age 2 gives "X(2岁)", age 5 with moonsAge 4 gives "X(5岁4个月)", and age 5
                // with moonsAge 0 gives "X(5岁)".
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

                // 设置病人自述
                tvPatientSelf.setText(MyStringUtils.isEmptyString(chatPatient.getDesc()) ? "" : chatPatient.getDesc());
                // Any exception thrown while reading or setting the creation time is printed and
                // swallowed, so the type, gender and description below still bind.
                try {
                    tvDescCreateTime.setText(chatPatient.getCreate_time());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Calling equals on the literal means a null is_call falls to the picture-and-text
                // branch without throwing. Only the value "1" shows the phone link and its divider
                // line.
                if ("1".equals(attachment.getIs_call())) {
                    tvDescType.setText("电话复诊");
                    tvLookPhone.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.VISIBLE);
                } else {
                    tvDescType.setText("图文复诊");
                    tvLookPhone.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                }

                // Gender 2 shows the female label and icon, and 1 the male ones. Any other value
                // clears the label and uses a transparent color resource as the image.
                if (chatPatient.getGender() == 2) {
                    tvPatientSex.setText("女");
                    imPatientSex.setImageResource(R.drawable.icon_chat_begin_girl);
                } else if (chatPatient.getGender() == 1) {
                    tvPatientSex.setText("男");
                    imPatientSex.setImageResource(R.drawable.icon_chat_begin_boy);
                } else {
                    tvPatientSex.setText("");
                    imPatientSex.setImageResource(R.color.trans);
                }

                // A non-empty written description takes priority over audio. With only a file
                // name, the audio row shows the duration, e.g. "音频描述 12S" for 12. With neither,
                // the text view stays visible but empty. Each branch sets both visibilities so a
                // reused holder does not keep the previous message's layout.
                if (!MyStringUtils.isEmptyString(chatPatient.getDesc())) {
                    tvPatientSelf.setVisibility(View.VISIBLE);
                    llSelfAudio.setVisibility(View.GONE);
                    tvPatientSelf.setText(chatPatient.getDesc());
                } else if (!MyStringUtils.isEmptyString(chatPatient.getFile_name())) {
                    tvPatientSelf.setVisibility(View.GONE);
                    llSelfAudio.setVisibility(View.VISIBLE);
                    tvPatientSelfDuration.setText("音频描述 " + chatPatient.getFile_duration() + "S");
                } else {
                    tvPatientSelf.setVisibility(View.VISIBLE);
                    llSelfAudio.setVisibility(View.GONE);
                    tvPatientSelf.setText("");
                }
            }
        }
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // Registers both links by view id so their taps reach the adapter's child-click handling;
        // the phone link is registered even while hidden.
        holder.addOnClickListener(tvLookConsult.getId());
        holder.addOnClickListener(tvLookPhone.getId());
    }

    /**
     * Walks ContextWrapper base contexts recursively until it reaches an Activity, and returns
     * null once the chain ends on a context that is neither.
     */
    private Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_disease_desc;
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
