/*
 * Renders the records of one medical note as a mixed list, where each record is either a
 * prescription card or a consultation card chosen by its item type. convert first sets up the
 * shared toolbar (stick, edit, up, down and delete controls) from the edit flag and the row's
 * position. It then hands off to initRpRecord or initConsultRecord to fill the card body.
 * Consultation cards nest their own RecyclerViews for merged tongue and face photos, other
 * auxiliary photos and a foldable form. Toolbar buttons, the fold header and the voice row are
 * registered as child clicks; this class only reads each item's play and unfold flags.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.contacts.adpter.LimitPhotoGridAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class MedicalNoteDetailsAdapter extends BaseMultiItemQuickAdapter<MedicalNoteRecord, BaseViewHolder> {
    /**
     * These are the item types returned by MedicalNoteRecord.getItemType; each is tied to its own
     * layout in the constructor, and convert switches on the same constants.
     */
    interface ViewType {
        int VIEW_IMPORT_RP_TYPE = 2;
        int VIEW_IMPORT_CONSULT_TYPE = 3;
    }

    /**
     * 判断编辑模式
     */
    private boolean isEdit;

    /**
     * isEdit is assigned only here, so every row of this adapter shares one edit mode for the
     * adapter's lifetime.
     */
    public MedicalNoteDetailsAdapter(List<MedicalNoteRecord> data, boolean isEdit) {
        super(data);
        this.isEdit = isEdit;
        addItemType(ViewType.VIEW_IMPORT_RP_TYPE, R.layout.item_medical_note_rp);
        addItemType(ViewType.VIEW_IMPORT_CONSULT_TYPE, R.layout.item_medical_note_consult);
        // Both layouts share these ids; taps on them go to the adapter's child-click listener with
        // the row position, so that listener tells records and actions apart by id and position.
        addChildClickViewIds(R.id.tv_medical_stick, R.id.tv_medical_edit, R.id.tv_medical_up, R.id.tv_medical_down, R.id.im_medical_del,R.id.ll_consult_fold,R.id.ll_vc_audio);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalNoteRecord item) {
        TextView tv_medical_stick = helper.getView(R.id.tv_medical_stick);
        TextView tv_medical_edit = helper.getView(R.id.tv_medical_edit);
        TextView tv_medical_up = helper.getView(R.id.tv_medical_up);
        TextView tv_medical_down = helper.getView(R.id.tv_medical_down);
        ImageView im_medical_del = helper.getView(R.id.im_medical_del);
        RelativeLayout rl_note_edit = helper.getView(R.id.rl_note_edit);

        // The layout position decides which move controls show, so it is read fresh on every bind.
        final int position = helper.getLayoutPosition();
        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // the previous row's state.
        if (isEdit) {
            rl_note_edit.setVisibility(View.VISIBLE);
        } else {
            rl_note_edit.setVisibility(View.GONE);
        }
        // Move controls are set in passes whose order matters: the first row hides stick and up,
        // every row then shows down, the last row hides down, and a single-row list hides all
        // three. With three records, row 0 shows only down, row 1 shows stick, up and down, and
        // row 2 shows stick and up.
        if (position == 0) {
            tv_medical_stick.setVisibility(View.GONE);
            tv_medical_up.setVisibility(View.GONE);
        } else {
            tv_medical_stick.setVisibility(View.VISIBLE);
            tv_medical_up.setVisibility(View.VISIBLE);
        }
        // Down is reset here, before the last-row check, so a holder reused from the last position
        // gets its down control back.
        tv_medical_down.setVisibility(View.VISIBLE);

        if (position == getItemCount() - 1) {
            tv_medical_up.setVisibility(View.VISIBLE);
            tv_medical_down.setVisibility(View.GONE);
        }
        // This check runs last so it overrides both the first-row and the last-row cases, which
        // both match when there is only one record.
        if (getItemCount() == 1) {
            tv_medical_stick.setVisibility(View.GONE);
            tv_medical_up.setVisibility(View.GONE);
            tv_medical_down.setVisibility(View.GONE);
        }
        // Only prescription records show the edit control. A type other than the two constants
        // runs neither branch, so the body and the edit control keep whatever the holder last had.
        switch (item.getItemType()) {
            case ViewType.VIEW_IMPORT_RP_TYPE:
                tv_medical_edit.setVisibility(View.VISIBLE);
                initRpRecord(helper, item);
                break;
            case ViewType.VIEW_IMPORT_CONSULT_TYPE:
                tv_medical_edit.setVisibility(View.GONE);
                initConsultRecord(helper, item);
                break;

        }

    }

    /**
     * The prescription body is just the text from getRpInfo.
     */
    private void initRpRecord(BaseViewHolder helper, MedicalNoteRecord item) {
        TextView tv_medical_rp = helper.getView(R.id.tv_medical_rp);
        tv_medical_rp.setText(item.getRpInfo());
    }


    /**
     * Fills every section of a consultation card. Empty fields fall back to placeholder text or
     * hidden views, so a recycled holder does not show another record's content.
     */
    private void initConsultRecord(BaseViewHolder helper, MedicalNoteRecord item) {
        final int position = helper.getLayoutPosition();
        TextView tv_consult_self_speak = helper.getView(R.id.tv_consult_self_speak);
        TextView tv_clinical_time = helper.getView(R.id.tv_clinical_time);
        RelativeLayout rl_vc_audio_desc = helper.getView(R.id.rl_vc_audio_desc);
        TextView tv_vc_audio_desc_duration = helper.getView(R.id.tv_vc_audio_desc_duration);
        LinearLayout ll_vc_audio = helper.getView(R.id.ll_vc_audio);
        ImageView im_vc_audio = helper.getView(R.id.im_vc_audio);
        TextView tv_consult_history_case = helper.getView(R.id.tv_consult_history_case);
        TextView tv_consult_allergy = helper.getView(R.id.tv_consult_allergy);
        RecyclerView rlv_consult_tongue = helper.getView(R.id.rlv_consult_tongue);
        TextView tv_consult_tongue_no = helper.getView(R.id.tv_consult_tongue_no);
        RecyclerView rlv_consult_other = helper.getView(R.id.rlv_consult_other);
        TextView tv_consult_other_no = helper.getView(R.id.tv_consult_other_no);
        LinearLayout ll_consult_form = helper.getView(R.id.ll_consult_form);
        RecyclerView rlv_consult_form = helper.getView(R.id.rlv_consult_form);
        LinearLayout ll_consult_fold = helper.getView(R.id.ll_consult_fold);
        ImageView im_consult_fold = helper.getView(R.id.im_consult_fold);
        TextView tv_consult_fold = helper.getView(R.id.tv_consult_fold);


        tv_clinical_time.setText(item.getCreateTime());
        //主诉
        tv_consult_self_speak.setText(!MyStringUtils.isEmptyString(item.getComplaint()) ? item.getComplaint() : "暂无");
        //主诉语音
        if (!MyStringUtils.isEmptyString(item.getComplaintVoiceFilename())) {
            // The voice row appears only when a file name is present. Its icon's selected state
            // mirrors isPlay, so the playing indicator survives rebinding.
            rl_vc_audio_desc.setVisibility(View.VISIBLE);
            im_vc_audio.setSelected(item.isPlay());
        } else {
            rl_vc_audio_desc.setVisibility(View.GONE);
        }
        // The duration text is set even when the voice row is hidden; a duration of 12 shows
        // 时长12S.
        tv_vc_audio_desc_duration.setText("时长" + item.getComplaintVoiceDuration() + "S");

        //既往史
        tv_consult_history_case.setText(!MyStringUtils.isEmptyString(item.getAnamnesis()) ? item.getAnamnesis() : "暂无");
        tv_consult_allergy.setText(!MyStringUtils.isEmptyString(item.getAllergy()) ? item.getAllergy() : "暂无");

        // ----------舌面象  合并 ----------
        List<String> imgsList = new ArrayList<>();
        // Tongue and face photos share one grid, tongue images first and face images after, and a
        // null list is skipped. The placeholder shows only when both lists are null or empty.
        if (item.getTongueImgs() != null) {
            imgsList.addAll(item.getTongueImgs());
        }
        if (item.getFaceImgs() != null) {
            imgsList.addAll(item.getFaceImgs());
        }
        if (imgsList.size() > 0) {
            tv_consult_tongue_no.setVisibility(View.GONE);
            rlv_consult_tongue.setVisibility(View.VISIBLE);
            // A new grid adapter is created on every bind and given the merged count. Its preview
            // callback opens the whole list at the tapped index.
            LimitPhotoGridAdapter limitPhotoGridAdapter = new LimitPhotoGridAdapter(getContext(), imgsList.size());
            limitPhotoGridAdapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener() {
                @Override
                public void onPreviewPic(List<String> selectedImgs, int position) {
                    ImagePreviewWithDeleteActivity.startPreview(getContext(), selectedImgs, position);
                }
            });

            rlv_consult_tongue.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // The decoration is added only when none exists, because the nested RecyclerView is
            // reused across binds and each extra decoration would add its spacing again.
            if (rlv_consult_tongue.getItemDecorationCount() == 0)
                rlv_consult_tongue.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(8), DensityUtil.dip2px(12)));
            rlv_consult_tongue.setAdapter(limitPhotoGridAdapter);
            limitPhotoGridAdapter.setData(imgsList);
        } else {
            tv_consult_tongue_no.setVisibility(View.VISIBLE);
            rlv_consult_tongue.setVisibility(View.GONE);
        }

        // ----------其他辅助 ----------
        List<String> otherList = item.getOtherImgs();
        // Other auxiliary photos use the same grid setup but come straight from getOtherImgs, so a
        // null list is treated like an empty one.
        if (otherList != null && otherList.size() > 0) {
            tv_consult_other_no.setVisibility(View.GONE);
            rlv_consult_other.setVisibility(View.VISIBLE);

            LimitPhotoGridAdapter limitPhotoGridAdapter = new LimitPhotoGridAdapter(getContext(), otherList.size());
            limitPhotoGridAdapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener() {
                @Override
                public void onPreviewPic(List<String> selectedImgs, int position) {
                    ImagePreviewWithDeleteActivity.startPreview(getContext(), selectedImgs, position);
                }
            });

            rlv_consult_other.setLayoutManager(new GridLayoutManager(getContext(), 4));
            if (rlv_consult_other.getItemDecorationCount() == 0)
                rlv_consult_other.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(8), DensityUtil.dip2px(12)));
            rlv_consult_other.setAdapter(limitPhotoGridAdapter);
            limitPhotoGridAdapter.setData(otherList);
        } else {
            tv_consult_other_no.setVisibility(View.VISIBLE);
            rlv_consult_other.setVisibility(View.GONE);
        }

        //表单信息
        FormTemplateDetail2 form3 = item.getForm3();
        // The fold header appears only when the form has at least one body section; with none,
        // both the header and the form area are hidden.
        if (form3 != null && form3.getBody() != null && form3.getBody().size() > 0) {
            ll_consult_fold.setVisibility(View.VISIBLE);
            // The form adapter is rebuilt from form3's body on every bind, even while the form is
            // folded.
            MedicalNoteFormAdapter medicalNoteFormAdapter = new MedicalNoteFormAdapter(R.layout.item_medical_note_form, form3.getBody());
            rlv_consult_form.setLayoutManager(new LinearLayoutManager(getContext()));
            rlv_consult_form.setAdapter(medicalNoteFormAdapter);
            // isUnfold on the record decides expanded or collapsed, so the state follows the
            // record rather than the recycled view. The header text switches between 收起 and 展开 to
            // match.
            if (item.isUnfold()) {
                im_consult_fold.setSelected(true);
                ll_consult_form.setVisibility(View.VISIBLE);
                tv_consult_fold.setText("收起");
            } else {
                im_consult_fold.setSelected(false);
                ll_consult_form.setVisibility(View.GONE);
                tv_consult_fold.setText("展开");
            }
        } else {
            ll_consult_form.setVisibility(View.GONE);
            ll_consult_fold.setVisibility(View.GONE);
        }
    }
}
