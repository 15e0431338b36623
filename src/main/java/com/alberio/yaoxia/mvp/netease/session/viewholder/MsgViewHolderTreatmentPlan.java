/*
 * Draws a treatment-plan card in the chat list. The attachment's type picks the layout:
 * "TREATMENT_PLAN" hides the patient row, and "TREATMENT_PLAN2" fills in the doctor, the time and
 * a patient summary and shows icons for the plan's recall state. The recall value is read first
 * from the message's local extension. When it is zero, the holder asks the server through
 * chatModel. A positive reply is written back into the local extension and saved through
 * MsgService, so later binds skip the request. bindContentView and bindHolder rely on the views
 * found in inflateContentView.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.ChatPatient;
import com.alberio.yaoxia.entity.RecallEntity;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;
import com.alberio.yaoxia.mvp.netease.session.extension.TreatmentPlanAttachment;
import com.alberio.yaoxia.utils.AgeUtil;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderTreatmentPlan extends MsgViewHolderBase {
    private LinearLayout planLine;
    private ImageView ivDocument2;
    private ImageView imLabel;
    private TextView docName;
    private TextView planTime;
    private ImageView infoImg2;
    private TextView planNameInfo;
    /**
     * Each holder gets its own model instance, which is used only for the recall-state request.
     */
    private ChatModel chatModel = new ChatModelImpl();


    public MsgViewHolderTreatmentPlan(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        planLine = findViewById(R.id.plan_line);
        ivDocument2 = findViewById(R.id.iv_document2);
        imLabel = findViewById(R.id.im_label);
        docName = findViewById(R.id.doc_name);
        planTime = findViewById(R.id.plan_time);
        infoImg2 = findViewById(R.id.info_img2);
        planNameInfo = findViewById(R.id.plan_name_info);
    }

    @Override
    public void bindContentView() {
        // The cast assumes the adapter sends only TreatmentPlanAttachment messages to this holder.
        // A null attachment leaves the views as they were last bound.
        TreatmentPlanAttachment treatmentPlanAttachment = (TreatmentPlanAttachment) message.getAttachment();
        if (treatmentPlanAttachment == null) return;
        String type = treatmentPlanAttachment.getType();
        switch (type) {
            // Only the visibility of the patient row changes here, so any text set by an earlier
            // TREATMENT_PLAN2 bind on this recycled view remains.
            case "TREATMENT_PLAN":
                infoImg2.setVisibility(View.GONE);
                planNameInfo.setVisibility(View.GONE);
                break;
            // Every text and icon change below happens only when the attachment carries a
            // ChatPatient.
            case "TREATMENT_PLAN2":
                infoImg2.setVisibility(View.VISIBLE);
                planNameInfo.setVisibility(View.VISIBLE);

                ChatPatient chatPatient = treatmentPlanAttachment.getChatPatient();
                if (chatPatient != null) {
                    Map<String, Object> localExtension = message.getLocalExtension();
                    int recall = 0;
                    // The cached value must be an Integer for the unboxing cast to work. A missing
                    // key or a missing map means zero, which counts as not recalled and triggers
                    // the server check below.
                    if (localExtension != null && localExtension.get("recall") != null) {
                        recall = (int) localExtension.get("recall");
                    }
                    docName.setText(chatPatient.getDname() + "医师的治疗方案");
                    planTime.setText(chatPatient.getCreate_time());
                    // The text is "患者 ", then the name, sex and the age string from AgeUtil, each
                    // separated by a single space. The age string combines the years and months
                    // fields.
                    planNameInfo.setText("患者 "+chatPatient.getName()+" "+chatPatient.getSex()+" "+ AgeUtil.generateAge(chatPatient.getAge(),chatPatient.getMoonsAge()));

                    // A positive value selects the gray recalled icon pair. Zero or a negative
                    // value selects the normal pair.
                    if (recall > 0) {
                        ivDocument2.setImageResource(R.drawable.icon_zlfaych);
                        imLabel.setImageResource(R.drawable.icon_label_gray);
                    } else {
                        ivDocument2.setImageResource(R.drawable.icon_zlfaytj);
                        imLabel.setImageResource(R.drawable.biaoji002);
                    }

                    // The server is asked only when no recall is cached and this view is not yet
                    // tagged with this message's uuid. The tag is set after the first non-null
                    // reply for the message still bound, so a view asks at most once per message.
                    if (recall == 0) {
                        // The message is captured now because the field message may point to a
                        // different item by the time the callback runs.
                        final IMMessage planMessage = message;
                        if (!planMessage.getUuid().equals(ivDocument2.getTag())) {
                            // The ptid is converted to an int with CommonUtil before it is sent.
                            chatModel.geRpStateInConsult(CommonUtil.convertInt(treatmentPlanAttachment.getPtid()), new AbsModel.OnLoadListener<RecallEntity>() {
                                @Override
                                public void onSuccess(RecallEntity result) {
                                    if (result != null) {
                                        // Recycling can rebind this holder while the request is
                                        // pending. The views change only if the holder still shows
                                        // the message that was queried, but the cache write below
                                        // always targets planMessage.
                                        boolean bound = message != null && planMessage.getUuid().equals(message.getUuid());
                                        if (bound) ivDocument2.setTag(planMessage.getUuid());
                                        Object objectTag = ivDocument2.getTag();
                                        if (result.getRecall() > 0) {
                                            if (bound) {
                                                ivDocument2.setImageResource(R.drawable.icon_zlfaych);
                                                imLabel.setImageResource(R.drawable.icon_label_gray);
                                            }

                                            // A new map holding only "recall" replaces the whole
                                            // local extension, so any other keys stored there are
                                            // lost.
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("recall", result.getRecall());
                                            planMessage.setLocalExtension(map);
                                            // The value is saved to the local message store, so
                                            // the next bind reads recall > 0 and sends no request.
                                            NIMClient.getService(MsgService.class).updateIMMessage(planMessage);
                                        }else if (bound) {
                                            ivDocument2.setImageResource(R.drawable.icon_zlfaytj);
                                            imLabel.setImageResource(R.drawable.biaoji002);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String errMsg) {

                                }
                            }, this);
                        }
                    }
                }

                break;
        }
    }


    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // super.bindHolder is not called here. The card registers both click and long-click on
        // planLine, and the adapter's listeners tell them apart by the view id.
        holder.addOnClickListener(planLine.getId());
        holder.addOnLongClickListener(planLine.getId());
    }


    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_treatment_plan;
    }


    @Override
    protected boolean isMiddleItem() {
        // Marks this card as a middle item for the base class.
        return true;
    }
    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}
