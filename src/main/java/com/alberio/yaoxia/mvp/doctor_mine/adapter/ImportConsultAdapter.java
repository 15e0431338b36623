/*
 * Binds one consultation record per row of an import list: the patient line, a consult-type icon
 * and label, time, complaint, a status with a tip, and a grid of tongue and face images. The
 * constructor registers the import button as a child-click view, so its taps go to the owning
 * screen's child-click listener. convert derives the status from three record fields together:
 * state, form state, and whether the doctor has sent a first message. It also rebuilds the image
 * grid's adapter on every bind, because rows are recycled with different image lists.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.contacts.adpter.LimitPhotoGridAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * 导入在线问诊适配器
 */
public class ImportConsultAdapter extends BaseQuickAdapter<MedicalNoteRecord, BaseViewHolder> {


    /**
     * Registering tv_import here is what routes its taps through the adapter's child-click
     * callback; without this line the button's clicks would not reach the owning screen.
     */
    public ImportConsultAdapter(int layoutResId, List<MedicalNoteRecord> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_import);

    }

    @Override
    protected void convert(BaseViewHolder holder, MedicalNoteRecord data) {
        TextView tv_patient_info = holder.getView(R.id.tv_patient_info);
        TextView tv_consult_state = holder.getView(R.id.tv_consult_state);
        ImageView im_type = holder.getView(R.id.im_type);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_consult_time = holder.getView(R.id.tv_consult_time);
        TextView tv_consult_self_speak = holder.getView(R.id.tv_consult_self_speak);
        RecyclerView rlv_consult_tongue = holder.getView(R.id.rlv_consult_tongue);
        TextView tv_consult_tongue_no = holder.getView(R.id.tv_consult_tongue_no); // 无舌面图
        TextView tv_consult_tip = holder.getView(R.id.tv_consult_tip);
        TextView tv_import = holder.getView(R.id.tv_import);

        // Gender 1 appends "(男)", 2 appends "(女)", and any other value appends nothing; AgeUtil
        // then adds the age text built from years and months.
        tv_patient_info.setText(new StringBuffer()
                .append(data.getPatientName())
                .append(data.getPatientGender() == 1 ? "(男)" : (data.getPatientGender() == 2 ? "(女)" : (""))).toString() + AgeUtil.generateAge(data.getPatientAge(),data.getPatientMoonsAge()));

        // Types 0, 1 and 2 each get their own label and icon; any other value, including
        // negatives, falls through to the questionnaire-consult style.
        if ( data.getConsultType() == 0) {
            tv_type.setText("图文问诊");
            im_type.setBackgroundResource(R.drawable.twzx);

        } else if ( data.getConsultType() == 1) {
            tv_type.setText("电话问诊");
            im_type.setBackgroundResource(R.drawable.phone_chat);

        } else if ( data.getConsultType() == 2) {
            tv_type.setText("视频问诊");
            im_type.setBackgroundResource(R.drawable.ic_spzx);
        } else {
            tv_type.setText("问诊单咨询");
            im_type.setBackgroundResource(R.drawable.ic_wzdzx);
        }

        tv_consult_time.setText( data.getCreateTime());
        tv_consult_self_speak.setText( data.getComplaint());
        int form_state =  data.getForm_state();
        String doctor_first_msg_time =  data.getDoctor_first_msg_time();
        int state =  data.getState();

        // Within state 1, form_state 1 with no doctor first-message time means waiting for the
        // doctor's reply, and with a time means the conversation is ongoing. Any other form_state
        // means the patient has not submitted a description, whatever the message time.
        if (state == 1) {//对话中
            if (form_state == 1 && doctor_first_msg_time == null) {
                tv_consult_state.setText("待回复");
                tv_consult_tip.setText("患者正在等待您的回复");
            } else if (form_state == 1 && doctor_first_msg_time != null) {
                tv_consult_state.setText("对话中");
                tv_consult_tip.setText("正在和患者对话中");
            } else {
                tv_consult_state.setText("未提交");
                tv_consult_tip.setText("正在等待患者提交病症描述");
            }

        } else if (state == 2) {
            tv_consult_state.setText("已完成");

            // Shows the finish reason when present, otherwise a generic "conversation ended" tip.
            if (!MyStringUtils.isEmptyString(data.getFinishReason())) {
                tv_consult_tip.setText(data.getFinishReason());
            } else {
                tv_consult_tip.setText("此次对话已结束");
            }
        } else if (state == -1) {
            tv_consult_state.setText("已取消");

            // For a cancelled consult the refund reason wins; otherwise the cancel reason is shown
            // as it is, even when empty.
            if (!MyStringUtils.isEmptyString(data.getRefundReason())) {//取消
                tv_consult_tip.setText(data.getRefundReason());

            } else {
                tv_consult_tip.setText(data.getCancel_reason());

            }
        } else if (state == 0) {
            tv_consult_state.setText("待支付");
            tv_consult_tip.setText("正在等待患者支付订单");
        } else {
            // Reached by any state other than -1, 0, 1 or 2.
            tv_consult_state.setText("处理中");
            tv_consult_tip.setText("正在等待平台处理");
        }

        // Tongue images come first and face images after, so grid order and preview positions
        // follow that sequence; a null list is simply skipped.
        List<String> totalTongue = new ArrayList<>();

        if (data.getTongueImgs() != null) {
            totalTongue.addAll( data.getTongueImgs());
        }
        if (data.getFaceImgs() != null) {
            totalTongue.addAll( data.getFaceImgs());
        }

        if (totalTongue.size() > 0) {
            tv_consult_tongue_no.setVisibility(View.GONE);
            rlv_consult_tongue.setVisibility(View.VISIBLE);

            // The 4 passed here matches the grid's 4 columns. A tap opens the preview at the
            // tapped position over the list the grid adapter hands back.
            LimitPhotoGridAdapter adapter = new LimitPhotoGridAdapter(getContext(), 4);
            adapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener() {
                @Override
                public void onPreviewPic(List<String> selectedImgs, int position) {
                    ImagePreviewWithDeleteActivity.startPreview(getContext(), selectedImgs, position);
                }
            });
            rlv_consult_tongue.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // The spacing decoration is added only when none exists; recycled rows keep theirs,
            // and adding it on every bind would stack the spacing.
            if (rlv_consult_tongue.getItemDecorationCount() == 0)
                rlv_consult_tongue.addItemDecoration(new GridSpaceItemDecoration(4, 0, DensityUtil.dip2px(12)));
            rlv_consult_tongue.setAdapter(adapter);
            // The data is set after the adapter is attached, so the grid fills from totalTongue as
            // soon as it lays out.
            adapter.setData(totalTongue);
        } else {
            // With no images, the "no tongue image" label replaces the grid.
            tv_consult_tongue_no.setVisibility(View.VISIBLE);
            rlv_consult_tongue.setVisibility(View.GONE);
        }
    }
}
